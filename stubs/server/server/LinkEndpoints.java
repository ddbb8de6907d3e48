// Part of the stand-in for the app's backend (see AppServer): the member's payment links (PaymentLinkApi), each
// with its goods, its short URL /l/{paymentUrl} and the QR text for it, and sending a link by SMS, which is recorded
// and not sent.
package server;

import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.qr.QrCode;
import com.pelbera.core.model.data.regist.SimpleGoods;
import com.pelbera.core.model.data.search.CpPaymentLinkSearchData;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import com.pelbera.payAppLite.model.data.system.RegistCpPaymentLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class LinkEndpoints {

    static void register(AppServer server) {
        Store store = server.store;

        // Links whose goods name holds the searched name, newest first.
        server.route("POST", "/payment-links/search", call -> {
            String memberID = call.account().memberID;
            CpPaymentLinkSearchData search = call.body(CpPaymentLinkSearchData.class);
            String name = search.getGoodsName() == null ? "" : search.getGoodsName();
            List<CpPaymentLink> found = new ArrayList<>();
            synchronized (store) {
                for (CpPaymentLink link : store.links.getOrDefault(memberID, Collections.emptyList())) {
                    if (link.getGoodsInfos().get(0).getGoodsName().contains(name)) found.add(0, link);
                }
            }
            return GoodsEndpoints.page(found, Integer.parseInt(call.query("page")));
        });

        server.route("GET", "/payment-links/{paymentLinkId}", call -> own(store, call.account().memberID, call.var("paymentLinkId")));

        server.route("POST", "/payment-links", call -> {
            String memberID = call.account().memberID;
            RegistCpPaymentLink data = call.body(RegistCpPaymentLink.class);
            if (data.getGoodsName() == null || data.getGoodsName().isEmpty() || data.getGoodsPrice() == null) {
                return new SeApiResult(false, "상품명과 금액을 입력해 주세요.");
            }
            String paymentUrl = UUID.randomUUID().toString().substring(0, 8);
            CpPaymentLink link = new CpPaymentLink().setId(UUID.randomUUID().toString()).setPaymentUrl(paymentUrl)
                    .setRegModDate(RegModDate.makeToday())
                    .setQrCode(new QrCode().setId(UUID.randomUUID().toString()).setSize(512)
                            .setQrText("http://" + call.header("Host") + "/l/" + paymentUrl));
            fill(store, memberID, link, data);
            synchronized (store) {
                store.links.computeIfAbsent(memberID, k -> new ArrayList<>()).add(link);
            }
            return new SeApiResult(true, "등록되었습니다.", link.getId());
        });

        server.route("PUT", "/payment-links/{paymentLinkId}", call -> {
            String memberID = call.account().memberID;
            CpPaymentLink link = own(store, memberID, call.var("paymentLinkId"));
            RegistCpPaymentLink data = call.body(RegistCpPaymentLink.class);
            if (data.getGoodsName() == null || data.getGoodsName().isEmpty() || data.getGoodsPrice() == null) {
                return new SeApiResult(false, "상품명과 금액을 입력해 주세요.");
            }
            fill(store, memberID, link, data);
            link.getRegModDate().setModDate(new Date());
            return new SeApiResult(true, "수정되었습니다.");
        });

        // The list screen names every selected link, each after a comma (",id1,id2").
        server.route("DELETE", "/payment-links/{paymentLinkIds}", call -> {
            String memberID = call.account().memberID;
            List<CpPaymentLink> links = new ArrayList<>();
            for (String id : call.var("paymentLinkIds").split(",")) {
                if (!id.isEmpty()) links.add(own(store, memberID, id));
            }
            synchronized (store) {
                store.links.get(memberID).removeAll(links);
            }
            return new SeApiResult(true, links.size() + "개의 결제링크를 삭제했습니다.");
        });

        server.route("DELETE", "/payment-links/{paymentLinkId}/images/{index}", call -> {
            CpPaymentLink link = own(store, call.account().memberID, call.var("paymentLinkId"));
            link.getGoodsInfos().get(Integer.parseInt(call.var("index"))).setAttachFile(null);
            return new SeApiResult(true, "이미지를 삭제했습니다.");
        });

        // The message is recorded for the mobile number; no SMS leaves.
        server.route("POST", "/payment-links/{paymentLinkId}/sms", call -> {
            CpPaymentLink link = own(store, call.account().memberID, call.var("paymentLinkId"));
            String mobile = call.query("mobile") == null ? "" : call.query("mobile").replace("-", "");
            if (!mobile.matches("01\\d{8,9}")) {
                return new SeApiResult(false, "휴대폰 번호가 올바르지 않습니다.");
            }
            String text = "[결제링크] " + link.getGoodsInfos().get(0).getGoodsName() + " " + link.getQrCode().getQrText();
            synchronized (store) {
                store.sms.add(new Store.Sms(mobile, text));
            }
            return new SeApiResult(true, "전송되었습니다.");
        });
    }

    /**
     * The link's options and its one goods from the request. Its image is the one sent along, else the one it had,
     * else that of the catalogue goods the request names.
     */
    private static void fill(Store store, String memberID, CpPaymentLink link, RegistCpPaymentLink data) {
        SimpleAttachFile image = link.getGoodsInfos() == null ? null : link.getGoodsInfos().get(0).getAttachFile();
        if (data.getImageFile() != null && data.getImageFile().getEncodeBase64() != null
                && !data.getImageFile().getEncodeBase64().isEmpty()) {
            image = GoodsEndpoints.keepFile(store, data.getImageFile());
        } else if (image == null && data.getGoodsId() != null) {
            synchronized (store) {
                for (Goods goods : store.goods.getOrDefault(memberID, Collections.emptyList())) {
                    if (goods.getId().equals(data.getGoodsId())) image = goods.getAttachFile();
                }
            }
        }
        List<SimpleGoods> goods = new ArrayList<>();
        goods.add(new SimpleGoods().setGoodsName(data.getGoodsName()).setGoodsPrice(data.getGoodsPrice())
                .setGoodsDescription(data.getGoodsDescription()).setAttachFile(image));
        link.setGoodsInfos(goods).setUsePriceInput(data.isUsePriceInput()).setPaymentCompleteStr(data.getPaymentCompleteStr())
                .setUseAddr(data.isUseAddr()).setUsePayMemoToSeller(data.isUsePayMemoToSeller());
    }

    private static CpPaymentLink own(Store store, String memberID, String id) {
        synchronized (store) {
            for (CpPaymentLink link : store.links.getOrDefault(memberID, Collections.emptyList())) {
                if (link.getId().equals(id)) return link;
            }
        }
        throw new AppServer.Refusal(404, "not_found", "결제링크가 없습니다.");
    }
}
