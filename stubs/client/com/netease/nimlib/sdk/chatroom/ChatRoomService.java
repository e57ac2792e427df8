// Stand-in for NetEase NIM's com.netease.nimlib.sdk.chatroom.ChatRoomService (cloud IM service,
// not served here). The app never enters a chat room, so there is no enter error and nothing to
// leave.
package com.netease.nimlib.sdk.chatroom;

public class ChatRoomService {
    public int getEnterErrorCode(String roomId) {
        return 0;
    }

    public void exitChatRoom(String roomId) {
    }
}
