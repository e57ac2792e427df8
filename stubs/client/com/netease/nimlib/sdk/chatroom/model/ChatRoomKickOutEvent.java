// Stand-in for NetEase NIM's chat-room kick-out event (cloud IM service, not served here).
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomKickOutEvent {
    public enum ChatRoomKickOutReason {
        CHAT_ROOM_INVALID, KICK_OUT_BY_MANAGER
    }

    private ChatRoomKickOutReason reason;

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
