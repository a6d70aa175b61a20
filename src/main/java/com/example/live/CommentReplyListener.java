/*
 * Receives a reply request for either a NewsCommentItem or a ReplyCommentItem.
 */
package com.example.live;

public interface CommentReplyListener {
    void onCommentReply(NewsCommentItem newsCommentItem);

    void onCommentReply(ReplyCommentItem replyCommentItem);
}
