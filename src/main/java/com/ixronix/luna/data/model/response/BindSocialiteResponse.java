/*
 * Wraps a non-static inner SocialData that holds only a name, read through getData and then
 * getName.
 */
package com.ixronix.luna.data.model.response;

public class BindSocialiteResponse {
    private SocialData data;

    public SocialData getData() {
        return data;
    }

    public class SocialData {

        private String name;

        public String getName() {
            return name;
        }
    }
}
