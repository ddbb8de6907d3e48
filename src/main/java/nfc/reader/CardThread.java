/*
 * Runs one card read on a background thread. It opens an AppConnection and checks the hash key
 * with it, then passes values back and forth between the card and the connection: the tag ID is
 * exchanged for sectorKey0, the data read with that key for sectorKey12, and the block read with
 * that key for the final OTC bytes. The key settings and listener are static and shared by every
 * run, and run reads them when it starts, so they must be set before start. Each branch of run
 * ends by sending one message to uiHandler and returning.
 */
package nfc.reader;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import app.nfc.HexFormatter;
import app.nfc.NfcLog;
import app.nfc.reader.command.CommandApdu;
import app.nfc.reader.command.HashRequest;
import app.nfc.reader.command.KeyCallback;
import app.connection.AppConnection;
import app.mifare.HexUtils;
import app.mifare.MifareReader;

import java.io.IOException;
import java.util.Arrays;

public class CardThread extends Thread {
    /**
     * Last thread handed out by prepare. It is reused only while alive, because a finished Thread
     * cannot be started again.
     */
    private static CardThread activeThread = null;
    private Intent intent;
    private Handler uiHandler;

    /**
     * Static settings shared by every CardThread and read by run. setKeyParams fills all four.
     */
    private static String samKey = "";
    private static int sectorOne = 0;
    private static int sectorTwo = 0;
    private static byte[] hashKey = null;
    private static KeyCallback dataListener = null;

    /**
     * secure is passed to AppConnection as its last argument. recordLog decides whether run fills
     * an NfcLog and sends it.
     */
    private boolean secure = false;
    private boolean recordLog = false;

    /**
     * Creates a new thread unless the last one is still alive, then overwrites its intent, handler
     * and flags. If the returned thread is alive, calling start() on it throws
     * IllegalThreadStateException, and NfcTagReader.handleTag catches that and sends message 2.
     */
    public static CardThread prepare(Intent intent, Handler handler, boolean verbose, boolean log) {
        if(activeThread == null || !activeThread.isAlive())
            activeThread = new CardThread();

        activeThread.uiHandler = handler;
        activeThread.intent = intent;
        activeThread.secure = verbose;
        activeThread.recordLog = log;

        return activeThread;
    }

    public static void setDataListener(KeyCallback callback) {
        dataListener = callback;
    }

    public static void setKeyParams(String code, int firstOfServer, int lastOfServer) {
        samKey = code;
        sectorOne = firstOfServer;
        sectorTwo = lastOfServer;
        // hashKey is reset to HexUtils.defaultKey on every call, whatever the other arguments are.
        hashKey = HexUtils.defaultKey;
    }

