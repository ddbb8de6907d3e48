/*
 * Drives an NFC card read for the seller payment screen. start() fetches a transaction number from
 * the server in the background. On success, makeAdapter builds the tag reader around it and turns
 * on NFC: reader mode for "samsung", or foreground dispatch for "payon", in which case the
 * activity must pass new intents to selectCardRead. CardInfoHandler turns each reader message into
 * a CardReaderDataContainer and hands it to the listener. A failed fetch reports failure to the
 * listener directly. stop() cancels the fetch and turns off whichever NFC mode cardtype selected.
 */
package com.pelbera.payAppLite.paymentLib.nfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Base64;
import android.widget.Toast;

import nfc.reader.NfcTagReader;
import nfc.card.reader.data.CardDataHolder;
import nfc.card.reader.data.KeyCallback;

import com.pelbera.core.model.data.CardReaderDataContainer;
import com.pelbera.core.model.data.payment.types.NfcAccountType;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.payment.SellerPaymentActivity;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

import java.util.Collections;

public class NfcCardReadLib {
    /**
     * These flags are passed to enableReaderMode: poll NFC-A tags only, and skip the NDEF check.
     */
    public static int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
    String cardtype = "";
    NfcTagReader cardread; // 카드 ID읽는
    Handler cardHandler;
    KeyCallback transactionNumberMessage;
    private NfcReaderLibListener listener;
    ApiInitialization apiInitialization;

    private NfcAdapter nfcAdapter;
    private SellerPaymentActivity activity;

    TransactionNumberTask transactionNumberTask;

    public static final int REQ_OTC = 60026;

    public interface NfcReaderLibListener {
        void resultListener(CardReaderDataContainer data);
    }

    /**
     * Only stores its arguments. No network or NFC work happens until start().
     */
    public NfcCardReadLib(SellerPaymentActivity activity, String cardtype, ApiInitialization apiInitialization, NfcReaderLibListener listener) {
        this.activity = activity;
        this.cardtype = cardtype;
        this.apiInitialization = apiInitialization;
        this.listener = listener;
    }

