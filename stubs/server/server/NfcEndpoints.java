// Part of the stand-in for the app's backend (see AppServer): NFC card payments (card touch and Samsung Pay).
// Each card read starts with a new transaction number, which is kept; each payment request is kept too, and one
// that carries the card's code (what the card-security server made of the card) is approved and becomes a
// payment. It reaches no card network: an approval is only recorded.
package server;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.payAppLite.paymentLib.nfc.TransactionResult;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

class NfcEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        Store store = server.store;

        // A new transaction number for one card read (the app asks without a login).
        server.route("GET", "/cm/nfc/transactionNumber", call -> {
            byte[] number = new byte[16];
            RANDOM.nextBytes(number);
            String text = Base64.getEncoder().encodeToString(number);
            synchronized (store) {
                store.nfcTransactions.add(text);
            }
            return new TransactionResult().setTransactionNum(text);
        });

        // An NFC card payment: approved when the card's code came with it, else refused with the reason.
        server.route("POST", "/payments/nfc", call -> {
            Store.Account account = call.account();
            RequestPaymentDataNfc data = call.body(RequestPaymentDataNfc.class);
            CpMember member = store.member(account.memberID);
            CpMemberSub sub = store.sub(account.subId);
            CpPaymentRequest request = new CpPaymentRequest().init();
            request.setId(UUID.randomUUID().toString());
            request.setMemberID(member.getMemberID());
            request.setMember(new SimpleCpMember(member));
            request.setRequestType(AppRequestType.APP);
            request.setOrderNo(String.valueOf(System.currentTimeMillis()));
            request.setPriceInfo(new PaymentPrice(data.getTotalPrice(), data.getTaxPrice(), data.getTaxFreePrice()));
            PaymentGoodInfo goods = new PaymentGoodInfo();
            goods.setGoodName(data.getGoodName());
            request.setGoodInfo(goods);
            PaymentInfo way = new PaymentInfo(data.getPayMethod(), null, data.getPaySubMethod(), null);
            way.setOnOfflineType(PayOnOfflineType.OFFLINE);
            request.setPaymentInfo(way);
            request.setResponseDate(new Date());
            synchronized (store) {
                store.nfcRequests.add(data);
                if (data.getNfcMessage() == null || data.getNfcMessage().trim().isEmpty()) {
                    request.setStateType(PaymentRequestStateType.FAIL);
                    request.setErrorMessage("카드 정보를 읽지 못했습니다. 카드를 다시 대 주세요.");
                    return request;
                }
                PaymentResultInfo result = new PaymentResultInfo();
                result.setTxID(request.getId());
                result.setApprovalNo(new DecimalFormat("00000000").format(store.payments.size() + 1));
                result.setCardQuota(data.getCardQuota());
                CpPayment payment = new CpPayment().setId(UUID.randomUUID().toString())
                        .setMember(request.getMember()).setSubMember(sub == null ? null : new SimpleCpMemberSub(sub))
                        .setHostType(sub == null ? PaymentHostType.MAIN_ID : PaymentHostType.SUB_ID)
                        .setRequestType(request.getRequestType()).setOrderNo(request.getOrderNo())
                        .setPriceInfo(request.getPriceInfo()).setGoodInfo(goods).setPaymentInfo(way)
                        .setCustomerInfo(data.getMobile() == null ? null : new AppCustomerInfo().setMobile(data.getMobile()))
                        .setResultInfo(result)
                        .setTotalStatus(new PaymentTotalStatus().init().setRequestID(request.getId())
                                .setRequestDate(request.getRequestDate()).setCompleteDate(request.getResponseDate()));
                store.payments.add(payment);
                request.setStateType(PaymentRequestStateType.COMPLETE);
                request.setPaymentID(payment.getId());
                return request;
            }
        });
    }
}