    // Every result, success or failure, is reported to the handler as message 2.
    @Override
    public void run() {
        // Has no effect here, because this thread was created without a Runnable target.
        super.run();

        Tag currentTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        MifareReader reader = new MifareReader(currentTag);

        AppConnection samConnection;
        // Any exception while opening the connection ends the run with a failure message. Nothing
        // else is open yet, so nothing is closed.
        try {
            samConnection = new AppConnection(samKey, sectorOne, sectorTwo, sectorTwo, secure);
        } catch (Exception e) {
            Log.e("hknfclib:CardThread", e.getMessage(), e);

            Message message = uiHandler.obtainMessage();
            message.what = 2;

            Bundle b = new Bundle();
            b.putString("MESSAGE", "\uc11c\ubc84\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            message.setData(b);
            uiHandler.sendMessage(message);
            return;
        }

        // nfcLog is always created, but it is only filled, and only added to the success bundle,
        // when recordLog is true.
        NfcLog nfcLog = new NfcLog();
        HashRequest hashReq = new HashRequest();
        hashReq.setData(hashKey);
        // The connection is checked with the hash key before any card I/O. If the check fails, the
        // card is never touched.
        boolean status = samConnection.verifyResponse(hashReq);
        Log.e("nfcmodule:CardThread", "run: HASH : " + Arrays.toString(hashKey));
        Log.e("nfcmodule:CardThread", "run: verifyResponse : " + status);

        if(status) {
            byte[] uid = reader.getTagId();
            Log.e("nfcmodule:CardThread", "PAYON (from CARD) - csn: " + HexFormatter.toHexString(uid));

            // The UID goes to the connection through a CommandApdu, and the reply is sectorKey0.
            // The listener is attached only when one has been set.
            CommandApdu sensePayon = new CommandApdu();
            if(dataListener != null) {
                sensePayon.setKeyCallback(dataListener);
            }
            sensePayon.setData(uid);
            byte[] sectorKey0 = samConnection.transmitCommand(sensePayon);
            // The key itself stays out of the log; only NULL or (hidden) and its length are
            // written. An empty array logs as NULL with length 0 but still passes the null check
            // below.
            Log.e("nfcmodule:CardThread", "run: sectorKey.toString() : " + (sectorKey0 == null || sectorKey0.length == 0 ? "NULL" : "(hidden)"));
            Log.e("nfcmodule:CardThread", "run: sectorKey.length : " + (sectorKey0 == null  || sectorKey0.length == 0 ? 0 : sectorKey0.length));

            if(sectorKey0 != null) {
                if(recordLog) nfcLog.setSectorKey0(Base64.encodeToString(sectorKey0, Base64.DEFAULT));

                Log.e("nfcmodule:CardThread", "PAYON (from SAM) - sectorKey0: (hidden)");

                // The card is connected only after a key is in hand. On failure only the server
                // connection is closed, since the card never opened.
                try {
                    reader.connect();
                } catch(Exception e) {
                    Log.e("nfcmodule:CardThread", "run: Exception : " + e);
                    try {
                        samConnection.close();
                    } catch (IOException se) {
                    }
                    Message message = uiHandler.obtainMessage();
                    message.what = 2;
                    Bundle b = new Bundle();
                    b.putString("MESSAGE", "\ub9c8\uc774\ud398\uc5b4 \uce74\ub4dc\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                    message.setData(b);
                    uiHandler.sendMessage(message);

                    return;
                }

                // Data read from the card with sectorKey0 is sent through transmitAuth to obtain
                // sectorKey12.
                byte[] issAndCcode = reader.readSectorData(sectorKey0);
                if(issAndCcode != null) {
                    if(recordLog) nfcLog.setIssAndCcode(Base64.encodeToString(issAndCcode, Base64.DEFAULT));

                    Log.e("nfcmodule:CardThread", "PAYON (from CARD) - issAndCcode: " + HexFormatter.toHexString(issAndCcode));

                    byte[] sectorKey12 = samConnection.transmitAuth(issAndCcode);

                    if(sectorKey12 != null) {
                        if(recordLog) nfcLog.setSectorKey12(Base64.encodeToString(sectorKey12, Base64.DEFAULT));

                        Log.e("nfcmodule:CardThread", "PAYON (from SAM) - sectorKey12: (hidden)");

                        byte[] encodedBlock = reader.readSectorKeyBlock(sectorKey12);

                        if(encodedBlock != null) {
                            if(recordLog) nfcLog.setBlock(Base64.encodeToString(encodedBlock, Base64.DEFAULT));

                            Log.e("nfcmodule:CardThread", "PAYON (from CARD) - encodedBlock: " + HexFormatter.toHexString(encodedBlock));

                            // The block read with sectorKey12 is exchanged for the OTC bytes,
                            // which end the key chain.
                            byte[] otc = samConnection.transmitBlock(encodedBlock);

                            if(otc != null) {
                                if(recordLog) nfcLog.setBlock(Base64.encodeToString(otc, Base64.DEFAULT));

                                // Success carries OTC instead of MESSAGE. Because what is 2 in
                                // every case, receivers tell the outcomes apart by which key the
                                // bundle holds.
                                Message message = uiHandler.obtainMessage();
                                message.what = 2;
                                Bundle b = new Bundle();
                                b.putByteArray("OTC", otc);
                                if(recordLog) b.putSerializable("NFC_LOG", nfcLog);
                                message.setData(b);
                                uiHandler.sendMessage(message);

                                // Both closes share one try, so an IOException from
                                // samConnection.close() skips reader.close(). Close errors are
                                // dropped, since the result has already been sent.
                                try {
                                    samConnection.close();
                                    reader.close();
                                } catch (IOException e) {
                                }

                                return;
                            }
                            else {
                                // Each failure from here on closes both connections, sends its
                                // MESSAGE text and returns, so no later step runs.
                                try {
                                    samConnection.close();
                                    reader.close();
                                } catch (IOException e) {
                                }
                                Message message = uiHandler.obtainMessage();
                                message.what = 2;
                                Bundle b = new Bundle();
                                b.putString("MESSAGE", "\uac00\uc0c1 \uce74\ub4dc \ubc88\ud638\ub97c \uc870\ud68c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                message.setData(b);
                                uiHandler.sendMessage(message);
                                return;
                            }
                        }
                        else {
                            try {
                                samConnection.close();
                                reader.close();
                            } catch (IOException e) {
                            }
                            Message message = uiHandler.obtainMessage();
                            message.what = 2;
                            Bundle b = new Bundle();
                            b.putString("MESSAGE", "\uc554\ud638\ud654\ub41c \ube14\ub7ed\uc744 \uc870\ud68c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                            message.setData(b);
                            uiHandler.sendMessage(message);
                            return;
                        }
                    }
                    else {
                        try {
                            samConnection.close();
                            reader.close();
                        } catch (IOException e) {
                        }
                        Message message = uiHandler.obtainMessage();
                        message.what = 2;
                        Bundle b = new Bundle();
                        b.putString("MESSAGE", "\uc139\ud13012 \ud0a4\ub97c \uac00\uc838\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.");
                        message.setData(b);
                        uiHandler.sendMessage(message);

                        return;
                    }
                }
                else {
                    try {
                        samConnection.close();
                        reader.close();
                    } catch (IOException e) {
                    }
                    Message message = uiHandler.obtainMessage();
                    message.what = 2;
                    Bundle b = new Bundle();
                    b.putString("MESSAGE", "ISS \ubc0f CCODE\ub97c \uc870\ud68c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                    message.setData(b);

                    uiHandler.sendMessage(message);

                    return;
                }
            }
            else {
                // The card was never connected on this path, so only the server connection is
                // closed.
                try {
                    samConnection.close();
                } catch (IOException e) {
                    Log.e("CardThread", e.getMessage(), e);
                }
                Message message = uiHandler.obtainMessage();
                message.what = 2;
                Bundle b = new Bundle();
                b.putString("MESSAGE", "\uc139\ud1300 \ud0a4\ub97c \uac00\uc838\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.");
                message.setData(b);

                uiHandler.sendMessage(message);
            }
        }
        else {
            // The hash check failed before any card I/O, so only the server connection needs
            // closing.
            try {
                samConnection.close();
            } catch (IOException e) {
            }

            Message message = uiHandler.obtainMessage();
            message.what = 2;
            Bundle b = new Bundle();
            b.putString("MESSAGE", "\uc571\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uac70\ub098 \ud1b5\uc2e0 \uc7a5\uc560\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.");
            message.setData(b);

            uiHandler.sendMessage(message);
        }
    }
}
