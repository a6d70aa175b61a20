/*
 * Builds full TS segment URLs by prefixing each name with the M3U8 URL's directory.
 */
package com.belriza.commonservicemodule.video;

import com.arialyy.aria.core.processor.IVodTsUrlConverter;

import java.util.ArrayList;
import java.util.List;

public class VDMExt {
    public static class VodTsUrlConverter implements IVodTsUrlConverter {

        @Override
        public List<String> convert(String m3u8Url, List<String> tsUrls) {
            int index = m3u8Url.lastIndexOf("/");
            List<String> urls = new ArrayList<>();
            String head = m3u8Url.substring(0, index + 1);
            for (int i = 0; i < tsUrls.size(); i++) {
                urls.add(head + tsUrls.get(i));
            }

            return urls;
        }
    }
}
