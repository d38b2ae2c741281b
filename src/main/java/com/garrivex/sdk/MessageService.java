package com.garrivex.sdk;

import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.Message;

import o.b0.s;

public interface MessageService {
    @o.b0.f_2("messages/recent")
    o.d<ApiResponse<ListResult<Message>>> listRecentMessages(@s("limit") int limit);
}
