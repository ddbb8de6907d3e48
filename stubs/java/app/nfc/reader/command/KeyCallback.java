// Stand-in for the NFC reader library's KeyCallback (the library is not served here): what gives
// a SAM command the transaction number it is sent with.
package app.nfc.reader.command;

public interface KeyCallback {
    byte[] getTransactionNumber();
}
