/*
 * Holds attraction comments as a result list inside a nested Data object, with no pagination
 * block.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetUserAttractionCommentResponse {
    private Data data;
    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserAttractionComment> result;
        public List<UserAttractionComment> getResult() {
            return result;
        }
    }
}
