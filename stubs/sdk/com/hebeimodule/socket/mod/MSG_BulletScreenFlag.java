// Stand-in for the in-house "hebeimodule" live socket message MSG_BulletScreenFlag, from a private
// module that no registry serves: a plain data class with the one field that
// com.example.live.HeBeiXMLDetailActivity reads from the socket message.
package com.hebeimodule.socket.mod;

public class MSG_BulletScreenFlag {
    /** 1 turns the bullet screen (danmaku) on; any other value turns it off. */
    public int bulletscreenFlag;
}
