package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.edit_binding_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;


import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.GetServiceInfoResponse;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;
import com.ixronix.luna.ui.payment.add_credit_card.select_service_area.SelectServiceAreaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes which wash plants and parking a card pays for. Ends with RESULT_OK once saved.
 */
public final class EditBindingServiceActivity extends BaseActivity
        implements SelectServiceAreaFragment.OnServiceAreaSelectedListener, EditBindingServiceView {

    public static final Companion Companion = new Companion();

    private EditBindingServicePresenter presenter;
    private int cardId;

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, int cardId, GetServiceInfoResponse.Data serviceInfo) {
            Intent intent = new Intent(context, EditBindingServiceActivity.class);
            intent.putExtra("KEY_CARD_ID", cardId);
            intent.putExtra("KEY_SERVICE_INFO", serviceInfo);
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_binding_service;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar), R.string.editBindingService_title, true);
        presenter = new EditBindingServicePresenter(this);
        cardId = getIntent().getIntExtra("KEY_CARD_ID", -1);
        if (savedInstanceState == null) {
            GetServiceInfoResponse.Data serviceInfo = getIntent().getParcelableExtra("KEY_SERVICE_INFO");
            addFragment(R.id.editBindingService_container, SelectServiceAreaFragment.Factory.newInstance(serviceInfo, null));
        }
    }

    @Override
    public void onServiceAreaSelected(List<ServiceInfoResponse> selectedServiceInfos) {
        List<Integer> ids = new ArrayList<>();
        for (ServiceInfoResponse info : selectedServiceInfos) {
            if (info.getId() != null) {
                ids.add(info.getId());
            }
        }
        presenter.updateBinding(cardId, ids);
    }

    @Override
    public void onBindingUpdated() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }
}
