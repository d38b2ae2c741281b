/*
 * Shows a QR code image carried as a data URI string in the fragment arguments, decoding the
 * Base64 part after the comma and loading the bytes into an ImageView with Glide.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class QRCodeFragment extends BaseFragment {
    private String qrCodeData;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_qr_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qrCodeData = fragmentArgs.getString("QRCODE", "");
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, showing the action bar and up button again while
        // this fragment is displayed.
        super.onPrepareOptionsMenu(menu);
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ImageView imageView = view.findViewById(R.id.iv_qrCode);

        // Empty or missing data leaves the image view blank.
        if (TextUtils.isEmpty(qrCodeData)) {
            return;
        }

        // Data URI: the Base64 image payload follows the comma
        String[] parts = qrCodeData.split(",");

        try{
            // A string without a comma makes parts[1] throw, and invalid Base64 makes decode
            // throw. Both are caught, and the image stays blank.
            byte[] imageBytes = Base64.decode(parts[1], Base64.DEFAULT);
            Glide.with(this).load(imageBytes).into(imageView);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    public static QRCodeFragment newInstance(String qrCodeArgs) {
        Bundle args = new Bundle();
        args.putString("QRCODE", qrCodeArgs);

        QRCodeFragment fragment = new QRCodeFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
