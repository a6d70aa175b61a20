/*
 * Returns the platform default SSLSocketFactory on every call, with nothing configured here.
 */
package com.fenralia.app.user.net;

import javax.net.ssl.SSLSocketFactory;

/**
 * The TLS socket factory of the user SDK's downloads: the platform's.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
