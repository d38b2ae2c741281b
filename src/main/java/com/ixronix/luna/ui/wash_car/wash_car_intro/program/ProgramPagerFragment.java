package com.ixronix.luna.ui.wash_car.wash_car_intro.program;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroListener;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

/**
 * The wash programs on offer, with the buttons to set up the default service or the wash setting;
 * the buttons are forwarded to a parent fragment or activity that implements ProgramListener.
 */
public final class ProgramPagerFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    private ProgramListener listener;

    public interface ProgramListener extends WashCarIntroListener {}

    public static final class Companion {
        private Companion() {}

        public final ProgramPagerFragment newInstance() {
            ProgramPagerFragment fragment = new ProgramPagerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_intro_program_pager;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ProgramListener) {
            listener = (ProgramListener) parentFragment;
        } else {
            listener = activity instanceof ProgramListener ? (ProgramListener) activity : null;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        RecyclerView programList = view.findViewById(R.id.rv_washCarIntro_program);
        programList.setLayoutManager(new LinearLayoutManager(getContext()));
        programList.setAdapter(new ProgramAdapter());

        view.findViewById(R.id.btn_prepare_wash_car).setOnClickListener(button -> {
            if (listener != null) {
                listener.onDefaultServiceRequested();
            }
        });
        view.findViewById(R.id.btn_wash_car_setting).setOnClickListener(button -> {
            if (listener != null) {
                listener.onWashCarSettingRequested();
            }
        });
    }

    private static final class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wash_car_program, parent, false);
            return new RecyclerView.ViewHolder(item) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(WashCarTicketType.values()[position].getTextRes());
        }

        @Override
        public int getItemCount() {
            return WashCarTicketType.values().length;
        }
    }
}
