package com.ixronix.luna.ui.campaign.list;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.RewardsMember;
import com.ixronix.luna.ui.campaign.tai_sugar.TaiSugarCampaignActivity;
import com.ixronix.luna.ui.member_only.MemberOnlyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the member-only perks, the campaign list shows the running campaigns by name; the receipt
 * campaign opens its own page, a web campaign the web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignListTest {

    @Test
    public void opensTheReceiptCampaign() throws Exception {
        MainActivity main = RewardsMember.signedInHub("0955000014");
        main.findViewById(R.id.btn_main_navView_memberOnly).performClick();
        MemberOnlyActivity perks = Robolectric.buildActivity(MemberOnlyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment perksPage = perks.getSupportFragmentManager().findFragmentById(R.id.memberOnly_container);
        perksPage.requireView().findViewById(R.id.btn_member_campaignList).performClick();
        CampaignListActivity campaigns = Robolectric.buildActivity(CampaignListActivity.class,
                shadowOf(perks).getNextStartedActivity()).setup().get();
        RecyclerView list = campaigns.findViewById(R.id.rv_campaignList);
        AreasBackend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Spring wash week", "Receipt lottery", "Invite a friend"), names(list));

        row(list, 0).performClick();
        assertEquals("com.ixronix.luna.ui.webview.WebViewActivity",
                shadowOf(campaigns).getNextStartedActivity().getComponent().getClassName());
        row(list, 1).performClick();
        Intent receiptCampaign = shadowOf(campaigns).getNextStartedActivity();
        TaiSugarCampaignActivity page = Robolectric.buildActivity(TaiSugarCampaignActivity.class, receiptCampaign).setup().get();
        assertEquals("Send in receipts to join the draw.",
                ((TextView) page.findViewById(R.id.tv_taiSugarCampaign_desc)).getText().toString());
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_campaignList_title)).getText().toString());
        }
        return out;
    }

    /** The list's row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AreasBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
