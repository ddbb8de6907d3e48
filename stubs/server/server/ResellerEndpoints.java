// Part of the stand-in for the app's backend (see AppServer): what a reseller or agent sees of the members under it
// (its tree, Store.placeUnder): their counts, and the payments and payment requests of their stores.
package server;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.data.ChildCntInfoData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.SellerCtnData;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import com.pelbera.core.model.types.CpMemberType;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ResellerEndpoints {
    static final int PAGE_SIZE = 20;

    static void register(AppServer server) {
        Store store = server.store;

        // New members under the caller today and this month, resellers and sellers under it, and those of them
        // whose required documents are not complete yet.
        server.route("GET", "/members/me/child-count", call -> {
            LocalDate today = LocalDate.now();
            int todayCnt = 0;
            int monthCnt = 0;
            SellerCtnData business = new SellerCtnData();
            SellerCtnData documents = new SellerCtnData();
            for (String id : store.memberIDsUnder(call.account().memberID)) {
                CpMember member = store.member(id);
                LocalDate registered = member.getRegModDate() == null ? null : day(member.getRegModDate().getRegDate());
                if (today.equals(registered)) todayCnt++;
                if (registered != null && YearMonth.from(registered).equals(YearMonth.from(today))) monthCnt++;
                count(business, member.getMemberType());
                if (member.getFranch() == null || !member.getFranch().isCompleteRequDoc()) count(documents, member.getMemberType());
            }
            ChildCntInfoData data = new ChildCntInfoData();
            data.setTodayCnt(todayCnt);
            data.setThisMonthCnt(monthCnt);
            data.setBusinessData(business);
            data.setDocumentData(documents);
            return data;
        });

        // Payments of the stores under the caller, newest first: state, dates of completion and store name.
        server.route("POST", "/reseller/payments/search", call -> {
            CpPaymentSearchData search = call.body(CpPaymentSearchData.class);
            List<String> under = store.memberIDsUnder(call.account().memberID);
            List<CpPayment> found = new ArrayList<>();
            synchronized (store) {
                for (CpPayment payment : store.payments) {
                    if (payment.getMember() != null && under.contains(payment.getMember().getMemberID())
                            && (search.getState() == null || search.getState() == payment.getTotalStatus().getState())
                            && matches(payment.getMember(), payment.getTotalStatus().getCompleteDate(), search)) {
                        found.add(0, payment);
                    }
                }
            }
            return page(found, call);
        });

        // Payment requests of the stores under the caller, newest first: request states, request dates and store name.
        server.route("POST", "/reseller/payment-remote-requests/search", call -> {
            CpPaymenrRemoteReqSearchData search = call.body(CpPaymenrRemoteReqSearchData.class);
            List<String> under = store.memberIDsUnder(call.account().memberID);
            List<CpPaymentRemoteRequest> found = new ArrayList<>();
            synchronized (store) {
                for (CpPaymentRemoteRequest request : store.remoteRequests) {
                    if (request.getMember() != null && under.contains(request.getMember().getMemberID())
                            && (search.getStateTypeIn() == null || search.getStateTypeIn().contains(request.getStateType()))
                            && matches(request.getMember(), request.getRequestDate(), search)) {
                        found.add(0, request);
                    }
                }
            }
            return page(found, call);
        });
    }

    private static void count(SellerCtnData data, CpMemberType type) {
        if (type == CpMemberType.RESELLER) data.setResellerCnt(data.getResellerCnt() + 1);
        if (type == CpMemberType.SELLER) data.setSellerCnt(data.getSellerCnt() + 1);
    }

    private static LocalDate day(Date date) {
        return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Within the search's dates (yyyy-MM-dd, either may be empty) and with the keyword in the store's name. */
    private static boolean matches(SimpleCpMember member, Date date, SearchDataForMongo search) {
        String start = search.getStartDate();
        String end = search.getEndDate();
        String keyword = search.getKeyword();
        LocalDate day = day(date);
        if (start != null && !start.isEmpty() && (day == null || day.isBefore(LocalDate.parse(start)))) return false;
        if (end != null && !end.isEmpty() && (day == null || day.isAfter(LocalDate.parse(end)))) return false;
        return keyword == null || keyword.isEmpty()
                || member.getMemberName() != null && member.getMemberName().contains(keyword);
    }

    /** The page the request asks for (from 0) of PAGE_SIZE items. */
    private static <T> Page<T> page(List<T> all, AppServer.Call call) {
        return AppServer.page(all, call.query("page") == null ? 0 : Integer.parseInt(call.query("page")), PAGE_SIZE);
    }
}
