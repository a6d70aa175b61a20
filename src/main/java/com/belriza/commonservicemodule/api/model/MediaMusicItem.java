/*
 * Read-only accessors for an address, a duration and three CDN string fields.
 */
package com.belriza.commonservicemodule.api.model;

public interface MediaMusicItem {
    public String getAddress();

    public String getCDN_IV();

    public String getCDN_KEY();

    public int getDuration();

    public String getCdnEncrypt();
}
