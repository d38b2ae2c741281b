/*
 * Lets the user pick a car condition from three fixed levels, or get one from a condition web
 * page, and reports the chosen text to the host activity through ConditionResultListener. The web
 * page is opened with request code 1, and its LEVEL result is turned back into the same text and
 * list position that the three rows use.
 */
package com.ixronix.luna.ui.selection_page;

import com.jakewharton.rxbinding3.view.RxView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.ui.selection_page.adapter.TextSelectionAdapter;
import com.ixronix.luna.ui.webview.ConditionWebViewActivity;
import com.ixronix.luna.ui.webview.ConditionWebViewView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class SelectConditionFragment extends BaseFragment implements ConditionWebViewView {


    public interface ConditionResultListener{
        void onConditionSelected(String condition);
    }

    private TextSelectionAdapter adapter;
    private ConditionResultListener listener;

    @Override
    protected void onAttachActivity(Activity activity) {
        if(activity instanceof ConditionResultListener){
            listener = (ConditionResultListener)activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_car_condition;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The preset selection comes from the arguments with an empty default and is handed to the
        // adapter when it is first built.
        String selected = fragmentArgs.getString("PRESET", "");
        setActionBarTitleRes(R.string.selectCondition_title);

        TextView tv = view.findViewById(R.id.tv_SelectCarCondition_title);

        RecyclerView list = view.findViewById(R.id.rv_selectCarCondition);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is kept across view recreation, so the list keeps its selection. The row
        // order normal, good, excellent matches LEVEL values 0, 1 and 2.
        if (adapter == null) {
            List<String> items = new ArrayList<>();

            items.add(getString(R.string.carMarketInfo_condition_normal));
            items.add(getString(R.string.carMarketInfo_condition_good));
            items.add(getString(R.string.carMarketInfo_condition_excellent));

            adapter = new TextSelectionAdapter(selected,null);
            adapter.setData(items);
        }
        list.setAdapter(adapter);

        // 用來 disable touch 其他的 view
        view.findViewById(R.id.view_selectCarCondition_blocker).setOnClickListener(null);

        Button reportButton = view.findViewById(R.id.ib_selectCarCondition_evaluate);
        Observable<Unit> reportClicks = RxView.clicks(reportButton);
        // Each click opens the web page with the ID argument, under request code 1, which
        // onActivityResult checks.
        EmptyObserver<Object> reportObserver = new EmptyObserver<Object>(){
            @Override
            public void onNext(Object s) {
                Intent intent = new Intent(getActivity(), ConditionWebViewActivity.class);
                intent.putExtra("ID", fragmentArgs.getString("ID"));
                startActivityForResult(intent, 1);
            }
        };
        reportClicks.subscribeWith(reportObserver);
        pendingTask.add(reportObserver);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from that web page is handled; a cancel changes nothing.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK) return;

        // A missing LEVEL reads as 0. Example: LEVEL 1 selects row 1, redraws the list and reports
        // the good-condition text; values outside 0 to 2 report an empty string.
        int level = data.getIntExtra("LEVEL", 0);

        String condition;
        switch (level) {
            case 2:
                condition = getString(R.string.carMarketInfo_condition_excellent);
                break;
            case 1:
                condition = getString(R.string.carMarketInfo_condition_good);
                break;
            case 0:
                condition = getString(R.string.carMarketInfo_condition_normal);
                break;
            default:
                condition = "";
        }
        adapter.setSelectedPosition(level);
        adapter.notifyDataSetChanged();
        listener.onConditionSelected(condition);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
