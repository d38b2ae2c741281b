package com.ixronix.luna.ui.campaign.tai_sugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Event;
import com.ixronix.luna.databinding.FragmentTaiSugarCampaignBinding;

/**
 * The receipt campaign's page: the event passed as extra "event" with its picture, title, period
 * and description.
 */
public final class TaiSugarCampaignActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tai_sugar_campaign;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Event event = getIntent().getParcelableExtra("event");
        ViewGroup container = findViewById(R.id.taiSugarCampaign_container);
        FragmentTaiSugarCampaignBinding binding =
                FragmentTaiSugarCampaignBinding.inflate(LayoutInflater.from(this), container, true);
        if (event == null) {
            return;
        }
        setTitle(event.getTitle());
        binding.tvTaiSugarCampaignTitle.setText(event.getTitle());
        binding.tvTaiSugarCampaignDate.setText(getString(R.string.dateRange, event.getStart_at(), event.getEnd_at()));
        binding.tvTaiSugarCampaignDesc.setText(event.getDescription());
        Glide.with(binding.ivTaiSugarCampaignImage).load("https://cdn.example/web/" + event.getImage())
                .into(binding.ivTaiSugarCampaignImage);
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
