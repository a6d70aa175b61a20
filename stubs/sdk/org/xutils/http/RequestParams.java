// Stand-in for xUtils3 (org.xutils:xutils), which no registry serves. Only what the app calls:
// x.http().get(RequestParams, CommonCallback<File>) downloads the URL to the params' save path
// for real, over HttpURLConnection, and answers on the main thread.
package org.xutils.http;

import javax.net.ssl.SSLSocketFactory;

public class RequestParams {
    private final String uri;
    private String saveFilePath;
    private SSLSocketFactory sslSocketFactory;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }
}
