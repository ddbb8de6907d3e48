// Part of the stand-in for the app's backend (see AppServer): login and the member's own data.
package server;

import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.common.data.OneValue;
import com.pelbera.core.model.result.LoginResult;
import com.pelbera.core.model.result.SeApiResult;

import java.util.Map;
import java.util.UUID;

class AccountEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // OAuth password grant of the app's client: a token for a stored login and password.
        server.route("POST", "/oauth/token", call -> {
            if (!AppServer.basic(AppServer.CLIENT).equals(call.header("Authorization"))) {
                throw new AppServer.Refusal(401, "invalid_client", "알 수 없는 클라이언트입니다.");
            }
            Map<String, String> form = call.form();
            Store.Account account = "password".equals(form.get("grant_type"))
                    ? store.login(form.get("username"), form.get("password")) : null;
            if (account == null) {
                throw new AppServer.Refusal(400, "invalid_grant", "아이디 또는 비밀번호가 올바르지 않습니다.");
            }
            LoginResult token = new LoginResult();
            token.setAccess_token(store.issueToken(account));
            token.setToken_type("bearer");
            token.setRefresh_token(UUID.randomUUID().toString());
            token.setExpires_in("43199");
            token.setScope(form.get("scope"));
            token.setJti(UUID.randomUUID().toString());
            return token;
        });

        server.route("GET", "/members/me", call -> store.member(call.account().memberID));

        server.route("GET", "/members/me/with-member-sub", call -> {
            Store.Account account = call.account();
            CpMemberWidthMemberSub both = new CpMemberWidthMemberSub();
            both.setCpMember(store.member(account.memberID));
            both.setCpMemberSub(store.sub(account.subId));
            return both;
        });

        // Succeeds when the member has asked to leave.
        server.route("GET", "/members/{memberID}/leave-requests", call -> {
            call.account();
            boolean leaving = store.leaveRequests.containsKey(call.var("memberID"));
            return new SeApiResult(leaving, leaving ? "탈퇴 신청이 접수되어 있습니다." : "탈퇴 신청 내역이 없습니다.");
        });

        server.route("PUT", "/members/me/push-token", call -> {
            Store.Account account = call.account();
            store.pushTokens.put(account.login, call.body(OneValue.class).getVal());
            return new SeApiResult(true, "등록되었습니다.");
        });
    }
}
