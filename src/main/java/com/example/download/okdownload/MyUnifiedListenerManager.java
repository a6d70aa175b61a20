/*
 * Lazily creates one shared UnifiedListenerManager using double-checked locking. The field is
 * volatile so other threads see only a fully built instance.
 */
package com.example.download.okdownload;

import com.liulishuo.okdownload.UnifiedListenerManager;

public class MyUnifiedListenerManager {
   static volatile  UnifiedListenerManager sListenerManager;
    public static UnifiedListenerManager  getListenerManager(){
        if(sListenerManager==null){
            synchronized (MyUnifiedListenerManager.class){
                if(sListenerManager==null){
                    sListenerManager= new UnifiedListenerManager();
                }
            }

        }
        return sListenerManager;
    }

}
