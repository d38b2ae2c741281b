/* Stand-in for Fetch2 (com.tonyodev.fetch2, not served): only the members the app calls; downloads one request at a time over HttpURLConnection. */
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final Context context;
    final int concurrentLimit;

    private FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
