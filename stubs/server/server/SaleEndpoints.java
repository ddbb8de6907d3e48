// Part of the stand-in for the app's backend (see AppServer): making a sale. The seller's goods to pick from, and
// remote payment requests: each is kept with the link where the customer pays, and for a request to a phone the
// text the customer would get is kept too (no SMS leaves).
package server;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.memberSub.data.CpMemberSub;
import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.data.SimpleCpMemberSub;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.data.payment.embed.AppCustomerInfo;
import com.pelbera.core.model.data.payment.embed.CiderRemote;
import com.pelbera.core.model.data.payment.embed.PaymentGoodInfo;
import com.pelbera.core.model.data.payment.embed.PaymentInfo;
import com.pelbera.core.model.data.payment.embed.PaymentPrice;
import com.pelbera.core.model.data.payment.types.AppRequestType;
import com.pelbera.core.model.data.payment.types.PayOnOfflineType;
import com.pelbera.core.model.data.payment.types.PaymentHostType;
import com.pelbera.core.model.data.payment.types.RemotePaymentType;

import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Registers one route. It builds a remote payment request from the body and from the caller's
 * member and sub-account. Under the store's lock it adds the request to the store, plus an Sms
 * entry when a mobile is given.
 */
class SaleEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // A payment request of at least 1,000 won with its link; one that names a mobile is also sent there.
        server.route("POST", "/payments/remote", call -> {
            Store.Account account = call.account();
            RequestPaymentDataRemote data = call.body(RequestPaymentDataRemote.class);
            if (data.getTotalPrice() == null || data.getTotalPrice() < 1000) {
                throw new AppServer.Refusal(400, "invalid_price", "금액은 1,000원 이상 입력해 주세요.");
            }
            CpMember member = store.member(account.memberID);
            CpMemberSub sub = store.sub(account.subId);
            CpPaymentRemoteRequest request = new CpPaymentRemoteRequest().init();
            request.setId(UUID.randomUUID().toString())
                    .setRemotePaymentType(RemotePaymentType.CIDERPAY)
                    .setCustomerInfo(data.getMobile() == null ? null : new AppCustomerInfo().setMobile(data.getMobile()))
                    .setCiderRemote(new CiderRemote().init());
            // The link is the server URL, then "/r/", then the request's ID, so the ID has to be
            // set before this line.
            request.getCiderRemote().setFullUrl(server.url() + "/r/" + request.getId());
            request.setMemberID(member.getMemberID());
            request.setMember(new SimpleCpMember(member));
            request.setSubMember(sub == null ? null : new SimpleCpMemberSub(sub));
            request.setHostType(sub == null ? PaymentHostType.MAIN_ID : PaymentHostType.SUB_ID);
            request.setRequestType(AppRequestType.APP);
            request.setOrderNo(String.valueOf(System.currentTimeMillis()));
            request.setPriceInfo(new PaymentPrice(data.getTotalPrice(), data.getTaxPrice(), data.getTaxFreePrice()));
            PaymentGoodInfo goods = new PaymentGoodInfo();
            goods.setGoodName(data.getGoodName());
            goods.setGoodInfos(data.getGoodInfos());
            request.setGoodInfo(goods);
            PaymentInfo payment = new PaymentInfo(data.getPayMethod(), null, data.getPaySubMethod(), null);
            payment.setOnOfflineType(PayOnOfflineType.REMOTE);
            payment.setPayAddonInfo(data.getCardQuota());
            request.setPaymentInfo(payment);
            synchronized (store) {
                store.remoteRequests.add(request);
                if (data.getMobile() != null) {
                    store.sms.add(new Store.Sms(data.getMobile(), "[" + member.getInfo().getMemberName() + "] "
                            + data.getGoodName() + " " + new DecimalFormat("#,###").format(data.getTotalPrice())
                            + "원 결제를 요청합니다. " + request.getCiderRemote().getFullUrl()));
                }
            }
            return request;
        });
    }
}
