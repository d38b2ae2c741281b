/*
 * Carries a new password set once through the constructor; old_password is left unassigned.
 */
package com.ixronix.luna.data.model.request;

public class AddNewPasswordRequest {
    private String new_password;
    private String old_password;

    public AddNewPasswordRequest(String new_password) {
        this.new_password = new_password;
    }
}
