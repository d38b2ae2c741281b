/*
 * Declares one POST that serialises a ChatRoomRequest as the JSON body; the payload type is Void,
 * so no data object is produced.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.request.ChatRoomRequest;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChatRoomApi {
    @POST("v1/web/chatRoom")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> createChatRoom(@Body ChatRoomRequest request);
}
