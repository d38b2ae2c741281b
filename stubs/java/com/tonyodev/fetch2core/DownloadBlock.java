/* Stand-in for Fetch2 (com.tonyodev.fetch2, not served): only the members the app calls; downloads one request at a time over HttpURLConnection. */
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    long getDownloadedBytes();
}
