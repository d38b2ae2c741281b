/*
 * Holds a User together with an is_new_user flag. setData lets a caller replace the User
 * afterwards.
 */
package com.ixronix.luna.data.model.response;

public class GetUserResponse {
    private User data;
    private boolean is_new_user;

    public User getData() {
        return data;
    }

    public boolean is_new_user() {
        return is_new_user;
    }

    public void setData(User data) {
        this.data = data;
    }
}
