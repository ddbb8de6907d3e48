// Stand-in for the NFC reader library's CommandApdu (the library is not served here): the card
// UID sent to the SAM server, with the callback that gives the transaction number.
package app.nfc.reader.command;

public class CommandApdu {
    private byte[] data;
    private KeyCallback keyCallback;

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setKeyCallback(KeyCallback keyCallback) {
        this.keyCallback = keyCallback;
    }
}
