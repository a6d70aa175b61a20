// Stand-in for the in-house "hebeimodule" live socket message MSG_CommentFlag, from a private
// module that no registry serves: a plain data class with the one field that
// com.example.live.HeBeiXMLDetailActivity reads from the socket message.
package com.hebeimodule.socket.mod;

public class MSG_CommentFlag {
    /** 0 while everyone is muted; any other value opens the comments. */
    public int commentFlag;
}
