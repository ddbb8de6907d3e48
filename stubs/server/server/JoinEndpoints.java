// Part of the stand-in for the app's backend (see AppServer): finding an ID or a password before login, and the
// web page where sellers sign up.
package server;

import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiDataResult;

import java.util.UUID;

class JoinEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // The member whose mobile and e-mail match; its ID is the answer.
        server.route("POST", "/join/find-id", call -> {
            String mobile = call.query("mobile").replace("-", "");
            String email = call.body(OneData.class).getVal();
            CpMember member = store.find(m -> mobile.equals(m.getInfo().getMobile().replace("-", ""))
                    && email != null && email.equalsIgnoreCase(m.getInfo().getEmail()));
            return member == null
                    ? new SeApiDataResult<String>(false, "일치하는 회원 정보가 없습니다.", null)
                    : new SeApiDataResult<>(true, "아이디를 찾았습니다.", member.getMemberID());
        });

        // The member whose ID and mobile match gets a temporary password (no SMS leaves: it is kept).
        server.route("POST", "/join/find-pw", call -> {
            String mobile = call.query("mobile").replace("-", "");
            CpMember member = store.member(call.query("memberID"));
            AppResult result = new AppResult();
            if (member == null || !mobile.equals(member.getInfo().getMobile().replace("-", ""))) {
                result.fail("일치하는 회원 정보가 없습니다.");
            } else {
                store.resetPassword(member.getMemberID(), UUID.randomUUID().toString().substring(0, 8));
                result.success("임시 비밀번호를 보냈습니다.");
            }
            return result;
        });

        server.route("GET", "/rs/seller/join", call -> "<html><body><h1>판매자 가입</h1></body></html>");
    }
}
