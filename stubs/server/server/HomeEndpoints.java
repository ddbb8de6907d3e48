// Part of the stand-in for the app's backend (see AppServer): the seller home's totals, its bell and the
// merchant agreement.
package server;

import com.pelbera.core.model.data.embed.CpMemberAuth;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.result.SeApiResult;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

class HomeEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // Completed, uncancelled payments of the member (a sub-account: its own) made today and this month.
        server.route("GET", "/payments/total-price", call -> {
            Store.Account account = call.account();
            LocalDate today = LocalDate.now();
            long day = 0;
            long month = 0;
            synchronized (store) {
                for (CpPayment payment : store.payments) {
                    PaymentTotalStatus status = payment.getTotalStatus();
                    boolean own = account.memberID.equals(payment.getMember().getMemberID()) && (account.subId == null
                            || payment.getSubMember() != null
                            && store.sub(account.subId).getMemberID().equals(payment.getSubMember().getMemberID()));
                    if (!own || status == null || status.getState() != PaymentState.COMPLETE
                            || status.getCancelState() != PaymentCancelState.NONE || status.getCompleteDate() == null) {
                        continue;
                    }
                    LocalDate date = status.getCompleteDate().toInstant()
                            .atZone(ZoneId.systemDefault()).toLocalDate();
                    if (date.withDayOfMonth(1).equals(today.withDayOfMonth(1))) {
                        month += payment.getPriceInfo().getTotalPrice();
                        if (date.equals(today)) day += payment.getPriceInfo().getTotalPrice();
                    }
                }
            }
            PaymentTotalPriceData totals = new PaymentTotalPriceData();
            totals.setTodayPrice(day);
            totals.setThisMonthPrice(month);
            return totals;
        });

        // Succeeds while the member has a notice it has not read.
        server.route("GET", "/members/me/notifies/exists", call -> {
            String memberID = call.account().memberID;
            boolean unread;
            synchronized (store) {
                unread = store.noticesOf(memberID).stream().anyMatch(n -> !n.isConfirmOk());
            }
            return new SeApiResult(unread, unread ? "읽지 않은 알림이 있습니다." : "새 알림이 없습니다.");
        });

        // The member agrees to the merchant notice; the app stops showing it.
        server.route("PUT", "/members/me/se-notice-agreement", call -> {
            CpMember member = store.member(call.account().memberID);
            synchronized (store) {
                if (member.getAuth() == null) member.setAuth(new CpMemberAuth());
                member.getAuth().setAgreeSe(true).setAggreeSeDate(new Date());
            }
            return new SeApiResult(true, "유의사항에 동의하였습니다.");
        });
    }
}
