/*
 * Holds one shared instance with a per-press praise flag, plus a static article reference that
 * every caller shares. It also defines the callbacks the menu's choices call.
 */
package com.example.live;

/**
 * What a comment's long-press menu acts on: the article the comments belong to, and whether the
 * pressed comment is already praised (pKey 1).
 */
public class CommentPopFactroy {
    private static final CommentPopFactroy INSTANCE = new CommentPopFactroy();
    /** The article whose comments are shown (an ArticleItem). */
    public static Object articleItem;
    public int pKey;

    public static CommentPopFactroy getInstance() {
        return INSTANCE;
    }

    /** The choices of the menu. */
    public interface OnSelectListener {
        void onPraise();

        void onCopy();

        void onShare();

        void onSharePoster();

        void onReply();

        void onDelete();
    }
}
