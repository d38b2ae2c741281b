package com.ixronix.luna.data.model.request;

public class UpdateNicknameRequest {
    private String nickname;

    public UpdateNicknameRequest(String nickname) {
        this.nickname = nickname;
    }
}
