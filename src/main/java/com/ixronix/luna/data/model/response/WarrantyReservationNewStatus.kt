package com.ixronix.luna.data.model.response

enum class WarrantyReservationNewStatus {
    RESERVATION, WAITING, COMPLETE, CANCEL
}
