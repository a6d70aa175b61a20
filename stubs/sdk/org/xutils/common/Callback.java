// Stand-in for xUtils3 (org.xutils:xutils), which no registry serves. Only what the app calls:
// x.http().get(RequestParams, CommonCallback<File>) downloads the URL to the params' save path
// for real, over HttpURLConnection, and answers on the main thread.
package org.xutils.common;

public interface Callback {

    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        /** @param isOnCallback true when onSuccess itself threw ex */
        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        /** Called last, after any of the others. */
        void onFinished();
    }

    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
