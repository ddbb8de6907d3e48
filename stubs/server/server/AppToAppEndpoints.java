// Part of the stand-in for the app's backend (see AppServer): what another app's requests need, the check of
// a delegated payment's member, the delegated typed-card payment, its lookup and cancel (no login: the other app
// names the member), and the session of a partner company's (JOONGNA) user.
package server;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataKeyIn;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.DelegateMemberInfo;
import com.pelbera.core.model.result.SeApiResult;

import java.util.Map;
import java.util.function.Predicate;

class AppToAppEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // Succeeds when an active member has this ID and this business number (dashes aside).
        server.route("POST", "/scheme/members/validate", call -> {
            Map<?, ?> asked = call.body(Map.class);
            CpMember member = store.member(String.valueOf(asked.get("memberID")));
            String number = member == null || member.getCompany() == null ? "" : digits(member.getCompany().getCompanyNo());
            boolean valid = member != null && member.isActive() && !number.isEmpty()
                    && number.equals(digits(asked.get("companyNum")));
            return new SeApiResult(valid, valid ? "회원 정보가 확인되었습니다." : "회원 정보가 일치하지 않습니다.");
        });

        // The partner's user token (header userToken) for a session token of the login it stands for (val1).
        server.route("POST", "/joongna/access-token", call -> {
            Store.Account account = store.accountOfJoongnaUser(call.header("userToken"));
            return account == null ? new SeApiResult(false, "연결된 회원을 찾을 수 없습니다.")
                    : new SeApiResult(true, "인증되었습니다.", store.issueToken(account));
        });

        // A typed-card payment by the delegate for the active member the other app names, approved like the
        // member's own.
        server.route("POST", "/scheme/payments/keyin", call -> {
            RequestPaymentDataKeyIn data = call.body(RequestPaymentDataKeyIn.class);
            CpMember member = store.member(data.getMemberID());
            if (member == null || !member.isActive()) {
                throw new AppServer.Refusal(404, "not_found", "회원 정보가 일치하지 않습니다.");
            }
            DelegateMemberInfo delegate = new DelegateMemberInfo();
            delegate.setMemberID(data.getDelegateMemberID());
            delegate.setName(data.getDelegateMemberName());
            delegate.setDepartment(data.getDelegateDepartment());
            delegate.setMobile(data.getDelegateMobile());
            return PaymentEndpoints.keyIn(server, member, null, delegate, data);
        });

        // A delegated payment by its ID and its delegate's member ID, for the completion screen (scheme API) and the
        // detail screen (payment API).
        AppServer.Handler delegated = call -> payment(store, call.var("paymentId"),
                p -> p.getDeleMember() != null && call.var("memberId").equals(p.getDeleMember().getMemberID()));
        server.route("GET", "/scheme/members/{memberId}/payments/{paymentId}", delegated);
        server.route("GET", "/payments/{paymentId}/delegates/{memberId}", delegated);

        // The cancel of a payment of the member the other app names.
        server.route("POST", "/scheme/members/{memberId}/payments/{paymentID}/cancel", call -> {
            PaymentCancelExtraData extra = call.body(PaymentCancelExtraData.class);
            synchronized (store) {
                CpPayment payment = payment(store, call.var("paymentID"),
                        p -> call.var("memberId").equals(p.getMember().getMemberID()));
                return StatusEndpoints.cancel(payment, call.var("memberId"), extra);
            }
        });
    }

    private static CpPayment payment(Store store, String paymentId, Predicate<CpPayment> whose) {
        synchronized (store) {
            return store.payments.stream().filter(p -> p.getId().equals(paymentId) && whose.test(p)).findFirst()
                    .orElseThrow(() -> new AppServer.Refusal(404, "not_found", "내역이 없습니다."));
        }
    }

    private static String digits(Object text) {
        return text == null ? "" : text.toString().replaceAll("[^0-9]", "");
    }
}
