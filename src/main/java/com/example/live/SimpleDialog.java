/*
 * Progress-style dialog with a single text line whose content can be changed from any thread,
 * because updateText posts the change to the handler's thread.
 */
package com.example.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

public class SimpleDialog extends Dialog {

    protected TextView progressTextTips;
    /**
     * Created with the constructing thread's Looper, so the dialog must be built on a thread that
     * has one; updates run there later, not immediately.
     */
    protected Handler handler = new Handler();

    public SimpleDialog(Context context){
        this(context, 0);
    }

    public SimpleDialog(Context context, int theme) {
        super(context, R.style.ProgressDialogStyle);
        setDialogStyle(context);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialised.
     */
    protected void setDialogStyle(Context context){
        setContentView(R.layout.simple_dialog_contentlayout);
        progressTextTips = findViewById(R.id.progressTextTips);
    }

    public void updateText(final String text){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(progressTextTips != null) {
                    progressTextTips.setText(text);
                }
            }
        });
    }

    public void updateText(final int resid){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(progressTextTips != null) {
                    progressTextTips.setText(resid);
                }
            }
        });
    }

}
