// Part of the stand-in for the app's backend (see AppServer): settlement. The pending sums and the settled
// files are computed from the member's stored payments (a file holds the payments that name its adjust file
// ID); a document file taken back; bank names and the settlement account; the store fee's payment page; the
// next-day settlement request. Nothing is paid here: a fee payment or a request is recorded, and a reviewer's decision is set in
// the store.
package server;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.AdjustCreateState;
import com.pelbera.core.model.data.adjust.CpAdjustFile;
import com.pelbera.core.model.data.adjust.CpAdjustFileSearchData;
import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.data.common.data.SumDataExt;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.data.member.embed.CpMemberMsFee;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.model.types.RequestProcessState;
import com.pelbera.payAppLite.model.data.CommonCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class SettlementEndpoints {
    /** Rows in one page of a list. */
    static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        Store store = server.store;

        // One row for each state that waits for settlement (READY, HOLD): its count, payment total (price)
        // and settlement total (price2), over the member's completed payments in that state.
        server.route("GET", "/adjust/no-adjust-sum", call -> {
            String memberID = call.account().memberID;
            Map<PaymentAdjustState, SumDataExt> sums = new LinkedHashMap<>();
            synchronized (store) {
                for (CpPayment p : store.payments) {
                    PaymentAdjustState state = p.getAdjust() == null ? null : p.getAdjust().getAdjustState();
                    if (memberID.equals(p.getMember().getMemberID()) && p.getTotalStatus().getState() == PaymentState.COMPLETE
                            && (state == PaymentAdjustState.READY || state == PaymentAdjustState.HOLD)) {
                        SumDataExt sum = sums.computeIfAbsent(state, s -> new SumDataExt(s.name()));
                        sum.setDataCnt(sum.getDataCnt() + 1);
                        sum.setPrice(sum.getPrice() + p.getPriceInfo().getTotalPrice());
                        sum.setPrice2(sum.getPrice2() + p.getAdjust().getAdjustPrice());
                    }
                }
            }
            return new ArrayList<>(sums.values());
        });

        // The member's settlement files settled within the searched days, newest first: each file sums the
        // settled payments that name it; what the payments paid minus what was settled is the fee, VAT included.
        server.route("POST", "/adjust/files/search", call -> {
            String memberID = call.account().memberID;
            CpAdjustFileSearchData search = call.body(CpAdjustFileSearchData.class);
            Map<String, CpAdjustFile> files = new LinkedHashMap<>();
            synchronized (store) {
                for (CpPayment p : store.payments) {
                    if (!memberID.equals(p.getMember().getMemberID()) || p.getAdjust() == null
                            || p.getAdjust().getAdjustState() != PaymentAdjustState.COMPLETE || p.getAdjust().getAdjustFileID() == null) {
                        continue;
                    }
                    CpAdjustFile file = files.computeIfAbsent(p.getAdjust().getAdjustFileID(), id -> new CpAdjustFile().setId(id)
                            .setAdjustFileID(id).setMemberID(memberID).setCreateState(AdjustCreateState.COMPLETE));
                    long fee = p.getPriceInfo().getTotalPrice() - p.getAdjust().getAdjustPrice();
                    file.setApprovalCnt(file.getApprovalCnt() + 1).setAdjustCnt(file.getAdjustCnt() + 1)
                            .setApprovalPrice(file.getApprovalPrice() + p.getPriceInfo().getTotalPrice())
                            .setAdjustPrice(file.getAdjustPrice() + p.getAdjust().getAdjustPrice())
                            .setApprovalFeeVat(file.getApprovalFeeVat() + fee / 11)
                            .setAdjustFeeVat(file.getAdjustFeeVat() + fee / 11)
                            .setAdjustFee(file.getAdjustFee() + fee - fee / 11)
                            .setApprovalFee(file.getApprovalFee() + fee - fee / 11);
                    Date settled = p.getAdjust().getRealAdjustDate();
                    if (file.getAdjustCompleteDate() == null || settled.after(file.getAdjustCompleteDate())) {
                        file.setAdjustCompleteDate(settled).setRegDate(settled)
                                .setYyyymmdd(new SimpleDateFormat("yyyyMMdd").format(settled));
                    }
                }
            }
            return page(files.values().stream().filter(f -> inDays(search.getStartDate(), search.getEndDate(), f.getAdjustCompleteDate())),
                    CpAdjustFile::getAdjustCompleteDate, call.query("page"));
        });

        // An uploaded document file taken back (SettingsEndpoints keeps the uploads).
        server.route("DELETE", "/members/me/documents/{type}/{fileID}", call -> {
            String memberID = call.account().memberID;
            synchronized (store) {
                boolean removed = document(store.detail(memberID), call.var("type")).getFiles()
                        .removeIf(f -> f.getFileID().equals(call.var("fileID")));
                if (removed) store.files.remove(call.var("fileID"));
                return new SeApiResult(removed, removed ? "삭제되었습니다." : "파일이 없습니다.");
            }
        });

        // A code table; an unknown code gives an empty one.
        server.route("GET", "/common-codes/{code}", call -> {
            call.account();
            synchronized (store) {
                List<CommonCode> codes = store.commonCodes.getOrDefault(call.var("code"), new ArrayList<>());
                return new SeApiDataResult<>(!codes.isEmpty(), codes.isEmpty() ? "코드가 없습니다." : "", new ArrayList<>(codes));
            }
        });

        // The member's settlement account: bank, number and owner are all needed, and the owner must be the member.
        server.route("PUT", "/members/{memberID}/bank-info", call -> {
            Store.Account account = ownLogin(call);
            BankInfo bank = call.body(BankInfo.class);
            CpMember member = store.member(account.memberID);
            if (blank(bank.getBankName()) || blank(bank.getBankNum()) || blank(bank.getBankOwnerName())) {
                return new SeApiResult(false, "은행, 계좌번호와 예금주를 모두 입력해 주세요.");
            }
            if (!bank.getBankOwnerName().equals(member.getInfo().getMemberName())) {
                return new SeApiResult(false, "예금주가 회원 이름과 다릅니다.");
            }
            synchronized (store) {
                member.setBankInfo(bank);
            }
            return new SeApiResult(true, "정산 계좌를 등록했습니다.");
        });

        // The member's next-day settlement request as a reviewer left it; none yet is a failure. The path names
        // the login.
        server.route("GET", "/members/{memberID}/next-day-withdraw", call -> {
            Store.Account account = ownLogin(call);
            synchronized (store) {
                NextDayWithdraw request = store.nextDayWithdraws.get(account.memberID);
                return request == null ? new SeApiDataResult<>(false, "익일정산 신청 내역이 없습니다.", null)
                        : new SeApiDataResult<>(true, "", request);
            }
        });

        // A next-day settlement request, received for review; refused while one is in review or approved.
        server.route("POST", "/members/{memberID}/next-day-withdraw", call -> {
            Store.Account account = ownLogin(call);
            synchronized (store) {
                NextDayWithdraw request = store.nextDayWithdraws.get(account.memberID);
                if (request != null && request.getState() == RequestProcessState.APPROVAL) {
                    return new SeApiResult(false, "이미 익일정산을 이용하고 있습니다.");
                }
                if (request != null && request.getState() != RequestProcessState.REJECT) {
                    return new SeApiResult(false, "신청한 익일정산을 심사하고 있습니다.");
                }
                request = new NextDayWithdraw();
                request.setId(UUID.randomUUID().toString());
                request.setMember(new SimpleCpMember(store.member(account.memberID)));
                request.setState(RequestProcessState.REQUEST);
                request.setRegDate(new Date());
                store.nextDayWithdraws.put(account.memberID, request);
            }
            return new SeApiResult(true, "익일정산을 신청했습니다.");
        });

        // The store fee: the payment page of the member's unpaid fee (the page records nothing and reaches no
        // card network); refused with no fee set or once the service is active.
        server.route("POST", "/members/me/ms-fee-payment", call -> {
            CpMember member = store.member(call.account().memberID);
            synchronized (store) {
                CpMemberMsFee fee = member.getServiceState() == null ? null : member.getServiceState().getMsFee();
                if (fee == null) return new SeApiResult(false, "납부할 가맹비가 없습니다.");
                if (member.getServiceState().isCiderPayActive()) return new SeApiResult(false, "가맹비를 이미 납부했습니다.");
                if (fee.getPaymentID() == null) fee.setPaymentID(UUID.randomUUID().toString());
                return new SeApiResult(true, "가맹비 결제", "http://" + call.header("Host") + "/ms-fee/" + fee.getPaymentID());
            }
        });

        server.route("GET", "/ms-fee/{paymentID}", call -> {
            CpMember member = store.find(m -> m.getServiceState() != null && m.getServiceState().getMsFee() != null
                    && call.var("paymentID").equals(m.getServiceState().getMsFee().getPaymentID()));
            if (member == null) throw new AppServer.Refusal(404, "not_found", "결제 정보가 없습니다.");
            return "<html><body><h1>가맹비 결제</h1><p>" + member.getInfo().getMemberName() + "</p><p>"
                    + String.format("%,d", member.getServiceState().getMsFee().getMsFee()) + "원</p></body></html>";
        });
    }

    /** The logged-in account, which the path names by its login. */
    private static Store.Account ownLogin(AppServer.Call call) {
        Store.Account account = call.account();
        if (!account.login.equals(call.var("memberID"))) throw new AppServer.Refusal(403, "forbidden", "권한이 없습니다.");
        return account;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The member's document of that kind, added when it has none yet. */
    private static CpAdjustDocument document(CpMemberDetail detail, String type) {
        if (detail.getCommonDocuments() == null) detail.setCommonDocuments(new ArrayList<>());
        CpAdjustDocument document = detail.getCommonDocuments().stream()
                .filter(d -> type.equals(d.getDocumentType())).findFirst().orElse(null);
        if (document == null) {
            document = new CpAdjustDocument().setDocumentType(type).setFiles(new ArrayList<>());
            detail.getCommonDocuments().add(document);
        }
        return document;
    }

    /** Whether the day of the date lies within the days ("yyyy-MM-dd"; either end may be open). */
    private static boolean inDays(String start, String end, Date date) {
        String day = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** One 0-based page of the rows, newest first by the given date. */
    private static <T> Page<T> page(Stream<T> rows, java.util.function.Function<T, Date> date, String pageParam) {
        List<T> all = rows.sorted(Comparator.comparing(date, Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
        return AppServer.page(all, pageParam == null ? 0 : Integer.parseInt(pageParam), PAGE_SIZE);
    }
}
