/*
 * Routes a scanned tag by its technology. MIFARE Classic tags go to the shared CardThread, which
 * reports to the handler passed into handleTag. IsoDep tags are read here on the calling thread
 * and reported to the constructor's handler, with a code chosen from the card type and the read
 * result. Other tags, and failed connects, send message 2. The getters read from the most recent
 * NfcReader session.
 */
package nfc.reader;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.os.Handler;

import app.nfc.NfcReader;
import app.nfc.reader.command.KeyCallback;

public class NfcTagReader {

    private Handler uiHandler;
    /**
     * Null until createSession runs or an IsoDep tag is handled. The getters call it directly, so
     * they throw NullPointerException before then.
     */
    private NfcReader cardSession = null;

    private String accessCode = "";
    private int firstSector = 0;
    private int secondSector = 0;
    private KeyCallback listener = null;

    /**
     * Both start false and are passed to CardThread.prepare as its verbose and log flags.
     */
    private boolean verbose = false;
    private boolean logging = false;

    public NfcTagReader(Handler handler, String code, int firstOfServer, int lastOfServer, KeyCallback callback) {
        uiHandler = handler;
        accessCode = code;
        firstSector = firstOfServer;
        secondSector = lastOfServer;
        listener = callback;
    }

    public NfcReader createSession(Handler handler) {
        cardSession = new NfcReader(handler);
        return cardSession;
    }

    public String getCardId() {
        return cardSession.getExpiry();
    }

    public void handleTag(Intent intent, Handler callback) {
        Tag currentTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        MifareClassic mc = MifareClassic.get(currentTag);
        if(mc != null) {
            // CardThread holds its key settings and listener statically, so they are copied in
            // after prepare and before start for this run to use them.
            Thread thread = CardThread.prepare(intent, callback, verbose, logging);
            CardThread.setKeyParams(accessCode, firstSector, secondSector);
            CardThread.setDataListener(listener);

            try {
                // start() throws if prepare returned a thread that is still running. That case is
                // reported on uiHandler, not on callback.
                thread.start();
            } catch (Exception e) {
                uiHandler.sendEmptyMessage(2);
            }
        }
        else {
            IsoDep isodep = IsoDep.get(currentTag);
            if(isodep != null) {
                // Replaces any earlier session, so the getters afterwards describe this card.
                cardSession = new NfcReader(uiHandler);
                if(cardSession.connect2(currentTag, 10000)) {
                    String aid = cardSession.readAidCode();
                    // An empty AID or a failed select sends 17 without reading card info.
                    if(aid.length() > 0 && cardSession.selectAid(aid)) {
                        boolean res = cardSession.readCardInfo();

                        // each card type reports one code when its info was read and another when not
                        switch(cardSession.getCardType()) {
                            // For example, type 3 sends 5 when res is true and 6 when it is false.
                            // An unlisted type sends 16 whatever res is.
                            case 1 :
                                uiHandler.sendEmptyMessage(res ? 3 : 4);
                                break;
                            case 3 :
                                uiHandler.sendEmptyMessage(res ? 5 : 6);
                                break;
                            case 4 :
                                uiHandler.sendEmptyMessage(res ? 7 : 8);
                                break;
                            case 5 :
                                uiHandler.sendEmptyMessage(res ? 18 : 19);
                                break;
                            case 6 :
                                uiHandler.sendEmptyMessage(res ? 20 : 21);
                                break;
                            default :
                                uiHandler.sendEmptyMessage(16);
                        }
                    }
                    else {
                        uiHandler.sendEmptyMessage(17);
                    }
                    // Closed only on the connected path; when connect2 fails, nothing is closed.
                    cardSession.close();
                }
                else {
                    uiHandler.sendEmptyMessage(2);
                }
            }
            else {
                uiHandler.sendEmptyMessage(2);
            }
        }
    }

    public String getCardName() {
        return cardSession.getCardNumber();
    }

    public String getCardState() {
        return cardSession.getLastData();
    }
}
