package com.valnovel.model.entity;

/**
 * Module:   ValnoVelVideoIdV2
 * <p>
 * 点播视频ID
 */
public class ValnoVelVideoIdV2{
    public String fileId;
    public String timeout;
    /**
     * -1 until assigned, so an unset value differs from 0.
     */
    public int exper=-1;
    public String us;
    public String sign;

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Labelled ValnoVelVideoId like the other id class, so the two print alike. The output
        // begins with a leading comma.
        str.append("ValnoVelVideoId{")
                .append(", fileId='").append(fileId).append('\'')
                .append(", timeout='").append(timeout).append('\'')
                .append(", exper=").append(exper)
                .append(", us='").append(us).append('\'')
                .append(", sign='").append(sign).append('\'')
                .append('}');
        return str.toString();
    }

}
