/*
 * Fetches the popup advertisements with a plain GET that takes no parameters, and returns them
 * wrapped in HttpResult.
 */
package com.ixronix.luna.data.remote.api;

import io.reactivex.Observable;

import com.ixronix.luna.data.model.response.GetPopupAdvertisementsResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import retrofit2.http.GET;

public interface PopupAdService {
    @GET("v1/web/popupad")
    Observable<HttpResult<GetPopupAdvertisementsResponse>> getPopupAdvertisements();
}
