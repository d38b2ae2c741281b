/* Stand-in for Fetch2 (com.tonyodev.fetch2, not served): only the members the app calls; downloads one request at a time over HttpURLConnection. */
package com.tonyodev.fetch2;

public interface Download {
    String getUrl();

    String getFile();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();
}
