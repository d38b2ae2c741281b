package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_program;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;

import java.util.List;

/**
 * The first step of buying wash tickets: the ticket program (exquisite or honorable), the ticket and how many.
 */
public final class ChooseProgramFragment extends BaseFragment implements ChooseProgramView,
        WashCarTicketChooseAdapter.SelectionListener {

    /** The activity that takes the chosen ticket to the next step. */
    public interface ProgramListener {
        void onProgramChosen(WashCarTicket ticket, int count);
    }

    private ChooseProgramPresenter presenter;
    private WashCarTicketChooseAdapter adapter;
    private TextView programType;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choose_wash_car_ticket_program;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        programType = view.findViewById(R.id.tv_wash_car_program_type);
        RecyclerView programs = view.findViewById(R.id.rv_program);
        programs.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WashCarTicketChooseAdapter(WashCarTicketType.EXQUISITE, this);
        programs.setAdapter(adapter);
        view.findViewById(R.id.item_wash_car_ticket_type_intro1).setOnClickListener(v -> presenter.setProgram(WashCarTicketType.EXQUISITE));
        view.findViewById(R.id.item_wash_car_ticket_type_intro2).setOnClickListener(v -> presenter.setProgram(WashCarTicketType.HONORABLE));
        view.findViewById(R.id.btn_pre_step).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.btn_next_step).setOnClickListener(v -> onNextClick());
        presenter = new ChooseProgramPresenter(this);
        presenter.setProgram(WashCarTicketType.EXQUISITE);
    }

    private void onNextClick() {
        WashCarTicket ticket = adapter.getSelectedTicket();
        if (ticket == null || adapter.getBuyCount() < 1) {
            showToastRes(R.string.buyWashCarTicket_error_noProgram, Toast.LENGTH_SHORT);
            return;
        }
        ((ProgramListener) requireActivity()).onProgramChosen(ticket, adapter.getBuyCount());
    }

    @Override
    public void showTickets(WashCarTicketType ticketType, List<WashCarTicket> tickets) {
        programType.setText(ticketType.getTextRes());
        adapter.updateTickets(ticketType, tickets);
    }

    @Override
    public void onSelectionChanged(boolean valid) {
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