    /**
     * Runs from onPostExecute, on the UI thread. As a result, the Handler created here with no
     * Looper argument delivers reader messages on that thread.
     */
    void makeAdapter(byte[] tresactionNum) {

        transactionNumberMessage = new KeyCallback();
        transactionNumberMessage.setTransactionNumber(tresactionNum);

        activity.getIntent();

        cardHandler = new CardInfoHandler();

        // NfcConfig must be loaded before the reader is built, because the SAM host and port it
        // sets are read on the next line.
        NfcConfig.load(activity, apiInitialization.getBaseUrl());
        cardread = new NfcTagReader(cardHandler, NfcConfig.SAM_SERVER_IP, NfcConfig.SAM_SERVER_PORT, NfcConfig.SAM_SERVER_CONNECTION_TIMEOUT, transactionNumberMessage);

        nfcAdapter = NfcAdapter.getDefaultAdapter(activity.getBaseContext());

        // 핸드폰에서 NFC사용가능한지 체크
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {

            // String.matches takes a regex, but "samsung" and "payon" contain no metacharacters,
            // so these act as whole-string equality tests. Any other cardtype enables nothing.
            if (cardtype.matches("samsung")) {

                // 삼성
                // : 리더기 혼자 작동시키는, 리더기의 파라미터 부분
                nfcAdapter.enableReaderMode(activity, cardread.createSession(cardHandler), READER_FLAGS, null);

            }else if (cardtype.matches("payon")) {

                // payon
                Intent intentNfc = new Intent(activity, activity.getClass());
                // SINGLE_TOP makes a tag that arrives while this activity is on top reach it as a
                // new intent, rather than starting a second copy of the activity.
                intentNfc.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intentNfc, 0);

                nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, null);
            }


        } else {

            // This branch is reached when the device has no NFC adapter or NFC is switched off.
            // The user is sent to the settings screen with a toast, and nothing is reported to the
            // listener.
            try {

                // The NFC settings action exists only from API 16. Older versions open the
                // wireless settings instead.
                if (Build.VERSION.SDK_INT >= 16) {
                    activity.getBaseContext().startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    Toast.makeText(activity, "NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.'", Toast.LENGTH_SHORT).show();
                } else {
                    activity.getBaseContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    Toast.makeText(activity, "NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.'", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // If the settings screen cannot be opened, only the longer toast is shown.
                Toast.makeText(activity, "NFC를 지원하지 않는 단말기이거나, NFC 설정이 '기본 모드가 아닙니다.'", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Intents with any other action are ignored. An exception from the reader is printed and not
     * reported to the listener.
     */
    public void selectCardRead(Intent intent) {
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            try{
                cardread.handleTag(intent, cardHandler);
            }catch(Exception e){
                System.out.println("e >>> : "+e);
            }
        }

    }


    // 1. 리더기 진입점
    public void start() {
        // 1-1. 서버에서 거래번호(TransactionResult)를 받아 byte []로 변환한 뒤 리더기를 만든다.
        transactionNumberTask = new TransactionNumberTask();
        // doInBackground runs off the main thread, and onPostExecute then runs on the UI thread.
        transactionNumberTask.execute();

    }




    public class TransactionNumberTask extends AsyncTask<Void, Void, byte[]> {

        @Override
        protected byte[] doInBackground(Void... voids) {

            String url = apiInitialization.getBaseUrl() + "/cm/nfc/transactionNumber";
            HttpHeaders requestHeaders = new HttpHeaders();
            // Asks for JSON, which the Jackson converter added below maps onto TransactionResult.
            requestHeaders.setAccept(Collections.singletonList(new MediaType("application", "json")));

            HttpEntity<?> requestEntity = new HttpEntity<>(requestHeaders);
            RestTemplate restTemplate = new RestTemplate();
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());

            try {
                ResponseEntity<TransactionResult> response = restTemplate.exchange(url, HttpMethod.GET, requestEntity, TransactionResult.class);

                // The server returns the transaction number as Base64; a failed request or a missing
                // body or number gives null.
                return Base64.decode(response.getBody().getTransactionNum(), Base64.DEFAULT);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(byte[] otc) {
            super.onPostExecute(otc);
            // With no transaction number, the reader is never built. The listener gets a single
            // failure result, and NFC stays off.
            if (otc == null) {
                CardReaderDataContainer data = new CardReaderDataContainer();
                data.setSuccess(false);
                data.setError("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.");
                listener.resultListener(data);
                return;
            }
            makeAdapter(otc);
        }
    }

    // 3. 리더기 종료
    public void stop() {

        // cancel(true) interrupts a fetch that is still running and has no effect once the task
        // has finished.
        if (transactionNumberTask != null)
            transactionNumberTask.cancel(true);

        // nfcAdapter is set only in makeAdapter, so a stop() before the fetch completes does
        // nothing beyond the cancel.
        if (nfcAdapter != null) {


            // The same cardtype test as in makeAdapter decides which mode is disabled, so each
            // call undoes the mode that was enabled.
            if(cardtype.matches("samsung")) {

                if (nfcAdapter != null)
                    nfcAdapter.disableReaderMode(activity);
            }else if (cardtype.matches("payon")) {

                if (nfcAdapter != null)
                    try {
                        nfcAdapter.disableForegroundDispatch(activity);
                    } catch (Exception e) {
                        Toast.makeText(activity, "결제 실패. NFC 설정을 확인하거나, 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }

            }

            // In the start() flow, nfcAdapter is set only after the task has run, so
            // transactionNumberTask is not null here.
            System.out.println("transactionNumberTask is stop!! " + transactionNumberTask.isCancelled());
        }

    }



    /**
     * 2. 리더기에서 들려오는 메세지받기 핸들러
     */
    private class CardInfoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // A new result is built for each message, and the listener is called once per message,
            // whatever its what value.
            CardReaderDataContainer host_data = new CardReaderDataContainer();

            System.out.println("msg.what : "+msg.what);

            switch (msg.what) {

                // Java matches case labels first, whatever their order, so default covers every
                // what value other than 3, 4, 5, 6 and 17, and treats it as a payon read.
                default:{
                    // payon
                    host_data.setAccountType(NfcAccountType.PAYON);
                    host_data.setSuccess(true);

                    System.out.println("CardThread.MESSAGE : " + msg.getData().getString("MESSAGE"));
                    // On a failed setOtc or encoding a toast is shown and a failure is reported.
                    byte[] ttt = msg.getData().getByteArray("OTC");
                    CardDataHolder cardDataHolder = new CardDataHolder();
                    String transactionNumber;
                    try {
                        cardDataHolder.setOtc(ttt);
                        transactionNumber = Base64.encodeToString(cardDataHolder.getOtc(), Base64.DEFAULT);
                    }catch(Exception e){
                        Toast.makeText(activity, activity.getBaseContext().getString(R.string.cardReadingError), Toast.LENGTH_SHORT).show();
                        host_data.setSuccess(false);
                        host_data.setError(activity.getBaseContext().getString(R.string.cardReadingError));
                        break;
                    }
                    host_data.setNfcMessage(transactionNumber);
                    msg.getData().getString("MESSAGE");
                    break;
                }
                case 3:{
                    // 삼성페이 감지
                    host_data.setAccountType(NfcAccountType.SAMSUNGPAY);
                    host_data.setSuccess(true);

                    StringBuilder message = new StringBuilder();
                    // Builds the message as cardName_cardId_cardState. For example, values A, 123
                    // and ON give "A_123_ON".
                    message.append(cardread.getCardName() + "_" + cardread.getCardId() + "_" + cardread.getCardState());
                    host_data.setNfcMessage(message.toString());

                    break;
                }
                case 4:{
                    // 삼성페이 아님
                    host_data.setAccountType(NfcAccountType.SAMSUNGPAY);
                    host_data.setSuccess(false);
                    host_data.setError("삼성페이 아님");
                    break;
                }
                case 5:{
                    // payWave 감지
                    host_data.setAccountType(NfcAccountType.PAYWAVE);
                    host_data.setSuccess(true);

                    StringBuilder message = new StringBuilder();
                    // Same as the Samsung case, but without the state part: "name_id".
                    message.append(cardread.getCardName() + "_" + cardread.getCardId());

                    host_data.setNfcMessage(message.toString());
                    break;
                }
                // Reports failure without setting any error text, unlike cases 4 and 17.
                case 6:{
                    // payWave 실패
                    host_data.setAccountType(NfcAccountType.PAYWAVE);
                    host_data.setSuccess(false);
                    break;
                }


                case 17:{
                    // 서버 오류
                    host_data.setSuccess(false);
                    host_data.setError("NFC 인식 실패. 다른 결제 방법을 선택하거나, 다시 시도해 주세요.");
                    break;
                }



            }

            // 결과를 리스너로 전달한다.
            listener.resultListener(host_data);


        }
    }


}
