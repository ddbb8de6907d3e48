// Part of the stand-in for the app's backend (see AppServer): a member's notices and its notice switches.
package server;

import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.data.member.searchData.CpNotifySearchData;
import com.pelbera.core.model.result.SeApiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the notice routes on the server. Each route finds the caller's member through
 * call.account() and then reads or changes the list or the switch object that Store hands back for
 * that member. Every route except the GET of the switches does this while holding the store's
 * lock.
 */
class NoticeEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // The caller's notices, newest first, a page at a time; the search may ask for read or unread ones or one kind.
        server.route("POST", "/members/me/notifies/search", call -> {
            String memberID = call.account().memberID;
            CpNotifySearchData search = call.body(CpNotifySearchData.class);
            List<CpNotify> found = new ArrayList<>();
            synchronized (store) {
                for (CpNotify notice : store.noticesOf(memberID)) {
                    if ((search.getConfirmOk() == null || search.getConfirmOk() == notice.isConfirmOk())
                            && (search.getEventType() == null || search.getEventType() == notice.getEventType())) {
                        found.add(notice);
                    }
                }
            }
            return SubAccountEndpoints.page(found, Integer.parseInt(call.query("page")));
        });

        // Opening a notice marks it read.
        server.route("GET", "/members/me/notifies/{id}/confirm", call -> {
            String memberID = call.account().memberID;
            synchronized (store) {
                CpNotify notice = store.noticesOf(memberID).stream().filter(n -> n.getId().equals(call.var("id")))
                        .findFirst().orElseThrow(() -> new AppServer.Refusal(404, "not_found", "알림이 없습니다."));
                notice.setConfirmOk(true);
            }
            return new SeApiResult(true, "알림을 확인했습니다.", call.var("id"));
        });

        server.route("DELETE", "/members/me/notifies/read", call -> {
            String memberID = call.account().memberID;
            int deleted;
            synchronized (store) {
                List<CpNotify> notices = store.noticesOf(memberID);
                int before = notices.size();
                notices.removeIf(CpNotify::isConfirmOk);
                deleted = before - notices.size();
            }
            return new SeApiResult(true, "읽은 알림 " + deleted + "건을 삭제했습니다.");
        });

        server.route("DELETE", "/members/me/notifies", call -> {
            String memberID = call.account().memberID;
            int deleted;
            synchronized (store) {
                List<CpNotify> notices = store.noticesOf(memberID);
                deleted = notices.size();
                notices.clear();
            }
            return new SeApiResult(true, "알림 " + deleted + "건을 삭제했습니다.");
        });

        server.route("GET", "/members/me/notify-config", call -> store.notifyConfig(call.account().memberID));

        // The sent switches replace the member's own.
        server.route("PUT", "/members/me/notify-config", call -> {
            String memberID = call.account().memberID;
            CpNotifyConfig sent = call.body(CpNotifyConfig.class);
            synchronized (store) {
                CpNotifyConfig config = store.notifyConfig(memberID);
                // Only these four switches are copied onto the stored object, which is changed in
                // place, so later GETs see them.
                config.setPayment(sent.isPayment()).setCancel(sent.isCancel()).setCalculate(sent.isCalculate())
                        .setEtc(sent.isEtc());
                return config;
            }
        });
    }
}
