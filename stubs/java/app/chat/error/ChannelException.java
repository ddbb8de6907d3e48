// Stand-in for the chat channel SDK's ChannelException (see app.chat.ChannelManager).
package app.chat.error;

public class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }
}
