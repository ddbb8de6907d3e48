// Part of the stand-in for the app's backend (see AppServer): what it stores, in memory only.
package server;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.embed.CpMemberAdjust;
import com.pelbera.core.model.data.embed.CpMemberAuth;
import com.pelbera.core.model.data.embed.CpMemberFee;
import com.pelbera.core.model.data.embed.CpMemberInfo;
import com.pelbera.core.model.data.embed.CpMemberTree;
import com.pelbera.core.model.data.embed.CpMemberTreeItem;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.BasePolicy;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.data.member.data.CpmServiceState;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.data.member.type.CpNotifyEventType;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.data.payment.domains.CpPaymentCancelRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.domains.CpPaymentRequest;
import com.pelbera.core.model.data.payment.embed.PaymentTotalStatus;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.PaymentState;
import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberTreeType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    /** A login: its password, the member it belongs to and, for a sub-account, the sub-member. */
    public static class Account {
        public final String login;
        final String password;
        public final String memberID;
        public final String subId;

        Account(String login, String password, String memberID, String subId) {
            this.login = login;
            this.password = password;
            this.memberID = memberID;
            this.subId = subId;
        }
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, CpMember> members = new HashMap<>();
    final Map<String, CpMemberSub> subs = new HashMap<>();
    public final Map<String, String> pushTokens = new HashMap<>();
    public final Map<String, List<RegistMemberLeaveData>> leaveRequests = new HashMap<>();
    /** Every member's payments, oldest first; each names its member (and sub-member) itself. */
    public final List<CpPayment> payments = new ArrayList<>();

    /** A member of the given type who logs in with its member ID, with complete personal info, a service state and a
     * settlement record (not yet allowed, settled on D + 3). */
    public synchronized CpMember addMember(CpMemberType type, String memberID, String password, String name, String mobile) {
        CpMemberInfo info = new CpMemberInfo();
        info.setMemberName(name);
        info.setMobile(mobile);
        info.setEmail(memberID + "@mail.test");
        info.setServiceType("goods");
        CpMemberFee fee = new CpMemberFee().init();
        fee.setAddedFees(new ArrayList<>());
        CpMemberAdjust adjust = new CpMemberAdjust();
        adjust.setAuthState(AdjustAuthState.NOT_ALLOW);
        adjust.setAdjustDay((short) 3);
        CpMember member = new CpMember().setId(UUID.randomUUID().toString()).setMemberID(memberID)
                .setMemberType(type).setBusinessType(BusinessType.PERSONAL).setInfo(info)
                .setTree(new CpMemberTree()).setAuth(new CpMemberAuth()).setMemberFee(fee).setActive(true)
                .setAdjust(adjust).setServiceState(new CpmServiceState().init());
        members.put(memberID, member);
        accounts.put(memberID, new Account(memberID, password, memberID, null));
        return member;
    }

    public synchronized CpMember member(String memberID) {
        return members.get(memberID);
    }

    synchronized CpMember find(Predicate<CpMember> test) {
        return members.values().stream().filter(test).findFirst().orElse(null);
    }

    synchronized Account login(String login, String password) {
        Account account = accounts.get(login);
        return account != null && account.password.equals(password) ? account : null;
    }

    /** A new password for a login; the one it replaces no longer logs in. */
    public synchronized void resetPassword(String login, String password) {
        Account old = accounts.get(login);
        accounts.put(login, new Account(login, password, old.memberID, old.subId));
    }

    synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.login);
        return token;
    }

    synchronized Account accountOfToken(String token) {
        String login = tokens.get(token);
        return login == null ? null : accounts.get(login);
    }

    synchronized CpMemberSub sub(String id) {
        return id == null ? null : subs.get(id);
    }

    /** Places a member under a reseller or agent: its tree names that parent and the parent's own parents. */
    public synchronized void placeUnder(CpMember child, CpMember parent) {
        List<CpMemberTreeItem> parents = new ArrayList<>();
        if (parent.getTree().getParentMembers() != null) parents.addAll(parent.getTree().getParentMembers());
        CpMemberTreeItem item = new CpMemberTreeItem(parent.getMemberID(), parent.getInfo().getMemberName(), parent.getMemberType());
        parents.add(item);
        child.getTree().setType(CpMemberTreeType.ATTACH).setMyTree(item).setParentMembers(parents);
    }

    /** The IDs of the members that stand under the given one, at any depth. */
    synchronized List<String> memberIDsUnder(String memberID) {
        List<String> ids = new ArrayList<>();
        for (CpMember m : members.values()) {
            List<CpMemberTreeItem> parents = m.getTree() == null ? null : m.getTree().getParentMembers();
            if (parents != null && parents.stream().anyMatch(p -> memberID.equals(p.getMemberID()))) ids.add(m.getMemberID());
        }
        return ids;
    }

    /** Remote payment requests sent to customers, oldest first; each names its member itself. */
    public final List<CpPaymentRemoteRequest> remoteRequests = new ArrayList<>();
    /** Requests to cancel a settled payment, oldest first. */
    public final List<CpPaymentCancelRequest> cancelRequests = new ArrayList<>();
    /** Companies by ID; "CIDERPAY" is the operator, whose bank account takes refunds. */
    public final Map<String, CompanyInfo> companies = new HashMap<>();
    /** Each member's goods, by member ID, oldest first. */
    public final Map<String, List<Goods>> goods = new HashMap<>();
    /** Uploaded images by file ID, served at /fileImg/{fileID}. */
    public final Map<String, byte[]> files = new HashMap<>();

    /** Each member's payment links, by member ID, oldest first. */
    public final Map<String, List<CpPaymentLink>> links = new HashMap<>();
    /** Text messages the app asked the server to send: kept here, none leaves. */
    public final List<Sms> sms = new ArrayList<>();

    public static class Sms {
        public final String to;
        public final String text;

        Sms(String to, String text) {
            this.to = to;
            this.text = text;
        }
    }

    /** The logins that a partner company's (JOONGNA) own user tokens stand for: user token → login. */
    public final Map<String, String> joongnaUserTokens = new HashMap<>();

    synchronized Account accountOfJoongnaUser(String userToken) {
        String login = userToken == null ? null : joongnaUserTokens.get(userToken);
        return login == null ? null : accounts.get(login);
    }

    // Settings (SettingsEndpoints): what the settings screens read and change.
    /** Each member's detail (address, documents), by member ID. */
    public final Map<String, com.pelbera.core.model.data.member.data.CpMemberDetail> details = new HashMap<>();
    /** The last code sent to each mobile number: no SMS leaves, the code is kept here. */
    public final Map<String, String> mobileAuthCodes = new HashMap<>();
    /** Mobile numbers a member has confirmed with their code, as "memberID mobile". */
    public final java.util.Set<String> verifiedMobiles = new java.util.HashSet<>();
    /** Each member's payment options, by member ID. */
    public final Map<String, com.pelbera.core.model.data.member.data.CpMemberPaymentEnv> paymentEnvs = new HashMap<>();
    /** Card-reader orders of every member, oldest first. */
    public final List<com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder> cardReaderOrders = new ArrayList<>();

    synchronized CpMember memberById(String id) {
        return find(m -> m.getId().equals(id));
    }

    synchronized com.pelbera.core.model.data.member.data.CpMemberDetail detail(String memberID) {
        return details.computeIfAbsent(memberID,
                k -> new com.pelbera.core.model.data.member.data.CpMemberDetail(members.get(k).getId()));
    }

    /** Card payment requests as they came, oldest first: approved ones name their payment, refused ones why. */
    public final List<CpPaymentRequest> paymentRequests = new ArrayList<>();
    /** The operator's fee policy; payMethodFee holds the fee of each pay method in percent. */
    public final BasePolicy basePolicy = new BasePolicy();

    {
        basePolicy.setPayMethodFee(new HashMap<>(Map.of("CARD", 0.0, "MOBILE", 0.0)));
    }

    /** A sub-account of a member: it logs in with its mobile (its member ID) and the password given. */
    public synchronized CpMemberSub addSub(String masterID, CpMemberSub sub, String password) {
        if (sub.getId() == null) sub.setId(UUID.randomUUID().toString());
        if (sub.getRegModDate() == null) sub.setRegModDate(RegModDate.makeToday());
        sub.setCpMemberMaster(masterID);
        subs.put(sub.getId(), sub);
        accounts.put(sub.getMemberID(), new Account(sub.getMemberID(), password, masterID, sub.getId()));
        return sub;
    }

    /** The member's sub-accounts, oldest first. */
    public synchronized List<CpMemberSub> subsOf(String masterID) {
        List<CpMemberSub> list = new ArrayList<>();
        for (CpMemberSub sub : subs.values()) {
            if (masterID.equals(sub.getCpMemberMaster())) list.add(sub);
        }
        list.sort(Comparator.comparing(sub -> sub.getRegModDate().getRegDate()));
        return list;
    }

    synchronized boolean loginTaken(String login) {
        return accounts.containsKey(login);
    }

    /** Removes a sub-account and its login; its tokens no longer name an account. */
    synchronized void removeSub(CpMemberSub sub) {
        subs.remove(sub.getId());
        accounts.remove(sub.getMemberID());
    }

    /** The login's password, e.g. the temporary one issued to a new sub-account. */
    public synchronized String password(String login) {
        Account account = accounts.get(login);
        return account == null ? null : account.password;
    }

    /** Per member: the notices sent to it, including one for each of its payments and cancels. */
    final Map<String, List<CpNotify>> notices = new HashMap<>();
    /** The payment completions and cancels already noticed ("paymentID:STATE"), each noticed once. */
    final Set<String> noticedPayments = new HashSet<>();
    /** Per member: its notice switches (all on until it saves its own). */
    final Map<String, CpNotifyConfig> notifyConfigs = new HashMap<>();

    /** A notice for the member, as the server sends one (an admin message, a settlement approval, ...). */
    public synchronized CpNotify addNotice(String memberID, CpNotifyEventType type, String title, String body, String ed2) {
        CpNotify notice = new CpNotify(memberID, type);
        notice.setId(UUID.randomUUID().toString());
        notice.setTitle(title);
        notice.setBody(body);
        notice.setEd2(ed2);
        notices.computeIfAbsent(memberID, id -> new ArrayList<>()).add(notice);
        return notice;
    }

    public synchronized CpNotifyConfig notifyConfig(String memberID) {
        return notifyConfigs.computeIfAbsent(memberID, id -> new CpNotifyConfig().setMemberID(id)
                .setPayment(true).setCancel(true).setCalculate(true).setEtc(true));
    }

    /**
     * The member's notices, newest first. Each payment of the member recorded since the last look adds its
     * completion and, once cancelled, its cancel notice, when the member's switch for it is on.
     */
    public synchronized List<CpNotify> noticesOf(String memberID) {
        for (CpPayment payment : payments) {
            if (payment.getMember() == null || !memberID.equals(payment.getMember().getMemberID())
                    || payment.getTotalStatus() == null) continue;
            PaymentTotalStatus status = payment.getTotalStatus();
            if (status.getCompleteDate() != null && noticedPayments.add(payment.getId() + ":COMPLETE")
                    && notifyConfig(memberID).isPayment()) {
                paymentNotice(memberID, payment, "PAY_COMPLETE", "결제완료", status.getCompleteDate());
            }
            if (status.getState() == PaymentState.CANCEL && noticedPayments.add(payment.getId() + ":CANCEL")
                    && notifyConfig(memberID).isCancel()) {
                paymentNotice(memberID, payment, "PAY_CANCEL", "결제취소",
                        status.getCancelDate() == null ? new Date() : status.getCancelDate());
            }
        }
        List<CpNotify> list = notices.computeIfAbsent(memberID, id -> new ArrayList<>());
        list.sort(Comparator.comparing(CpNotify::getEventDate).reversed());
        return list;
    }

    /** e.g. REMOTE_PAY_CANCEL_SUB for a cancelled remote payment a sub-account took. */
    private void paymentNotice(String memberID, CpPayment payment, String event, String title, Date date) {
        boolean remote = payment.getPaymentInfo() != null && payment.getPaymentInfo().getOnOfflineType() == PayOnOfflineType.REMOTE;
        String host = payment.getHostType() == PaymentHostType.DELEGATE ? "_DELE"
                : payment.getSubMember() != null || payment.getHostType() == PaymentHostType.SUB_ID ? "_SUB" : "";
        String goods = payment.getGoodInfo() == null ? "" : payment.getGoodInfo().getGoodName() + " ";
        String price = payment.getPriceInfo() == null ? "" : String.format("%,d원", payment.getPriceInfo().getTotalPrice());
        CpNotify notice = addNotice(memberID, CpNotifyEventType.valueOf((remote ? "REMOTE_" : "OFFLINE_") + event + host),
                title, goods + price, payment.getId());
        notice.setEventDate(date);
    }

    /** Transaction numbers given for NFC card reads (Base64), oldest first. */
    public final List<String> nfcTransactions = new ArrayList<>();
    /** NFC card payment requests (card touch, Samsung Pay) as the app sent them, oldest first. */
    public final List<com.pelbera.core.model.data.payment.data.RequestPaymentDataNfc> nfcRequests = new ArrayList<>();

    // Settlement (SettlementEndpoints): code tables and next-day settlement requests.
    /** Code tables by code, e.g. the bank names under "BANKNAME". */
    public final Map<String, List<com.pelbera.payAppLite.model.data.CommonCode>> commonCodes = new HashMap<>();
    /** Each member's next-day settlement request, by member ID; a reviewer's decision is set here. */
    public final Map<String, com.pelbera.core.model.data.adjust.NextDayWithdraw> nextDayWithdraws = new HashMap<>();
}
