// Part of the stand-in for the app's backend (see AppServer): finding an ID before login, and the
// web page where sellers sign up.
package server;

import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.result.SeApiDataResult;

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

        server.route("GET", "/rs/seller/join", call -> "<html><body><h1>판매자 가입</h1></body></html>");
    }
}
