// Stand-in for the NFC reader library's NfcReader (the library is not served here). It opens and
// closes the IsoDep tag it is handed and can select an application on it, but it reads no card
// application directory and no card data, so every card it meets is reported as not read.
package app.nfc;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Handler;

import java.io.IOException;
import java.util.Arrays;

public class NfcReader implements NfcAdapter.ReaderCallback {
    /** What the app's handler takes as "NFC recognition failed". */
    private static final int MSG_NOT_READ = 17;
    private static final byte[] SW_OK = {(byte) 0x90, 0x00};

    private final Handler handler;
    private IsoDep isoDep;

    public NfcReader(Handler handler) {
        this.handler = handler;
    }

    /** Reader mode: each tag is tried as in a foreground read; no card is read, so 17 is sent. */
    @Override
    public void onTagDiscovered(Tag tag) {
        if (connect2(tag, 10000)) {
            String aid = readAidCode();
            if (aid.length() > 0) {
                selectAid(aid);
            }
            close();
        }
        handler.sendEmptyMessage(MSG_NOT_READ);
    }

    /** Connects to the tag as IsoDep with the given timeout in milliseconds. */
    public boolean connect2(Tag tag, int timeout) {
        isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            return false;
        }
        try {
            isoDep.connect();
            isoDep.setTimeout(timeout);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The card's payment application id; empty, as the stand-in reads no application directory. */
    public String readAidCode() {
        return "";
    }

    /** Sends SELECT by name for the hex AID; true when the card answers 90 00. */
    public boolean selectAid(String aid) {
        if (isoDep == null || aid.length() % 2 != 0) {
            return false;
        }
        byte[] name = HexFormatter.fromHexString(aid);
        byte[] apdu = new byte[name.length + 6];
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[4] = (byte) name.length;
        System.arraycopy(name, 0, apdu, 5, name.length);
        try {
            byte[] answer = isoDep.transceive(apdu);
            return answer.length >= 2 && Arrays.equals(Arrays.copyOfRange(answer, answer.length - 2, answer.length), SW_OK);
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads the card data of the selected application; the stand-in reads none. */
    public boolean readCardInfo() {
        return false;
    }

    /** The card kind found by readCardInfo; 0, none, here. */
    public int getCardType() {
        return 0;
    }

    public String getCardNumber() {
        return "";
    }

    public String getExpiry() {
        return "";
    }

    public String getLastData() {
        return "";
    }

    public void close() {
        if (isoDep != null) {
            try {
                isoDep.close();
            } catch (IOException e) {
            }
            isoDep = null;
        }
    }
}
