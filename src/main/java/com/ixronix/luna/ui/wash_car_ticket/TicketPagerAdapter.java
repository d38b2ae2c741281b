/*
 * Supplies the four pages of the ticket pager, creating each page fragment on demand and passing
 * every one the same guarantee text. The page count and the order of positions must stay in step
 * with the tab title list that WashCarTicketFragment builds.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixronix.luna.ui.wash_car_ticket.description.WashCarTicketDescriptionFragment;
import com.ixronix.luna.ui.wash_car_ticket.intro.WashCarTicketIntroFragment;
import com.ixronix.luna.ui.wash_car_ticket.my_ticket.MyWashCarTicketFragment;
import com.ixronix.luna.ui.wash_car_ticket.notice.WashCarTicketNoticeFragment;

public final class TicketPagerAdapter extends FragmentStateAdapter {

    /**
     * Fixed when the adapter is built, so new guarantee text needs a new adapter.
     */
    private final String guarantee;

    public TicketPagerAdapter(Fragment fragment, String guarantee) {
        super(fragment);
        this.guarantee = guarantee;
    }

    @Override
    public int getItemCount() {
        // Positions 0 to 3 are intro, description, my tickets and notice.
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return WashCarTicketIntroFragment.Companion.newInstance(guarantee);
            case 1:
                return WashCarTicketDescriptionFragment.FACTORY.createInstance(guarantee);
            case 2:
                return MyWashCarTicketFragment.Companion.newInstance(guarantee);
            // Every position other than 0, 1 and 2 gives the notice page, including 3.
            default:
                return WashCarTicketNoticeFragment.Companion.newInstance(guarantee);
        }
    }
}
