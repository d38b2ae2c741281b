/*
 * Lists warranty reservations, one card per item, showing the plant, the car, the schedule and a
 * status. bind fills each card from data. It uses newStatus and can_edit to choose the status
 * label, the status color, which sections are visible and whether the buttons show. Each holder
 * creates its click listeners once, and they look up the reservation by adapterPosition when
 * clicked, so they follow rebinding. Every click only forwards values to
 * ReservationActionListener. updateReservation and cancelReservation change stored items in place
 * without calling any notify method.
 */
package com.ixronix.luna.ui.warranty.reservation_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixronix.luna.R
import com.ixronix.luna.data.model.response.MaintenancePlant
import com.ixronix.luna.data.model.response.UserCar
import com.ixronix.luna.data.model.response.WarrantyItem
import com.ixronix.luna.data.model.response.WarrantyReservation
import com.ixronix.luna.data.model.response.WarrantyReservationNewStatus
import com.ixronix.luna.databinding.ItemWarrantyReservationBinding

class WarrantyReservationAdapter(private val listener: ReservationActionListener?) :
    RecyclerView.Adapter<WarrantyReservationAdapter.ReservationViewHolder>() {

    var data: MutableList<WarrantyReservation> = mutableListOf()
        set(v) {
            // The incoming list is copied, so later changes to the caller's list do not reach the
            // adapter. Every assignment redraws all rows.
            field = ArrayList(v)
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        val binding = ItemWarrantyReservationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReservationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Positions at or past the end are ignored. The row shows the new item only after something
     * triggers a redraw.
     */
    fun updateReservation(position: Int, reservation: WarrantyReservation) {
        if (position >= data.size) return
        data[position] = reservation
    }

    fun cancelReservation(position: Int, isCancelled: Boolean) {
        val item = data[position]
        // Marks the item as cancelled in place. cancel_status becomes 1 when isCancelled is true
        // and 0 otherwise.
        item.status = "CANCEL"
        item.cancel_status = if (isCancelled) 1 else 0
    }

    inner class ReservationViewHolder(private val binding: ItemWarrantyReservationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder rather than on every bind. Reading
            // adapterPosition at click time keeps a recycled holder tied to its current item.
            val locationClickListener = LocationClickListener()
            binding.ivLocation.setOnClickListener(locationClickListener)
            binding.tvWarrantyReservationListAddress.setOnClickListener(locationClickListener)
            val phoneClickListener = PhoneClickListener()
            binding.ivPhone.setOnClickListener(phoneClickListener)
            binding.tvWarrantyReservationListPhone.setOnClickListener(phoneClickListener)
            binding.itemWarrantyItems.root.setOnClickListener(WarrantyTypesClickListener())
            binding.itemWarrantyDetail.root.setOnClickListener(WarrantyItemsClickListener())
            binding.btnCancel.setOnClickListener(CancelClickListener())
            binding.btnModifyReservation.setOnClickListener(ModifyClickListener())
        }

        fun bind(reservation: WarrantyReservation) {
            val context = itemView.context

            // Plant info.
            val plant = reservation.maintenance_plant!!
            binding.tvWarrantyReservationListPlantName.text = plant.name
            binding.tvWarrantyReservationListPhone.text = plant.phone
            // The parts are joined with no separators. For example, city "A", district "B" and
            // address "C" give "ABC". LocationClickListener builds the same string.
            binding.tvWarrantyReservationListAddress.text = plant.city + plant.district + plant.address

            // Car Info.
            val car = reservation.user_car!!
            // The cover photo is preferred, then the first photo. A null or empty photo list
            // leaves photo null, and the placeholder banner is shown.
            val photo =
                car.photos?.firstOrNull { it.isCover } ?: car.photos?.getOrNull(0)
            // Clearing first cancels any load still pending for a recycled view, so an earlier
            // row's car image cannot land on this card.
            Glide.with(context).clear(binding.ivWarrantyReservationListCarPhoto)
            if (photo != null) {
                Glide.with(context)
                    .load("https://img.example/web/" + photo.fileName)
                    .into(binding.ivWarrantyReservationListCarPhoto)
            } else {
                binding.ivWarrantyReservationListCarPhoto.setImageResource(R.drawable.img_banner_fake)
            }
            binding.tvWarrantyReservationListBrandAndSeries.text = "${car.brandName} ${car.seriesName}"
            binding.tvWarrantyReservationListLicenseNumber.text = car.license_plate

            // Reservation info.
            with(binding.itemDate) {
                tvTitle.setText(R.string.warrantyReservationList_date)
                tvContent.text = reservation.date
            }
            with(binding.itemTime) {
                tvTitle.setText(R.string.warrantyReservationList_time)
                tvContent.text = reservation.time
            }
            with(binding.itemOrderNumber) {
                tvTitle.setText(R.string.warrantyReservationList_orderNumber)
                tvContent.text = reservation.number
            }

            // Warranty type.
            with(binding.itemWarrantyItems) {
                tvTitle.setText(R.string.warrantyReservationList_warrantyItem)
                // A null type is treated as an empty string before counting.
                val types = if (reservation.type == null) "" else reservation.type
                tvContent.text =
                    context.getString(
                        R.string.warrantyReservationList_warrantyItem_totalCount,
                        types.split(",".toRegex()).toTypedArray().size
                    )
                tvContent.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_btn_tableview_arrow, 0
                )
            }

            // Waranty items.
            // TODO: 保養項目 and 保養狀況 use the same view.
            with(binding.itemWarrantyDetail) {
                tvTitle.setText(R.string.warrantyReservationList_warrantyDetail)
                tvContent.setText(R.string.warrantyReservationList_seeDetail)
                tvContent.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_btn_tableview_arrow, 0
                )
            }

            // Set status, details and buttons.
            val statusText: Int
            val typeVis: Int
            val detailVis: Int
            val buttonsVis: Int
            val statusBgColor: Int

            val newStatus = reservation.newStatus
            // Every branch assigns all five values, so adding a status means filling in each one.
            // RESERVATION hides both sections and shows the buttons. WAITING adds the type row.
            // CANCEL shows the type row without buttons. COMPLETE shows the type and detail rows.
            // Any other value, including null, shows a hyphen and hides everything.
            when (newStatus) {
                WarrantyReservationNewStatus.RESERVATION -> {
                    statusText = R.string.warrantyReservationList_status_plantChecked
                    typeVis = View.GONE
                    detailVis = View.GONE
                    buttonsVis = View.VISIBLE
                    statusBgColor = R.color.colorPrimary_P3
                }

                WarrantyReservationNewStatus.WAITING -> {
                    statusText = R.string.warrantyReservationList_status_waitingPlant
                    typeVis = View.VISIBLE
                    detailVis = View.GONE
                    buttonsVis = View.VISIBLE
                    statusBgColor = R.color.colorNeutral_N3_placeholder
                }

                WarrantyReservationNewStatus.CANCEL -> {
                    statusText = R.string.warrantyReservationList_status_car_canceled
                    typeVis = View.VISIBLE
                    detailVis = View.GONE
                    buttonsVis = View.GONE
                    statusBgColor = R.color.colorNeutral_N2_div
                }

                WarrantyReservationNewStatus.COMPLETE -> {
                    statusText = R.string.warrantyReservationList_warrantyRecord
                    typeVis = View.VISIBLE
                    detailVis = View.VISIBLE
                    buttonsVis = View.GONE
                    statusBgColor = R.color.colorPrimary_P3
                }

                else -> {
                    statusText = R.string.hyphen
                    typeVis = View.GONE
                    detailVis = View.GONE
                    buttonsVis = View.GONE
                    statusBgColor = R.color.colorNeutral_N3_placeholder
                }
            }

            binding.tvWarrantyReservationListStatus.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    statusBgColor
                )
            )
            binding.tvWarrantyReservationListStatus.setText(statusText)

            // can_edit overrides the status. For example, WAITING with can_edit false shows no
            // buttons.
            val buttonsVisibility = if (reservation.can_edit) buttonsVis else View.GONE

            binding.itemWarrantyItems.root.visibility = typeVis
            binding.itemWarrantyDetail.root.visibility = detailVis
            binding.grpButons.visibility = buttonsVisibility
        }

        private inner class LocationClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                // getOrNull yields null when adapterPosition is NO_POSITION (-1) or past the end
                // of data, so such clicks are dropped.
                val maintenance_plant =
                    data.getOrNull(adapterPosition)?.maintenance_plant ?: return

                // A missing or unparseable coordinate becomes 0.0, so the callback always receives
                // a number.
                val lat = maintenance_plant.latitude?.toDoubleOrNull() ?: 0.0
                val lng = maintenance_plant.longitude?.toDoubleOrNull() ?: 0.0

                val address =
                    maintenance_plant.city + maintenance_plant.district + maintenance_plant.address
                listener?.onLocationClick(
                    lat,
                    lng,
                    address
                )
            }
        }

        private inner class PhoneClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                val plant = data.getOrNull(adapterPosition)?.maintenance_plant
                    ?: return
                listener?.onCallPlant(plant.phone)
            }
        }

        private inner class WarrantyTypesClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                val reservation = data.getOrNull(adapterPosition) ?: return
                val types = reservation.type
                // A null or empty type gives an empty list, and otherwise the list holds the
                // comma-separated entries. isOrderBased is true whenever warranty_set_id is set.
                val typeList: List<String> =
                    if (!types.isNullOrEmpty()) listOf(*types.split(",".toRegex()).toTypedArray())
                    else emptyList()
                listener?.onWarrantyTypesClick(typeList, reservation.warranty_set_id != null)
            }
        }

        private inner class WarrantyItemsClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                val reservation = data.getOrNull(adapterPosition) ?: return
                // Reservations without items produce no callback.
                val items = reservation.items ?: return
                listener?.onWarrantyItemsClick(
                    items,
                    reservation
                )
            }
        }

        private inner class CancelClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                val reservation = data.getOrNull(adapterPosition)
                if (reservation == null) return
                // adapterPosition is read again here rather than reused from the lookup above.
                listener?.onCancelClick(
                    adapterPosition, reservation
                )
            }
        }

        private inner class ModifyClickListener : View.OnClickListener {
            override fun onClick(view: View) {
                val reservation = data.getOrNull(adapterPosition) ?: return
                val id = reservation.id
                val status = reservation.status ?: return
                // WAITING goes to onReschedule with the plant id. WAIT_CANCEL, RESCHEDULED and
                // CHECKED go to onEditReservation with the whole plant object. Any other status is
                // ignored, and a null status has already returned above.
                when (status) {
                    "WAITING" -> listener?.onReschedule(
                        adapterPosition,
                        id,
                        reservation.maintenance_plant_id,
                        reservation.items,
                        reservation.date,
                        reservation.time,
                        reservation.user_car
                    )

                    "WAIT_CANCEL", "RESCHEDULED", "CHECKED" -> listener?.onEditReservation(
                        adapterPosition,
                        id,
                        reservation.maintenance_plant,
                        reservation.items,
                        reservation.date,
                        reservation.time,
                        reservation.user_car
                    )
                }
            }
        }
    }

    /**
     * Callbacks for every action on a card. The adapter only gathers values and leaves the
     * response to the implementer.
     */
    interface ReservationActionListener {
        fun onWarrantyTypesClick(typeList: List<String>, isOrderBased: Boolean)

        fun onWarrantyItemsClick(items: List<WarrantyItem>?, reservation: WarrantyReservation)

        fun onLocationClick(
            latitude: Double,
            longitude: Double,
            address: String,
        )

        fun onCallPlant(phone: String?)

        fun onCancelClick(position: Int, reservation: WarrantyReservation)

        fun onEditReservation(
            position: Int, id: Int,
            maintenancePlant: MaintenancePlant?, warrantyItems: List<WarrantyItem>?,
            date: String?, time: String?, userCar: UserCar?
        )

        fun onReschedule(
            position: Int, id: Int,
            maintenancePlantId: Int, warrantyItems: List<WarrantyItem>?,
            date: String?, time: String?, userCar: UserCar?
        )
    }
}
