/*
 * Wraps the result of a collection update: a Data object with two integer lists, one called
 * attached and one called detached.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class SetCollectionResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so each Data instance is tied to an enclosing
     * SetCollectionResponse.
     */
    public class Data{
        private List<Integer> attached;
        private List<Integer> detached;

        public List<Integer> getAttached() {
            return attached;
        }

        public List<Integer> getDetached() {
            return detached;
        }
    }
}
