/*
 * Inflates its layout once in the constructor, pins the window to the bottom at full width, and
 * wires each choice so a tap closes the dialog and then calls the listener, if one is set. The
 * set*Visible methods hide or show a choice's button and label together.
 */
package com.example.live;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.live.databinding.PresscommentshowdialogBinding;

/**
 * A comment's long-press menu (layout presscommentshowdialog) at the bottom of the screen: copy,
 * reply, delete (own comments), share and share as poster; the choice goes to the listener.
 */
public class PressCommentShowDialog extends Dialog {
    private final PresscommentshowdialogBinding binding;
    private CommentPopFactroy.OnSelectListener listener;

    public PressCommentShowDialog(Context context) {
        super(context);
        binding = PresscommentshowdialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow can return null, so the layout is changed only when there is a window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The lambdas read the listener field when tapped, so setSelectListen may be called after
        // construction.
        choice(binding.copy, () -> listener.onCopy());
        choice(binding.reply, () -> listener.onReply());
        choice(binding.delete, () -> listener.onDelete());
        choice(binding.share, () -> listener.onShare());
        choice(binding.sharePoster, () -> listener.onSharePoster());
        // Cancel only closes the dialog and tells the listener nothing.
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    private void choice(View view, Runnable action) {
        view.setOnClickListener(v -> {
            // The menu is dismissed first, even when no listener is set.
            dismiss();
            if (listener != null) {
                action.run();
            }
        });
    }

    public void setSelectListen(CommentPopFactroy.OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDeleteVisible(boolean visible) {
        show(visible, binding.delete, binding.deleteTxt);
    }

    public void setShareVisible(boolean visible) {
        show(visible, binding.share, binding.shareTxt);
        show(visible, binding.sharePoster, binding.sharePosterTxt);
    }

    public void setReplayVisible(boolean visible) {
        show(visible, binding.reply, binding.replyTxt);
    }

    private static void show(boolean visible, View... views) {
        for (View v : views) {
            // GONE rather than INVISIBLE, so a hidden choice takes no space.
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
