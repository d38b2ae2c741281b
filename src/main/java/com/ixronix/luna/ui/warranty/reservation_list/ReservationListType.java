/*
 * Three kinds of list the pager hands to each reservation list fragment.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

public enum ReservationListType {
  RESERVATIONS,
  RECORDS,
  SINGLE_RESERVATION
}
