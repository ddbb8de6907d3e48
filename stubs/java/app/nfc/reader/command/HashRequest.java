// Stand-in for the NFC reader library's HashRequest (the library is not served here): the hash
// the SAM server checks before it gives any key.
package app.nfc.reader.command;

public class HashRequest {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }
}
