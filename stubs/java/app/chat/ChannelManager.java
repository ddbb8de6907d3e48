// Stand-in for the chat/consultation channel SDK behind app.chat.ChannelManager (not in the tree
// and not served by any registry): opening a channel needs the chat app, which this host lacks, so
// it refuses with a ChannelException as the SDK does without it.
package app.chat;

import android.content.Context;

import app.chat.error.ChannelException;

public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String channelKey) throws ChannelException {
        throw new ChannelException("채팅 앱이 설치되어 있지 않습니다.");
    }
}
