package com.garrivex.apprtc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrivex.widget.R;

/**
 * Call statistics overlay, shown when the call was opened with EXTRA_DISPLAY_HUD: the CPU load
 * when a CpuMonitor is set.
 */
public class HudFragment extends Fragment {
    public CpuMonitor cpuMonitor;
    public TextView hudView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hud, container, false);
        hudView = view.findViewById(R.id.hud_stat_call);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        boolean displayHud = args != null && args.getBoolean(IMCallActivity.EXTRA_DISPLAY_HUD, false);
        hudView.setVisibility(displayHud && cpuMonitor != null ? View.VISIBLE : View.INVISIBLE);
        if (displayHud && cpuMonitor != null) {
            hudView.setText(getString(R.string.im_call_cpu_usage, cpuMonitor.getCpuUsageCurrent()));
        }
    }

    public void setCpuMonitor(CpuMonitor cpuMonitor) {
        this.cpuMonitor = cpuMonitor;
    }
}
