// Part of the stand-in for the app's backend (see AppServer): a member's sub-accounts and their sales.
package server;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.memberSub.data.CpMemberSubPaymentData;
import com.pelbera.core.model.data.memberSub.data.RegistCpMemberSubData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubPaymentSearchData;
import com.pelbera.core.model.data.memberSub.serachData.CpMemberSubSearchData;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.model.types.PaymentSortType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class SubAccountEndpoints {
    static final int PAGE_SIZE = 20;

    static void register(AppServer server) {
        Store store = server.store;

        // The caller's sub-accounts that match the filters, oldest first, a page at a time.
        server.route("POST", "/member-subs/search", call -> {
            String master = call.account().memberID;
            CpMemberSubSearchData search = call.body(CpMemberSubSearchData.class);
            List<CpMemberSub> found = new ArrayList<>();
            for (CpMemberSub sub : store.subsOf(master)) {
                if (matches(sub, search.getKeyword(), search.getMainAuth(), search.getUseEnable())
                        && contains(search.getMemberIDLike(), sub.getMemberID()) && contains(search.getName(), sub.getName())
                        && inRange(search, sub.getRegModDate().getRegDate())) {
                    found.add(sub);
                }
            }
            return page(found, Integer.parseInt(call.query("page")));
        });

        // A new sub-account under the caller; without a password it gets a temporary one (kept, not sent).
        server.route("POST", "/member-subs", call -> {
            String master = call.account().memberID;
            RegistCpMemberSubData data = call.body(RegistCpMemberSubData.class);
            if (data.getMemberID() == null || data.getMemberID().isEmpty() || store.loginTaken(data.getMemberID())) {
                return new SeApiResult(false, "이미 사용중인 아이디입니다.");
            }
            CpMemberSub sub = new CpMemberSub();
            copy(data, sub);
            sub.setMemberID(data.getMemberID());
            sub.setRegModDate(RegModDate.makeToday());
            String password = data.getPasswd() == null || data.getPasswd().isEmpty()
                    ? UUID.randomUUID().toString().substring(0, 8) : data.getPasswd();
            store.addSub(master, sub, password);
            return new SeApiResult(true, "부계정이 등록되었습니다.", sub.getId());
        });

        server.route("GET", "/member-subs/{memberSubID}", call -> own(store, call, call.var("memberSubID")));

        // The caller's sub-account of that mobile takes the sent values; a password is changed when one is sent.
        server.route("PUT", "/member-subs", call -> {
            String master = call.account().memberID;
            RegistCpMemberSubData data = call.body(RegistCpMemberSubData.class);
            CpMemberSub sub = store.subsOf(master).stream().filter(s -> s.getMemberID().equals(data.getMemberID()))
                    .findFirst().orElseThrow(() -> new AppServer.Refusal(404, "not_found", "부계정이 없습니다."));
            synchronized (store) {
                copy(data, sub);
                sub.getRegModDate().setModDate(new Date());
                if (data.getPasswd() != null && !data.getPasswd().isEmpty()) {
                    store.resetPassword(sub.getMemberID(), data.getPasswd());
                }
            }
            return sub;
        });

        server.route("DELETE", "/member-subs/{memberSubID}", call -> {
            store.removeSub(own(store, call, call.var("memberSubID")));
            return new SeApiResult(true, "부계정이 삭제되었습니다.");
        });

        // Per sub-account of the caller: the count and sum of its completed payments in the date range.
        server.route("POST", "/member-subs/payment-data/search", call -> {
            String master = call.account().memberID;
            CpMemberSubPaymentSearchData search = call.body(CpMemberSubPaymentSearchData.class);
            List<CpMemberSubPaymentData> rows = new ArrayList<>();
            for (CpMemberSub sub : store.subsOf(master)) {
                if (!matches(sub, search.getKeyword(), search.getMainAuth(), search.getUseEnable())) continue;
                int count = 0;
                long total = 0;
                synchronized (store) {
                    for (CpPayment payment : store.payments) {
                        if (ofSub(payment, master, sub.getMemberID()) && payment.getTotalStatus().getState() == PaymentState.COMPLETE
                                && inRange(search, payment.getTotalStatus().getCompleteDate())) {
                            count++;
                            total += payment.getPriceInfo().getTotalPrice();
                        }
                    }
                }
                rows.add(new CpMemberSubPaymentData().setCpMemberSub(sub).setPaymentCnt(count).setTotalPrice(total));
            }
            PaymentSortType sort = search.getPaymentSortType() == null ? PaymentSortType.TOTAL_PRICE_DESC : search.getPaymentSortType();
            Comparator<CpMemberSubPaymentData> order = sort == PaymentSortType.CNT_ASC || sort == PaymentSortType.CNT_DESC
                    ? Comparator.comparingInt(CpMemberSubPaymentData::getPaymentCnt)
                    : Comparator.comparingLong(CpMemberSubPaymentData::getTotalPrice);
            rows.sort(sort == PaymentSortType.CNT_DESC || sort == PaymentSortType.TOTAL_PRICE_DESC ? order.reversed() : order);
            return rows;
        });

        // One sub-account's payments (the named one, else the logged-in sub-account's own, else all the member's) of the
        // searched state, settlement states (the pending settlement list) and date range, newest first.
        server.route("POST", "/payments/member-sub/search", call -> {
            Store.Account account = call.account();
            String master = account.memberID;
            CpPaymentSearchData search = call.body(CpPaymentSearchData.class);
            String subID = search.getSubMemberID() != null ? search.getSubMemberID()
                    : account.subId != null ? store.sub(account.subId).getMemberID() : null;
            List<CpPayment> found = new ArrayList<>();
            synchronized (store) {
                for (CpPayment payment : store.payments) {
                    Date date = payment.getTotalStatus().getState() == PaymentState.CANCEL
                            ? payment.getTotalStatus().getCancelDate() : payment.getTotalStatus().getCompleteDate();
                    if (ofSub(payment, master, subID) && payment.getTotalStatus().getState() == search.getState()
                            && (search.getPaymentAdjustStateIn() == null || payment.getAdjust() != null
                                    && search.getPaymentAdjustStateIn().contains(payment.getAdjust().getAdjustState()))
                            && inRange(search, date)) {
                        found.add(0, payment);
                    }
                }
            }
            return page(found, Integer.parseInt(call.query("page")));
        });

        // The remote payment requests a sub-account sent, newest first, in the states asked for.
        server.route("POST", "/payment-remote-requests/member-sub/search", call -> {
            Store.Account account = call.account();
            CpPaymenrRemoteReqSearchData search = call.body(CpPaymenrRemoteReqSearchData.class);
            String subID = search.getSubMemberID() != null ? search.getSubMemberID()
                    : account.subId != null ? store.sub(account.subId).getMemberID() : null;
            List<CpPaymentRemoteRequest> found = new ArrayList<>();
            synchronized (store) {
                for (CpPaymentRemoteRequest request : store.remoteRequests) {
                    if (request.getMember() != null && account.memberID.equals(request.getMember().getMemberID())
                            && (subID == null || request.getSubMember() != null && subID.equals(request.getSubMember().getMemberID()))
                            && (search.getStateTypeIn() == null || search.getStateTypeIn().contains(request.getStateType()))) {
                        found.add(0, request);
                    }
                }
            }
            return page(found, Integer.parseInt(call.query("page")));
        });
    }

    /** The caller's own sub-account of that id. */
    private static CpMemberSub own(Store store, AppServer.Call call, String id) {
        CpMemberSub sub = store.sub(id);
        if (sub == null || !call.account().memberID.equals(sub.getCpMemberMaster())) {
            throw new AppServer.Refusal(404, "not_found", "부계정이 없습니다.");
        }
        return sub;
    }

    private static void copy(RegistCpMemberSubData data, CpMemberSub sub) {
        sub.setName(data.getName());
        sub.setMemo(data.getMemo());
        sub.setUseEnable(data.isUseEnable());
        sub.setMainAuth(data.isMainAuth());
        sub.setCancelAuth(data.isCancelAuth());
    }

    /** The keyword matches the mobile or the name; a null flag does not filter. */
    private static boolean matches(CpMemberSub sub, String keyword, Boolean mainAuth, Boolean useEnable) {
        return (keyword == null || keyword.isEmpty() || contains(keyword, sub.getMemberID()) || contains(keyword, sub.getName()))
                && (mainAuth == null || mainAuth == sub.isMainAuth())
                && (useEnable == null || useEnable == sub.isUseEnable());
    }

    private static boolean contains(String part, String value) {
        return part == null || part.isEmpty() || (value != null && value.contains(part));
    }

    private static boolean ofSub(CpPayment payment, String master, String subMemberID) {
        return payment.getMember() != null && master.equals(payment.getMember().getMemberID()) && (subMemberID == null
                || payment.getSubMember() != null && payment.getSubMember().getMemberID().equals(subMemberID));
    }

    /** Whether the day of the date lies within the search's days ("yyyy-MM-dd", either end may be empty). */
    static boolean inRange(SearchDataForMongo search, Date date) {
        if (date == null) return false;
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return (search.getStartDate() == null || search.getStartDate().isEmpty() || day.compareTo(search.getStartDate()) >= 0)
                && (search.getEndDate() == null || search.getEndDate().isEmpty() || day.compareTo(search.getEndDate()) <= 0);
    }

    /** One 0-based page of the list. */
    static <T> Page<T> page(List<T> all, int number) {
        return AppServer.page(all, number, PAGE_SIZE);
    }
}
