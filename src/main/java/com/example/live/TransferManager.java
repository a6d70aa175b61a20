/*
 * Posts one user action to the event-collection endpoint through a single shared instance. Null
 * values are dropped and the channel is added; the request then runs on the io scheduler and its
 * result is ignored.
 */
package com.example.live;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Sends the user's actions (comment, praise, forward, follow) to the content server's event
 * collection (api/collect/event), with the channel they belong to.
 */
public class TransferManager {
    private static final TransferManager INSTANCE = new TransferManager();

    public static TransferManager getInstace() {
        return INSTANCE;
    }

    public void eventTrackOfChannel(Map<String, String> event, String channel) {
        ZiMeiTiApi api = DataInvokeUtil.getZiMeiTiApi();
        // With no API object, the event is silently dropped.
        if (api == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> e : event.entrySet()) {
            // Retrofit's @FieldMap rejects null values, so they are left out of the copy. Copying
            // also leaves the caller's map unchanged.
            if (e.getValue() != null) {
                params.put(e.getKey(), e.getValue());
            }
        }
        // Put last, so it overrides any "channel" key in the event.
        params.put("channel", channel);
        api.postWrapper("api/collect/event", params).subscribeOn(Schedulers.io())
                .subscribe(r -> { }, Throwable::printStackTrace);
    }
}
