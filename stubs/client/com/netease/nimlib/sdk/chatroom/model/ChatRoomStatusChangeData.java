// Stand-in for NetEase NIM's chat-room status event (cloud IM service, not served here).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class ChatRoomStatusChangeData {
    public StatusCode status;
}
