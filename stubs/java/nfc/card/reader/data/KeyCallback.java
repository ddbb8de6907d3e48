// Stand-in for the card reader library's KeyCallback (the library is not served here): holds the
// transaction number that the server gave for this read, for the SAM commands.
package nfc.card.reader.data;

public class KeyCallback implements app.nfc.reader.command.KeyCallback {
    private byte[] transactionNumber;

    public void setTransactionNumber(byte[] transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    @Override
    public byte[] getTransactionNumber() {
        return transactionNumber;
    }
}
