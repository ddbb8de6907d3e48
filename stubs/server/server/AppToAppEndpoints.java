// Part of the stand-in for the app's backend (see AppServer): what another app's requests need, the check of
// a delegated payment's member and the session of a partner company's (JOONGNA) user.
package server;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.result.SeApiResult;

import java.util.Map;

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
    }

    private static String digits(Object text) {
        return text == null ? "" : text.toString().replaceAll("[^0-9]", "");
    }
}
