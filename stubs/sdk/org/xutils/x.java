// Stand-in for xUtils3 (org.xutils:xutils), which no registry serves. Only what the app calls:
// x.http().get(RequestParams, CommonCallback<File>) downloads the URL to the params' save path
// for real, over HttpURLConnection, and answers on the main thread.
package org.xutils;

public final class x {
    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }
}
