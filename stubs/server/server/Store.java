// Part of the stand-in for the app's backend (see AppServer): what it stores, in memory only.
package server;

import com.pelbera.core.model.data.embed.CpMemberInfo;
import com.pelbera.core.model.data.embed.CpMemberTree;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /** A member of the given type who logs in with its member ID, with complete personal info. */
    public synchronized CpMember addMember(CpMemberType type, String memberID, String password, String name, String mobile) {
        CpMemberInfo info = new CpMemberInfo();
        info.setMemberName(name);
        info.setMobile(mobile);
        info.setEmail(memberID + "@mail.test");
        info.setServiceType("goods");
        CpMember member = new CpMember().setId(UUID.randomUUID().toString()).setMemberID(memberID)
                .setMemberType(type).setBusinessType(BusinessType.PERSONAL).setInfo(info)
                .setTree(new CpMemberTree()).setActive(true);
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

    // Settlement (SettlementEndpoints): documents, fees and the next-day settlement request.
    /** Each member's detail (address, documents), by member ID. */
    public final Map<String, com.pelbera.core.model.data.member.data.CpMemberDetail> details = new HashMap<>();
    /** Uploaded files by file ID. */
    public final Map<String, byte[]> files = new HashMap<>();

    synchronized CpMember memberById(String id) {
        return find(m -> m.getId().equals(id));
    }

    synchronized com.pelbera.core.model.data.member.data.CpMemberDetail detail(String memberID) {
        return details.computeIfAbsent(memberID,
                k -> new com.pelbera.core.model.data.member.data.CpMemberDetail(members.get(k).getId()));
    }
}
