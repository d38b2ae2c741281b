package com.ixronix.luna.ui.service.parking_lot.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.databinding.FragmentParkingLotFilterBinding;

/**
 * Price range (per hour), lot types (flat, mechanical) and smart-billing-only. The chosen filter
 * goes back under the "filter" extra with RESULT_OK.
 */
public final class ParkingLotFilterActivity extends BaseActivity {

    private FragmentParkingLotFilterBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parking_lot_filter;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.parkingLotFilter_title, true);
        ViewGroup container = findViewById(R.id.parkingLotFilter_container);
        binding = FragmentParkingLotFilterBinding.inflate(LayoutInflater.from(this), container, true);

        ParkingLotFilter filter = getIntent().getParcelableExtra("filter");
        if (filter != null) {
            binding.etParkingLotFilterMinPrice.setText(filter.getMinRate() == null ? "" : String.valueOf(filter.getMinRate()));
            binding.etParkingLotFilterMaxPrice.setText(filter.getMaxRate() == null ? "" : String.valueOf(filter.getMaxRate()));
            binding.rbParkingLotFilterLotTypeFlat.setChecked(Boolean.TRUE.equals(filter.getShowFlat()));
            binding.rbParkingLotFilterLotTypeMechanical.setChecked(Boolean.TRUE.equals(filter.getShowTower()));
            binding.rbParkingLotFilterPaymentTypeAuto.setChecked(Boolean.TRUE.equals(filter.getSmartOnly()));
        }
        binding.btnParkingLotFilterConfirm.setOnClickListener(v -> {
            ParkingLotFilter chosen = new ParkingLotFilter(number(binding.etParkingLotFilterMinPrice), number(binding.etParkingLotFilterMaxPrice),
                    binding.rbParkingLotFilterLotTypeMechanical.isChecked(), binding.rbParkingLotFilterLotTypeFlat.isChecked(),
                    binding.rbParkingLotFilterPaymentTypeAuto.isChecked());
            Intent result = new Intent();
            result.putExtra("filter", chosen);
            setResult(Activity.RESULT_OK, result);
            finish();
        });
    }

    private static Integer number(EditText field) {
        String text = field.getText() == null ? "" : field.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException tooLarge) {
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
