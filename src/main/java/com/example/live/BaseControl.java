/*
 * Lets a control take itself off the default EventBus.
 */
package com.example.live;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the detail controls, which request on an EventBus thread and post their results;
 * dispose stops a control hearing its request when its page goes away.
 */
public class BaseControl {

    public void dispose() {
        // Only unregisters when registered, so dispose can be called again with no effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
