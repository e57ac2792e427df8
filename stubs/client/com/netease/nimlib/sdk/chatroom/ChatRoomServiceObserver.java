// Stand-in for NetEase NIM's com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver (cloud IM
// service, not served here). The app never enters a chat room, so no chat-room event ever occurs
// and registrations need not be kept.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

public class ChatRoomServiceObserver {
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
    }
}
