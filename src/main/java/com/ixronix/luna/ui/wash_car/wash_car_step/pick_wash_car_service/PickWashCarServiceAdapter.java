/*
 * Lists wash-car service plans as cards and keeps at most one selected by service id. Tapping a
 * card toggles it, stores the id in selectedServiceId, reports the id and type to the listener,
 * and rebinds every row so onBindViewHolder checks and highlights only the matching card. Tapping
 * a card's description text opens a dialog with that service's title and description instead.
 * Other screens read the choice through getSelectedService or getSelectedId, restore it with
 * setSelectedId, and reset selection and rows together with clear.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.pick_wash_car_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.util.custom_view.WashCarPlanView;
import com.ixronix.luna.util.dialog_fragment.VerticalSimpleDialogFragment;

import kotlin.Pair;

/**
 * PickWashCarServiceAdapter
 */
public final class PickWashCarServiceAdapter extends BaseAdapter<WashCarPlantService> {
    /**
     * 當前服務選擇 ID
     */
    private Integer selectedServiceId = null;
    /**
     * 點選服務監聽
     */
    private final OnServiceSelectedListener listener;

    /**
     * PickWashCarServiceAdapter
     * @param listener listener
     */
    public PickWashCarServiceAdapter(@NonNull OnServiceSelectedListener listener) {
        super();

        this.listener = listener;
    }

    /**
     * 清空
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        // The selection is reset too, otherwise a later data set holding the same id would come up
        // with that card already checked.
        selectedServiceId = null;
        if (data != null) {
            data.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * 上層服務選擇監聽
     */
    public interface OnServiceSelectedListener {
        /**
         * 服務選擇
         * @param serviceId serviceId 服務 ID
         * @param type type 服務類型
         */
        void onServiceSelected(Integer serviceId, String type);
    }

    /**
     * 取回目前選取的服務資訊
     * @return service 當下選取的服務
     */
    @Nullable
    public Pair<WashCarPlantService, String> getSelectedService() {
        // 找不到對應服務時回傳 (null, null)
        return selectedServiceId == null ? null : data.stream()
                .filter(service -> service.getId() == getSelectedId())
                .findFirst()
                .map(service -> new Pair<>(service, service.getType()))
                .orElse(new Pair<>(null, null));
    }

    /**
     * 取回目前選取的服務 ID
     * @return serviceId 當下選取的服務 ID
     */
    public Integer getSelectedId() {
        return this.selectedServiceId;
    }

    /**
     * 設置當前服務項目 ID
     * @param selectedServiceId selectedServiceId
     */
    public void setSelectedId(Integer selectedServiceId) {
        // Only stores the id and does not notify the adapter, so cards show it at their next bind;
        // set it before rows are bound or refresh them afterwards.
        this.selectedServiceId = selectedServiceId;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(@NonNull View view) {
        // Every holder is a ServiceViewHolder, which the cast in onBindViewHolder relies on.
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder serviceHolder = (ServiceViewHolder) holder;
        WashCarPlantService service = data.get(position);
        // A null selection matches no row, so with nothing chosen every card is bound unchecked.
        boolean selected = selectedServiceId != null && selectedServiceId == service.getId();
        int price = service.getPrice();
        Integer discountPrice = service.getDiscount_price();

        WashCarPlanView planView = serviceHolder.getPlanView();
        if (planView != null) {
            // The type is set on the view and read back, and the icon switch runs on that
            // read-back value; types other than A, B and C leave the icons as they were.
            planView.setProgramType(service.getType());
            String programType = planView.getProgramType();
            if (programType != null) {
                switch (programType) {
                    case "A":
                        planView.setIcon(R.drawable.ic_wash_type_a_unselected, R.drawable.ic_wash_type_a_unselected);
                        break;
                    case "B":
                        planView.setIcon(R.drawable.ic_wash_type_b_unselected, R.drawable.ic_wash_type_b_unselected);
                        break;
                    case "C":
                        planView.setIcon(R.drawable.ic_wash_type_c_unselected, R.drawable.ic_wash_type_c_unselected);
                        break;
                    default:
                }
            }
            planView.setName(service.getTitle() != null ? service.getTitle() : "");
            planView.setStatement(planView.getContext().getString(R.string.washCarDefaultSetting_planDetail));
            // With a discount the regular price is passed as the original price and the discount
            // as the price, e.g. price 500 and discount 400 give "500" and "400"; without a
            // discount the original price is null and "500" is the price.
            planView.setOriginalPrice(discountPrice != null ? String.valueOf(price) : null);
            planView.setPrice(discountPrice != null ? discountPrice.toString() : String.valueOf(price));
            planView.setChecked(selected);

            // 設定外框及底色
            if (planView.isChecked()) {
                // Checked cards get the blue-green stroke on the primary background, and the else
                // branch restores the neutral stroke and white, so a recycled card drops an old
                // highlight.
                planView.cvWashCarPlan.setStrokeColor(ContextCompat.getColor(planView.getContext(), R.color.ixronix_blue_green));
                planView.cvWashCarPlan.setBackgroundResource(R.color.colorPrimary_P1);
            } else {
                planView.cvWashCarPlan.setStrokeColor(ContextCompat.getColor(planView.getContext(), R.color.colorNeutral_N1_background));
                planView.cvWashCarPlan.setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * 洗車服務項目 viewHolder
     */
    private final class ServiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * 服務選項
         */
        private WashCarPlanView planView;

        /**
         * Both click handlers are wired once per holder and read the adapter position at click
         * time, so a recycled holder acts on the row it currently shows.
         */
        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);

            // 畫面元件
            planView = itemView.findViewById(ViewIds.washCarPlanView);
            planView.setOnClickListener(target -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or not yet laid out; the click is
                // dropped rather than indexing data with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Toggling the tapped card decides the new selection: tapping unchecked card 7
                // while 3 is selected gives selectedServiceId 7 and listener(7, its type); tapping
                // card 7 again unchecks it and reports (null, null).
                planView.setChecked(!planView.isChecked());
                // 切換選擇選項
                int serviceId = data.get(position).getId();
                selectedServiceId = planView.isChecked() ? Integer.valueOf(serviceId) : null;
                WashCarPlantService selectedService = data.stream()
                        .filter(s -> selectedServiceId != null && s.getId() == selectedServiceId)
                        .findFirst()
                        .orElse(null);

                // The service is looked up again by id so the listener gets its id and type, or
                // two nulls when the selection was cleared.
                listener.onServiceSelected(selectedService == null ? null : selectedService.getId(), selectedService == null ? null : selectedService.getType());

                // recyclerView 重整顯示
                notifyDataSetChanged();
            });

            // 點選描述顯示 dialog
            planView.findViewById(R.id.tv_content).setOnClickListener(target -> {
                Context context = planView.getContext();
                // Only an activity context can host the dialog; with any other context the tap
                // does nothing.
                FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;

                if (activity != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    VerticalSimpleDialogFragment dialogFragment = VerticalSimpleDialogFragment.Companion.newInstance(
                            data.get(position).getTitle(),
                            data.get(position).getDescription()
                    );

                    dialogFragment.show(activity.getSupportFragmentManager(), null);
                }
            });
        }

        /**
         * planView 元件
         * @return planView 元件
         */
        public WashCarPlanView getPlanView() {
            return this.planView;
        }
    }

    @Override
    protected int getLayoutResId() {
        // Row layout; it must contain the ViewIds.washCarPlanView card the holder looks up, with
        // the tv_content text inside it.
        return R.layout.item_wash_car_service;
    }

}
