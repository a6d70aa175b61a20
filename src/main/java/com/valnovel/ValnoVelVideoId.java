package com.valnovel;

/**
 * Module:   ValnoVelVideoId
 * <p>
 * 点播视频ID
 */
public class ValnoVelVideoId {
    public String fileId;
    public String pSign;

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Output starts "ValnoVelVideoId{, fileId=" with a leading comma; null fields print as
        // "null".
        str.append("ValnoVelVideoId{").append(", fileId='").append(fileId).append('\'').append(", pSign='").append(pSign).append('\'').append('}');
        return str.toString();
    }

}
