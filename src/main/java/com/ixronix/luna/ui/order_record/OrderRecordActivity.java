package com.ixronix.luna.ui.order_record;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.order_record.parking.OrderRecordParkingPagerFragment;
import com.ixronix.luna.ui.order_record.payment.OrderRecordPaymentMethodFragment;
import com.ixronix.luna.ui.order_record.unpaid.OrderRecordUnpaidFragment;
import com.ixronix.luna.ui.order_record.warranty.OrderRecordWarrantyPagerFragment;
import com.ixronix.luna.ui.order_record.wash_car.OrderRecordWashCarPagerFragment;

/**
 * Order and payment records in three tabs: wash, maintenance, parking. "SORT_BY" holds the title
 * of the tab to open; "STATUS" is handed to the parking tab ("UNPAID" opens its incomplete list).
 * Paying an unpaid parking order: the order opens in orderRecord_container (OrderRecordUnpaidFragment,
 * where it can also be cancelled), its card is confirmed or picked there, then the order is paid up
 * with it and the records are loaded again.
 */
public class OrderRecordActivity extends BaseActivity implements OrderRecordParkingPagerFragment.OnPaymentRecordListener,
        OrderRecordPaymentMethodFragment.OnPaymentMethodSelectedListener {

    private PaymentRecord record;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.orderRecord_title, true);
        record = savedInstanceState == null ? null : savedInstanceState.getParcelable("KEY_RECORD");
        String status = getIntent().getStringExtra("STATUS");
        String[] titles = {getString(R.string.orderRecord_tab_washCar), getString(R.string.orderRecord_tab_warranty),
                getString(R.string.orderRecord_tab_parking)};

        ViewPager pager = findViewById(R.id.vp_orderRecord);
        pager.setOffscreenPageLimit(titles.length);
        pager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager(), titles, status));
        ((TabLayout) findViewById(R.id.tl_orderRecord)).setupWithViewPager(pager);

        String sortBy = getIntent().getStringExtra("SORT_BY");
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(sortBy)) {
                pager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    public void onRecordSelected(PaymentRecord record) {
        this.record = record;
        showFragment(R.id.orderRecord_container, OrderRecordUnpaidFragment.newInstance(record), true);
    }

    @Override
    public void onPaymentMethodSelected(CreditCard card) {
        compositeDisposable.add(DataRepository.getInstance().payUpOrder(record.getId(), card.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    recreate();
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_RECORD", record);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static final class RecordPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;
        private final String parkingStatus;

        RecordPagerAdapter(FragmentManager manager, String[] titles, String parkingStatus) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
            this.parkingStatus = parkingStatus;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return OrderRecordWashCarPagerFragment.FACTORY.create();
                case 1:
                    return new OrderRecordWarrantyPagerFragment();
                default:
                    return OrderRecordParkingPagerFragment.companion.newInstance(parkingStatus);
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
