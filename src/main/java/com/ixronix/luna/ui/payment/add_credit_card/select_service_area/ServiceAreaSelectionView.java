package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import java.util.List;

public interface ServiceAreaSelectionView extends BaseView {
    void updateServiceAreas(List<ServiceInfoResponse> washCarServiceInfoList, List<ServiceInfoResponse> parkingServiceInfoList);
}
