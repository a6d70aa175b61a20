/*
 * Runs submitted Runnables one at a time, in submission order, on a single static background
 * thread; an exception from a task is printed and does not stop later tasks.
 */
package com.example.live;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

public class SdkRun {
    final static HandlerThread threadHandler = new HandlerThread("SdkRun");
    static {
        // The thread must be started before the Handler below is built, because its Looper exists
        // only once the thread runs.
        threadHandler.start();
    }
    final static Handler handler = new Handler(threadHandler.getLooper(), new HandleCallBack());

    public static void addTask(Runnable runable){
        Message message=handler.obtainMessage();
        message.obj = runable;
        handler.sendMessage(message);
    }

    static class HandleCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message message) {
            if(message != null && message.obj instanceof Runnable){
                Runnable run = (Runnable)message.obj;
                try {
                    Log.w("Appfac", "before run");
                    run.run();
                    Log.w("Appfac", "after run");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }
}
