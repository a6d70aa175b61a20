// Stand-in for Tencent IM SDK v3 (imsdk.jar, "TIM" API), which no registry serves; IM is a
// service that is not rebuilt here. Only the members com.fenralia.im.sdk.FenraliaIMSDK calls: a
// local session (init, login, groups, sending) that answers on the main thread, with no server.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    /**
     * The log settings are only stored here and nothing reads them; the SDK applies them to its
     * own logging.
     */
    private boolean logPrint;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        logPrint = enable;
        return this;
    }

    public TIMSdkConfig setLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        logPath = path;
        return this;
    }
}
