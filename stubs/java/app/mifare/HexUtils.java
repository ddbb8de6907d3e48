// Stand-in for the MIFARE reader library's HexUtils (the library is not served here).
package app.mifare;

import android.nfc.tech.MifareClassic;

public class HexUtils {
    /** The factory key of a MIFARE Classic sector, FF FF FF FF FF FF. */
    public static final byte[] defaultKey = MifareClassic.KEY_DEFAULT;
}
