// Stand-in for the card reader library's CardDataHolder (the library is not served here): holds
// the one-time code (OTC) read from a card. A read without a code is refused, and the holder then
// keeps an empty code.
package nfc.card.reader.data;

public class CardDataHolder {
    private byte[] otc = new byte[0];

    public void setOtc(byte[] otc) {
        if (otc == null || otc.length == 0) {
            throw new IllegalArgumentException("no card was read");
        }
        this.otc = otc.clone();
    }

    public byte[] getOtc() {
        return otc.clone();
    }
}
