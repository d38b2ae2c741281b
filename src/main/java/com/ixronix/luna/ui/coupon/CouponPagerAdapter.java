/*
 * Feeds three coupon tabs, valid, used and expired, to a ViewPager, creating each tab's
 * CouponPagerFragment with a mode string and a coupon list. The valid tab keeps only coupons of
 * the adapter's category, when one is set, that also pass matchesEvent against the CouponFilter.
 * When the pager re-queries page positions, getItemPosition maps each fragment's tab mode back to
 * a list and pushes current data into that existing fragment, or hands it the coupon queued by
 * addCoupon.
 */
package com.ixronix.luna.ui.coupon;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private String category;
    private CouponFilter filter;
    private int mode;
    private ArrayList<Coupon> validCoupons, usedCoupons, expiredCoupons;
    /**
     * pendingCoupon holds a coupon added since the last position pass, so getItemPosition can add
     * just that coupon to the valid fragment instead of resetting its list.
     */
    private Coupon selectedCoupon, pendingCoupon;

    public CouponPagerAdapter(Context context, FragmentManager fm,
                              String category, CouponFilter filter, int mode,
                              Coupon selectedCoupon) {
        super(fm);
        this.context = context;
        this.category = category;
        this.filter = filter;
        this.mode = mode;
        this.selectedCoupon = selectedCoupon;
        validCoupons = new ArrayList<>();
        usedCoupons = new ArrayList<>();
        expiredCoupons = new ArrayList<>();
    }

    /**
     * True when there is no event or no filter. A location-limited event with both filter ids must
     * list both; with only a location id it must list that location; every other case checks only
     * the warranty set, and a null filter set passes. Example: an unlimited event with filter
     * location 3 and no set passes, because location is checked only on limited events.
     */
    private boolean matchesEvent(Coupon.Event event, CouponFilter filter) {
        if (event == null || filter == null)
            return true;
        boolean isLocationLimited = event.isLocationLimited();
        Integer filterLocationId = filter.getLocationId();
        Integer filterWarrantySetId = filter.getWarrantySetId();
        List<Integer> eventLocationIds = event.getLocationIds(category);
        List<Integer> eventWarrantySetIds = event.getWarrantySetIds();
        if (isLocationLimited && filterLocationId != null && filterWarrantySetId != null) {
            return eventLocationIds != null && eventLocationIds.contains(filterLocationId) &&
                    eventWarrantySetIds != null && eventWarrantySetIds.contains(filterWarrantySetId);
        }
        if (isLocationLimited && filterLocationId != null) {
            return eventLocationIds != null && eventLocationIds.contains(filterLocationId);
        }
        return filterWarrantySetId == null || eventWarrantySetIds != null &&
                eventWarrantySetIds.contains(filterWarrantySetId);
    }

    /**
     * Puts the coupon at the head of the valid list for later getItem calls and queues it for the
     * valid fragment's next getItemPosition call.
     */
    public void addCoupon(Coupon coupon) {
        if (coupon == null)
            return;
        pendingCoupon = coupon;
        validCoupons.add(0, coupon);
    }

    /**
     * Replaces all three lists; existing fragments receive the new data on the next
     * getItemPosition pass.
     */
    public void setCoupons(List<Coupon> validList, List<Coupon> expiredList, List<Coupon> usedList) {
        validCoupons.clear();
        validCoupons.addAll(validList);
        expiredCoupons.clear();
        expiredCoupons.addAll(expiredList);
        usedCoupons.clear();
        usedCoupons.addAll(usedList);
    }

    @Override
    public Fragment getItem(int position) {
        ArrayList<Coupon> coupons = null;
        String fragmentModeValue = null;
        switch (position) {
            // The valid tab's mode follows the category, so getItemPosition later maps VALID to
            // row type 0 and the selecting modes to 1, 2 and 3.
            case 0:
                // valid tab
                if ("WASH".equals(category)) {
                    fragmentModeValue = "VALID_SELECTING_WASHING";
                } else if ("PARKING".equals(category)) {
                    fragmentModeValue = "VALID_SELECTING_PARKING";
                } else if ("WARRANTY".equals(category)) {
                    fragmentModeValue = "VALID_SELECTING_WARRANTY";
                } else {
                    fragmentModeValue = "VALID";
                }
                coupons = new ArrayList<>();
                for (Coupon coupon : validCoupons) {
                    // A null category keeps every valid coupon; otherwise only coupons of the same
                    // category are kept, and of those only the ones matching the filter.
                    if (category != null && !category.equals(coupon.getCategory()))
                        continue;
                    if (matchesEvent(coupon.getEvent(), filter)) {
                        coupons.add(coupon);
                    }
                }
                break;
            case 1:
                fragmentModeValue = "USED";
                // Used and expired tabs get the adapter's own lists, with no filtering.
                coupons = usedCoupons;
                break;
            case 2:
                fragmentModeValue = "EXPIRED";
                coupons = expiredCoupons;
                break;
            default:
                break;
        }
        return CouponPagerFragment.newInstance(fragmentModeValue, mode, selectedCoupon, coupons);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!(object instanceof CouponPagerFragment))
            return POSITION_NONE;
        CouponPagerFragment fragment = (CouponPagerFragment) object;
        String tabMode = fragment.getTabMode();
        if (TextUtils.isEmpty(tabMode))
            return POSITION_NONE;
        int type;
        // Maps the tab mode to the same number CouponAdapter uses as its view type.
        switch (tabMode) {
            case "VALID":
                type = 0;
                break;
            case "USED":
                type = 4;
                break;
            case "EXPIRED":
                type = 5;
                break;
            case "VALID_SELECTING_WASHING":
                type = 1;
                break;
            case "VALID_SELECTING_PARKING":
                type = 2;
                break;
            case "VALID_SELECTING_WARRANTY":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }
        ArrayList<Coupon> coupons;
        switch (type) {
            case 4:
                coupons = usedCoupons;
                break;
            case 5:
                coupons = expiredCoupons;
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                // A queued coupon is added on its own when the category is open or the coupon
                // matches category and filter, then cleared so it is delivered once; the full list
                // is not pushed on this pass.
                if (pendingCoupon != null) {
                    if (category == null) {
                        // 沒有決定產品類別，每張票券都可以用
                        fragment.addCoupon(pendingCoupon);
                    } else if (category.equals(pendingCoupon.getCategory()) &&
                            matchesEvent(pendingCoupon.getEvent(), filter)) {
                        fragment.addCoupon(pendingCoupon);
                    }
                    pendingCoupon = null;
                    return super.getItemPosition(object);
                }
                coupons = new ArrayList<>();
                for (Coupon coupon : validCoupons) {
                    if (category != null && !category.equals(coupon.getCategory()))
                        continue;
                    if (matchesEvent(coupon.getEvent(), filter)) {
                        coupons.add(coupon);
                    }
                }
                break;
            default:
                coupons = null;
                break;
        }
        // A tab mode outside the known set gets a null list.
        fragment.setCoupons(coupons);
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // Fixed at three tabs, matching positions 0 to 2 in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (context == null)
            return "";
        switch (position) {
            case 0:
                return context.getString(R.string.coupon_tab_valid);
            case 1:
                return context.getString(R.string.coupon_tab_used);
            case 2:
                return context.getString(R.string.coupon_tab_expired);
            default:
                return super.getPageTitle(position);
        }
    }
}
