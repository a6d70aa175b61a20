// Stand-in for the in-house "hebeimodule" live socket message MSG_UserInfo, from a private
// module that no registry serves: a plain data class with the one field that
// com.example.live.HeBeiXMLDetailActivity reads from the socket message.
package com.hebeimodule.socket.mod;

public class MSG_UserInfo {
    /** 1 while this user is muted; any other value lets them comment. */
    public int forbidden;
}
