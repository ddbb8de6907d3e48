// Part of the stand-in for the app's backend (see AppServer): the member's payments, remote payment requests and
// cancel requests, page by page (0-based, newest first) under the search filter; a payment's detail; cancels,
// cancel requests and their withdrawal; the cash-receipt web page. It reaches no card network: a cancel is recorded.
package server;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.payment.data.InputCancelRequestExtraData;
import com.pelbera.core.model.data.payment.data.PaymentCancelExtraData;
import com.pelbera.core.model.data.payment.data.PaymentCancelReqExtra;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancel;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentResultInfo;
import com.pelbera.core.model.data.payment.embed.SimplePaymentAdjust2;
import com.pelbera.core.model.data.payment.searchData.CpPaymenrRemoteReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentCancelReqSearchData;
import com.pelbera.core.model.data.payment.searchData.CpPaymentSearchData;
import com.pelbera.core.model.data.payment.types.CancelRequestProcessType;
import com.pelbera.core.model.data.payment.types.PaymanyCancelRequestState;
import com.pelbera.core.model.data.payment.types.PaymentAdjustState;
import com.pelbera.core.model.data.payment.types.PaymentCancelProgressState;
import com.pelbera.core.model.data.payment.types.PaymentCancelState;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentRequestStateType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.search.SearchDataForMongo;
import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.result.SeApiResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class StatusEndpoints {
    /** Rows in one page of a list. */
    static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        Store store = server.store;

        server.route("POST", "/payments/search", call -> {
            String memberID = call.account().memberID;
            CpPaymentSearchData search = call.body(CpPaymentSearchData.class);
            synchronized (store) {
                return page(store.payments.stream()
                        .filter(p -> memberID.equals(p.getMember().getMemberID()))
                        .filter(p -> search.getState() == null || search.getState() == p.getTotalStatus().getState())
                        .filter(p -> search.getAdjustFileID() == null
                                || p.getAdjust() != null && search.getAdjustFileID().equals(p.getAdjust().getAdjustFileID()))
                        .filter(p -> matches(search, search.getHostType(), search.getSubMemberID(), p.getHostType(), p.getSubMember(),
                                p.getTotalStatus().getCompleteDate(), p.getGoodInfo(), p.getCustomerInfo(), p.getResultInfo())),
                        p -> p.getTotalStatus().getCompleteDate(), call.query("page"));
            }
        });

        server.route("POST", "/payment-remote-requests/search", call -> {
            String memberID = call.account().memberID;
            CpPaymenrRemoteReqSearchData search = call.body(CpPaymenrRemoteReqSearchData.class);
            synchronized (store) {
                return page(store.remoteRequests.stream()
                        .filter(r -> memberID.equals(r.getMember().getMemberID()))
                        .filter(r -> search.getStateTypeIn() == null || search.getStateTypeIn().contains(r.getStateType()))
                        .filter(r -> matches(search, search.getHostType(), search.getSubMemberID(), r.getHostType(), r.getSubMember(),
                                r.getRequestDate(), r.getGoodInfo(), r.getCustomerInfo(), null)),
                        CpPaymentRemoteRequest::getRequestDate, call.query("page"));
            }
        });

        server.route("POST", "/payment-cancel-requests/search", call -> {
            String memberID = call.account().memberID;
            CpPaymentCancelReqSearchData search = call.body(CpPaymentCancelReqSearchData.class);
            synchronized (store) {
                return page(store.cancelRequests.stream()
                        .filter(r -> memberID.equals(r.getMember().getMemberID()))
                        .filter(r -> search.getRequestState() == null || search.getRequestState() == r.getRequestState())
                        .filter(r -> matches(search, search.getHostType(), search.getSubMemberID(), r.getHostType(), r.getSubMember(),
                                r.getRequestDate(), r.getGoodInfo(), r.getCustomerInfo(), r.getResultInfo())),
                        CpPaymentCancelRequest::getRequestDate, call.query("page"));
            }
        });

        server.route("GET", "/payments/{paymentId}", call -> payment(store, call));

        server.route("GET", "/payment-remote-requests/{remotePostId}", call -> {
            String memberID = call.account().memberID;
            synchronized (store) {
                return own(store.remoteRequests.stream().filter(r -> r.getId().equals(call.var("remotePostId"))
                        && memberID.equals(r.getMember().getMemberID())).findFirst().orElse(null));
            }
        });

        server.route("GET", "/payment-cancel-requests/{cancelReqID}", call -> cancelRequest(store, call));

        server.route("GET", "/companies/{cpId}", call -> {
            call.account();
            synchronized (store) {
                return own(store.companies.get(call.var("cpId")));
            }
        });

        // A cancel of a payment not yet settled, by a login with cancel authority.
        server.route("POST", "/payments/{paymentId}/cancel", call -> {
            mayCancel(store, call);
            PaymentCancelExtraData extra = call.body(PaymentCancelExtraData.class);
            synchronized (store) {
                return cancel(payment(store, call), call.account().login, extra);
            }
        });

        // A settled payment can only be refunded: the request names who deposits the settled amount back.
        server.route("POST", "/payments/{paymentId}/cancel-requests", call -> {
            mayCancel(store, call);
            InputCancelRequestExtraData input = call.body(InputCancelRequestExtraData.class);
            synchronized (store) {
                CpPayment payment = payment(store, call);
                if (payment.getTotalStatus().getCancelState() == PaymentCancelState.CANCEL_REQUEST) {
                    return new SeApiResult(false, "이미 취소요청 중인 결제입니다.");
                }
                if (payment.getTotalStatus().getState() != PaymentState.COMPLETE || payment.getAdjust() == null
                        || payment.getAdjust().getAdjustState() != PaymentAdjustState.COMPLETE) {
                    return new SeApiResult(false, "정산 전 결제는 바로 취소해주세요.");
                }
                if (input.getBankInName() == null || input.getBankInName().trim().isEmpty()) {
                    return new SeApiResult(false, "입금자명을 입력해주세요.");
                }
                PaymentCancelReqExtra extra = new PaymentCancelReqExtra();
                extra.setBankInName(input.getBankInName().trim());
                CompanyInfo operator = store.companies.get("CIDERPAY");
                BankInfo refundBank = new BankInfo();
                if (operator != null) {
                    refundBank.setBankName(operator.getBankName());
                    refundBank.setBankNum(operator.getBankNum());
                    refundBank.setBankOwnerName(operator.getBankOwnerName());
                }
                extra.setRefundBank(refundBank);
                CpPaymentCancelRequest request = new CpPaymentCancelRequest().setId(UUID.randomUUID().toString())
                        .setPaymentID(payment.getId()).setMember(payment.getMember()).setSubMember(payment.getSubMember())
                        .setDeleMember(payment.getDeleMember()).setHostType(payment.getHostType())
                        .setOrderNo(payment.getOrderNo()).setGoodInfo(payment.getGoodInfo())
                        .setPaymentInfo(payment.getPaymentInfo()).setPriceInfo(payment.getPriceInfo())
                        .setCustomerInfo(payment.getCustomerInfo()).setResultInfo(payment.getResultInfo())
                        .setPaymentTotalStatus(payment.getTotalStatus()).setAdjust(new SimplePaymentAdjust2(payment.getAdjust()))
                        .setPaymentAdjust(payment.getAdjust()).setInPrice(payment.getAdjust().getAdjustPrice())
                        .setRequestDate(new Date()).setRequestState(PaymanyCancelRequestState.REQUEST)
                        .setProcessType(CancelRequestProcessType.NONE).setActionMemberID(call.account().login)
                        .setExtraData(extra);
                payment.getTotalStatus().setCancelState(PaymentCancelState.CANCEL_REQUEST).setCancelID(request.getId());
                store.cancelRequests.add(request);
                return new SeApiResult(true, "취소요청이 접수되었습니다.", request.getId());
            }
        });

        // Withdrawal of a cancel request still waiting: the payment stands as it was.
        server.route("POST", "/payment-cancel-requests/{cancelReqID}/process", call -> {
            mayCancel(store, call);
            synchronized (store) {
                CpPaymentCancelRequest request = cancelRequest(store, call);
                if (request.getRequestState() != PaymanyCancelRequestState.REQUEST) {
                    return new SeApiResult(false, "처리 중인 취소요청이 아닙니다.");
                }
                request.setRequestState(PaymanyCancelRequestState.CANCEL).setReqCancelDate(new Date());
                store.payments.stream().filter(p -> p.getId().equals(request.getPaymentID())).findFirst()
                        .ifPresent(p -> p.getTotalStatus().setCancelState(PaymentCancelState.NONE).setCancelID(null));
                return new SeApiResult(true, "취소요청을 철회하였습니다.");
            }
        });

        // Cancel of a remote payment request the customer has not paid yet.
        server.route("POST", "/payments/unique-no/{payUniqueNo}/cancel", call -> {
            String memberID = mayCancel(store, call);
            synchronized (store) {
                CpPaymentRemoteRequest request = own(store.remoteRequests.stream()
                        .filter(r -> call.var("payUniqueNo").equals(r.getPayUniqueNo()) && memberID.equals(r.getMember().getMemberID()))
                        .findFirst().orElse(null));
                if (request.getStateType() != PaymentRequestStateType.REQUEST) {
                    return new SeApiResult(false, "취소할 수 없는 결제요청입니다.");
                }
                request.setRequestCancelDate(new Date()).setStateType(PaymentRequestStateType.REQUEST_CANCEL);
                return new SeApiResult(true, "결제요청을 취소하였습니다.");
            }
        });

        // The cash-receipt page of the web site; it asks the app's bridge for its title and publish action.
        server.route("GET", "/app/seller/cashst", call -> "<html><head><script>"
                + "function cashstPublish(){document.getElementById('publish').style.display='block';}"
                + "window.onload=function(){ciderpay.setTitle('현금영수증');ciderpay.enableMenu('publish');};"
                + "</script></head><body><h1>현금영수증</h1><form id='publish' style='display:none'>"
                + "<input name='mobile' placeholder='휴대폰 번호'><input name='price' placeholder='금액'></form></body></html>");
    }

    /** The requesting member's ID, when the login may cancel: the member itself or a sub-account with cancel authority. */
    private static String mayCancel(Store store, AppServer.Call call) {
        Store.Account account = call.account();
        if (account.subId != null && !store.sub(account.subId).isCancelAuth()) {
            throw new AppServer.Refusal(403, "forbidden", "취소 권한이 없습니다.");
        }
        return account.memberID;
    }

    /** The cancel of a payment not yet settled, asked for by the given login (or member); refused as an HTTP error. */
    static CpPaymentCancel cancel(CpPayment payment, String actionMemberID, PaymentCancelExtraData extra) {
        if (payment.getTotalStatus().getState() != PaymentState.COMPLETE
                || payment.getTotalStatus().getCancelState() != PaymentCancelState.NONE) {
            throw new AppServer.Refusal(409, "not_cancellable", "취소할 수 없는 결제입니다.");
        }
        if (payment.getAdjust() != null && payment.getAdjust().getAdjustState() == PaymentAdjustState.COMPLETE) {
            throw new AppServer.Refusal(409, "adjusted", "정산된 결제는 취소요청을 해주세요.");
        }
        Date now = new Date();
        CpPaymentCancel cancel = new CpPaymentCancel().setId(UUID.randomUUID().toString())
                .setActionMemberID(actionMemberID).setMember(payment.getMember())
                .setOrderNo(payment.getOrderNo()).setPaymentInfo(payment.getPaymentInfo())
                .setPriceInfo(payment.getPriceInfo()).setCancelState(PaymentCancelProgressState.CANCELED)
                .setCancelMessage(extra.getCancelMessage()).setCancelStartDate(now).setResponseDate(now);
        payment.getTotalStatus().setState(PaymentState.CANCEL).setCancelState(PaymentCancelState.CANCELED)
                .setCancelID(cancel.getId()).setCancelDate(now);
        return cancel;
    }

    private static CpPayment payment(Store store, AppServer.Call call) {
        String memberID = call.account().memberID;
        synchronized (store) {
            return own(store.payments.stream().filter(p -> p.getId().equals(call.var("paymentId"))
                    && memberID.equals(p.getMember().getMemberID())).findFirst().orElse(null));
        }
    }

    private static CpPaymentCancelRequest cancelRequest(Store store, AppServer.Call call) {
        String memberID = call.account().memberID;
        synchronized (store) {
            return own(store.cancelRequests.stream().filter(r -> r.getId().equals(call.var("cancelReqID"))
                    && memberID.equals(r.getMember().getMemberID())).findFirst().orElse(null));
        }
    }

    private static <T> T own(T found) {
        if (found == null) throw new AppServer.Refusal(404, "not_found", "내역이 없습니다.");
        return found;
    }

    /**
     * The search filter: host type (NULL is all), sub-member, days from start to end date (yyyy-MM-dd, either
     * open) and a keyword found in goods name, customer mobile, card number or sub-member ID or name.
     */
    private static boolean matches(SearchDataForMongo search, PaymentHostType hostType, String subMemberID,
                                   PaymentHostType rowHost, SimpleCpMemberSub rowSub, Date date,
                                   PaymentGoodInfo goods, AppCustomerInfo customer, PaymentResultInfo result) {
        if (hostType != null && hostType != PaymentHostType.NULL && hostType != rowHost) return false;
        if (subMemberID != null && (rowSub == null || !subMemberID.equals(rowSub.getMemberID()))) return false;
        String day = date == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(date);
        if (search.getStartDate() != null && !search.getStartDate().isEmpty() && day.compareTo(search.getStartDate()) < 0) return false;
        if (search.getEndDate() != null && !search.getEndDate().isEmpty() && day.compareTo(search.getEndDate()) > 0) return false;
        String keyword = search.getKeyword() == null ? "" : search.getKeyword().trim();
        if (keyword.isEmpty()) return true;
        List<String> fields = new ArrayList<>();
        if (goods != null) fields.add(goods.getGoodName());
        if (customer != null && customer.getMobile() != null) fields.add(customer.getMobile().replace("-", ""));
        if (result != null) fields.add(result.getCardNum());
        if (rowSub != null) {
            fields.add(rowSub.getMemberID());
            fields.add(rowSub.getName());
        }
        String typed = keyword.replace("-", "");
        return fields.stream().anyMatch(f -> f != null && (f.contains(keyword) || f.contains(typed)));
    }

    /** One 0-based page of the rows, newest first by the given date. */
    private static <T> Page<T> page(Stream<T> rows, Function<T, Date> date, String pageParam) {
        List<T> all = rows.sorted(Comparator.comparing(date, Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
        return AppServer.page(all, pageParam == null ? 0 : Integer.parseInt(pageParam), PAGE_SIZE);
    }
}
