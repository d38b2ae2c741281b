/*
 * Supplies the fragments and tab titles for the reservation pager. It has one page when records is
 * null or empty and two when records has items, and each page is a new list fragment built from
 * the matching list. A non-null single reservation overrides the position, so every page shows
 * that one reservation. Titles come from the caller's list by position, with an empty title past
 * its end.
 */
package com.ixronix.luna.ui.warranty.reservation_list.reservation_pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.warranty.reservation_list.ReservationListType;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListFragment;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationPagerAdapter extends FragmentStatePagerAdapter {
	private final List<String> titles;
	private final List<WarrantyReservation> reservations;
	private final List<WarrantyReservation> records;
	private final WarrantyReservation singleReservation;

	@Override
	public int getCount() {
		Collection<WarrantyReservation> records = this.records;
		// Records of size 3 give two pages (reservations, then records); null or size 0 gives only
		// the reservations page.
		return records != null && !records.isEmpty() ? 2 : 1;
	}

	@Override
	public Fragment getItem(int position) {
		if (this.singleReservation != null) {
			// Single mode wraps the one reservation in a list of size one, whatever the position.
			return WarrantyReservationListFragment.Companion.newInstance(ReservationListType.SINGLE_RESERVATION, CollectionsKt.listOf(this.singleReservation));
		} else if (position == 0) {
			WarrantyReservationListFragment.Companion listCompanion = WarrantyReservationListFragment.Companion;
			ReservationListType type = ReservationListType.RESERVATIONS;
			List reservations = this.reservations;
			// A null list becomes empty so the fragment always receives a list.
			if (reservations == null) {
				reservations = CollectionsKt.emptyList();
			}

			return listCompanion.newInstance(type, reservations);
		} else {
			WarrantyReservationListFragment.Companion listCompanion = WarrantyReservationListFragment.Companion;
			ReservationListType type = ReservationListType.RECORDS;
			List records = this.records;
			if (records == null) {
				records = CollectionsKt.emptyList();
			}

			return listCompanion.newInstance(type, records);
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// getOrNull gives null for an out-of-range position, such as 2 with two titles, which
		// becomes an empty title.
		String title = CollectionsKt.getOrNull(this.titles, position);
		return title != null ? title : "";
	}

	public ReservationPagerAdapter(FragmentManager fragmentManager, List<String> titleList, List<? extends WarrantyReservation> reservations, List<? extends WarrantyReservation> records, WarrantyReservation singleReservation) {
		// The 1 is the FragmentStatePagerAdapter behavior flag that resumes only the current
		// fragment.
		super(fragmentManager, 1);
		Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		Intrinsics.checkNotNullParameter(titleList, "titleList");
		this.titles = titleList;
		this.reservations = (List<WarrantyReservation>) reservations;
		this.records = (List<WarrantyReservation>) records;
		this.singleReservation = singleReservation;
	}

	// Bits in mask mark the arguments that fall back to null
	public ReservationPagerAdapter(FragmentManager fragmentManager, List titleList, List reservations, List records, WarrantyReservation singleReservation, int mask, DefaultConstructorMarker marker) {
		// Bit 4 nulls reservations, 8 nulls records and 0x10 nulls the single reservation; mask 12
		// keeps only the single reservation and 16 keeps only the two lists.
		this(fragmentManager, titleList, (mask & 4) != 0 ? null : reservations, (mask & 8) != 0 ? null : records, (mask & 0x10) != 0 ? null : singleReservation);
	}
}
