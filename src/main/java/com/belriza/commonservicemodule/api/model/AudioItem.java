/*
 * Carries one audio track's download address and CDN fields, and exposes them through the
 * MediaMusicItem accessors. The urls list is kept separately and is not read by those accessors.
 */
package com.belriza.commonservicemodule.api.model;

import java.util.List;

public class AudioItem implements MediaMusicItem {
   public String url;// 音频下载地址

   public String cdnEncrypt;
   public String cdnKey;
   public String cdnIv;

   private List<String> urls;

   public String audioName;//专辑名称

   @Override
   public String getAddress() {
      return url;
   }

   @Override
   public String getCdnEncrypt() {
      return cdnEncrypt;
   }

   @Override
   public String getCDN_KEY() {
      return cdnKey;
   }

   @Override
   public String getCDN_IV() {
      return cdnIv;
   }

   public List<String> getUrls() {
      return urls;
   }

   public void setUrls(List<String> urls) {
      this.urls = urls;
   }

   @Override
   public int getDuration() {
      // Always 0, because this item stores no duration.
      return 0;
   }
}
