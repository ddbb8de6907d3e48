// Stand-in for the NFC reader library's NfcLog (the library is not served here): the Base64 texts
// of one card exchange, kept when logging is asked for and passed on in the result bundle.
package app.nfc;

import java.io.Serializable;

public class NfcLog implements Serializable {
    private String sectorKey0;
    private String issAndCcode;
    private String sectorKey12;
    private String block;

    public void setSectorKey0(String sectorKey0) {
        this.sectorKey0 = sectorKey0;
    }

    public void setIssAndCcode(String issAndCcode) {
        this.issAndCcode = issAndCcode;
    }

    public void setSectorKey12(String sectorKey12) {
        this.sectorKey12 = sectorKey12;
    }

    public void setBlock(String block) {
        this.block = block;
    }
}
