// Part of the stand-in for the app's backend (see AppServer): card payments. Each request is kept; one that is
// complete (amount, card number and expiry, the customer's phone from 100,000 won, a signature from 50,000 won,
// within the member's limits) is approved and becomes a payment, kept for status, detail and cancel. It reaches no
// card network: an approval or a cancel is only recorded.
package server;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpMemberPaymentOpt;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.data.payment.embed.PaymentAdjust;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PaySubMethod;
import com.pelbera.core.model.data.payment.types.PayWayType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.lib.Aes;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

class PaymentEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // A typed (or camera-read) card payment of the login's member (or sub-account).
        server.route("POST", "/payments/keyin", call -> {
            Store.Account account = call.account();
            return keyIn(server, store.member(account.memberID), store.sub(account.subId), null,
                    call.body(RequestPaymentDataKeyIn.class));
        });

        // The member (by its record ID) with the operator's fee policy, from which the app works out the card fee.
        server.route("GET", "/members/{affCode}/contract-policy", call -> {
            call.account();
            CpMember member = store.find(m -> m.getId().equals(call.var("affCode")));
            if (member == null) throw new AppServer.Refusal(404, "not_found", "회원 정보가 없습니다.");
            CpMemberContainer container = new CpMemberContainer();
            container.setCpMember(member);
            container.setBasePolicy(store.basePolicy);
            CpMemberContAndPolicy answer = new CpMemberContAndPolicy();
            answer.setContainer(container);
            answer.setBasePolicy(store.basePolicy);
            return answer;
        });
    }

    /**
     * Keeps a typed (or camera-read) card request of the member, made by its sub-account or its delegate when one is
     * given, and approves it into a payment when complete, else refuses it with the reason.
     */
    static CpPaymentRequest keyIn(AppServer server, CpMember member, CpMemberSub sub, DelegateMemberInfo delegate,
                                  RequestPaymentDataKeyIn data) {
        Store store = server.store;
        long total = data.getTotalPrice() == null ? 0 : data.getTotalPrice();
        synchronized (store) {
            checkLimits(store, member, total);
            CpPaymentRequest request = new CpPaymentRequest().init();
            request.setId(UUID.randomUUID().toString());
            request.setMemberID(member.getMemberID());
            request.setMember(new SimpleCpMember(member));
            request.setRequestType(AppRequestType.APP);
            request.setDeleMember(delegate);
            request.setOrderNo(String.valueOf(System.currentTimeMillis()) + store.paymentRequests.size());
            request.setPriceInfo(new PaymentPrice(total, nonNull(data.getTaxPrice()), nonNull(data.getTaxFreePrice())));
            PaymentGoodInfo goods = new PaymentGoodInfo();
            goods.setGoodName(data.getGoodName());
            goods.setGoodInfos(data.getGoodInfos());
            request.setGoodInfo(goods);
            PaymentInfo way = new PaymentInfo(data.getPayMethod(), data.getPaySubMethod() == PaySubMethod.NON_AUTH_KEYIN
                    ? PayWayType.NON_AUTH_KEYIN : PayWayType.KEYIN, data.getPaySubMethod(), null);
            way.setOnOfflineType(PayOnOfflineType.OFFLINE);
            request.setPaymentInfo(way);
            store.paymentRequests.add(request);

            String cardNum = decrypt(data.getCardNum());
            String refusal = refusal(data, total, cardNum, decrypt(data.getCardExp()));
            request.setResponseDate(new Date());
            if (refusal != null) {
                request.setStateType(PaymentRequestStateType.FAIL);
                request.setErrorMessage(refusal);
                return request;
            }
            CpPayment payment = new CpPayment().setId(UUID.randomUUID().toString())
                    .setMember(request.getMember()).setSubMember(sub == null ? null : new SimpleCpMemberSub(sub))
                    .setHostType(delegate != null ? PaymentHostType.DELEGATE : sub == null ? PaymentHostType.MAIN_ID
                            : PaymentHostType.SUB_ID).setDeleMember(delegate)
                    .setRequestType(request.getRequestType()).setOrderNo(request.getOrderNo())
                    .setPriceInfo(request.getPriceInfo()).setGoodInfo(goods).setPaymentInfo(way)
                    .setCustomerInfo(data.getMobile() == null ? null : new AppCustomerInfo().setMobile(data.getMobile()))
                    .setTotalStatus(new PaymentTotalStatus().init().setRequestID(request.getId())
                            .setRequestDate(request.getRequestDate()).setProgressDate(request.getRequestDate())
                            .setCompleteDate(request.getResponseDate()))
                    .setAdjust(new PaymentAdjust().init());
            PaymentResultInfo result = new PaymentResultInfo();
            result.setTxID(request.getId());
            result.setApprovalNo(new DecimalFormat("00000000").format(store.payments.size() + 1));
            result.setCcname(issuer(cardNum));
            result.setCardNum(cardNum.substring(cardNum.length() - 4));
            result.setCardQuota(data.getCardQuota());
            result.setCstUrl(server.url() + "/receipts/" + payment.getId());
            if (data.getSignInfo() != null) {
                result.setSignUrl(server.url() + "/signs/" + payment.getId());
            }
            payment.setResultInfo(result);
            store.payments.add(payment);
            request.setStateType(PaymentRequestStateType.COMPLETE);
            request.setPaymentID(payment.getId());
            request.setRegistPayment(true);
            return request;
        }
    }

    /** The member's one-time and daily limits (when it uses limits); going over is refused as an HTTP error. */
    private static void checkLimits(Store store, CpMember member, long total) {
        CpMemberPaymentOpt option = member.getPaymentOpt();
        if (option == null || !option.isUseLimit() || option.getLimitPrice() == null) return;
        DecimalFormat won = new DecimalFormat("#,###");
        long oneTime = option.getLimitPrice().getOneTime();
        if (oneTime > 0 && total > oneTime) {
            throw new AppServer.Refusal(400, "limit_one_time", "1회 결제 한도 " + won.format(oneTime) + "원을 넘습니다.");
        }
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        long paidToday = store.payments.stream()
                .filter(p -> member.getMemberID().equals(p.getMember().getMemberID()))
                .filter(p -> p.getTotalStatus().getState() == PaymentState.COMPLETE)
                .filter(p -> today.equals(new SimpleDateFormat("yyyyMMdd").format(p.getTotalStatus().getCompleteDate())))
                .mapToLong(p -> p.getPriceInfo().getTotalPrice()).sum();
        long oneDay = option.getLimitPrice().getOneDay();
        if (oneDay > 0 && paidToday + total > oneDay) {
            throw new AppServer.Refusal(400, "limit_one_day", "1일 결제 한도 " + won.format(oneDay) + "원을 넘습니다.");
        }
    }

    /** Why a request cannot be approved, or null when it is complete. */
    private static String refusal(RequestPaymentDataKeyIn data, long total, String cardNum, String expiry) {
        if (total < 1000) return "금액은 1,000원 이상이어야 합니다.";
        if (cardNum == null || !cardNum.matches("\\d{15,16}")) return "카드번호를 확인해 주세요.";
        // Year then month, as the app sends it (YYMM); the card is good to the end of that month.
        if (expiry == null || !expiry.matches("\\d{2}(0[1-9]|1[0-2])")) return "유효기간을 확인해 주세요.";
        String thisMonth = new SimpleDateFormat("yyMM").format(new Date());
        if (expiry.compareTo(thisMonth) < 0) return "유효기간이 지난 카드입니다.";
        if (total >= 100000 && (data.getMobile() == null || data.getMobile().isEmpty())) {
            return "10만 원 이상 결제는 고객 휴대폰 번호가 필요합니다.";
        }
        if (total >= 50000 && (data.getSignInfo() == null || data.getSignInfo().isEmpty())) {
            return "5만 원 이상 결제는 고객 서명이 필요합니다.";
        }
        return null;
    }

    /** A card field as the app encrypts it (Aes with its key), or null when it is missing or unreadable. */
    private static String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) return null;
        try {
            return new Aes().decrypt(encrypted, Aes.getEncKey());
        } catch (Exception unreadable) {
            return null;
        }
    }

    /** The card's brand by its first digit. */
    private static String issuer(String cardNum) {
        switch (cardNum.charAt(0)) {
            case '3': return "AMEX";
            case '4': return "VISA";
            case '5': return "MASTER";
            default: return "국내카드";
        }
    }

    private static long nonNull(Long value) {
        return value == null ? 0 : value;
    }
}
