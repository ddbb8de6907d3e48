// Part of the stand-in for the app's backend (see AppServer): the member's goods (RestGoodsApi), paged and searched,
// and the images sent with them, kept and served at /fileImg/{fileID}.
package server;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.Goods;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.regist.GoodsData;
import com.pelbera.core.model.data.search.GoodsSearchData;
import com.pelbera.core.model.result.SeApiResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class GoodsEndpoints {
    static final int PAGE_SIZE = 10;

    static void register(AppServer server) {
        Store store = server.store;

        server.route("POST", "/goods/search", call -> page(matching(store, call.account().memberID,
                call.body(GoodsSearchData.class)), Integer.parseInt(call.query("page"))));

        server.route("POST", "/goods/search/all", call -> matching(store, call.account().memberID,
                call.body(GoodsSearchData.class)));

        server.route("GET", "/goods/{goodsID}", call -> own(store, call.account().memberID, call.var("goodsID")));

        // Name and price are required; an image sent along is kept as the goods' file.
        server.route("POST", "/goods", call -> {
            String memberID = call.account().memberID;
            GoodsData data = call.body(GoodsData.class);
            if (data.getGoodsName() == null || data.getGoodsName().isEmpty() || data.getGoodsPrice() == null) {
                return new SeApiResult(false, "상품명과 금액을 입력해 주세요.");
            }
            Goods goods = new Goods();
            goods.setId(UUID.randomUUID().toString());
            goods.setMemberID(memberID);
            goods.setRegModDate(RegModDate.makeToday());
            fill(store, goods, data);
            synchronized (store) {
                store.goods.computeIfAbsent(memberID, k -> new ArrayList<>()).add(goods);
            }
            return new SeApiResult(true, "등록되었습니다.", goods.getId());
        });

        server.route("PUT", "/goods", call -> {
            GoodsData data = call.body(GoodsData.class);
            Goods goods = own(store, call.account().memberID, data.getId());
            fill(store, goods, data);
            goods.getRegModDate().setModDate(new Date());
            return goods;
        });

        server.route("DELETE", "/goods/{goodsID}", call -> {
            Goods goods = own(store, call.account().memberID, call.var("goodsID"));
            synchronized (store) {
                store.goods.get(goods.getMemberID()).remove(goods);
            }
            return new SeApiResult(true, "삭제되었습니다.");
        });

        server.route("POST", "/goods/delete", call -> {
            String memberID = call.account().memberID;
            List<String> ids = AppServer.JSON.readValue(call.body, new TypeReference<List<String>>() {});
            synchronized (store) {
                List<Goods> all = store.goods.getOrDefault(memberID, new ArrayList<>());
                int before = all.size();
                all.removeIf(g -> ids.contains(g.getId()));
                return new SeApiResult(true, (before - all.size()) + "개의 상품을 삭제했습니다.");
            }
        });

        server.route("GET", "/fileImg/{fileID}", call -> {
            synchronized (store) {
                byte[] file = store.files.get(call.var("fileID"));
                if (file == null) throw new AppServer.Refusal(404, "not_found", "파일이 없습니다.");
                return file;
            }
        });
    }

    /** Name, price and tax from the request; a Base64 image sent along becomes a stored file. */
    private static void fill(Store store, Goods goods, GoodsData data) {
        goods.setGoodsName(data.getGoodsName());
        goods.setGoodsPrice(data.getGoodsPrice());
        goods.setUseTax(data.isUseTax());
        ImageFile image = data.getImageFile();
        if (image != null && image.getEncodeBase64() != null && !image.getEncodeBase64().isEmpty()) {
            goods.setAttachFile(keepFile(store, image));
        }
    }

    static SimpleAttachFile keepFile(Store store, ImageFile image) {
        byte[] bytes = Base64.getDecoder().decode(image.getEncodeBase64());
        String fileID = UUID.randomUUID().toString();
        synchronized (store) {
            store.files.put(fileID, bytes);
        }
        return new SimpleAttachFile().setFileID(fileID).setFileName(image.getFileName()).setFileSize(bytes.length);
    }

    private static Goods own(Store store, String memberID, String goodsID) {
        synchronized (store) {
            for (Goods goods : store.goods.getOrDefault(memberID, Collections.emptyList())) {
                if (goods.getId().equals(goodsID)) return goods;
            }
        }
        throw new AppServer.Refusal(404, "not_found", "상품이 없습니다.");
    }

    /** The member's goods, newest first, whose name or price holds the keyword, registered within the dates. */
    private static List<Goods> matching(Store store, String memberID, GoodsSearchData search) {
        String keyword = search.getKeyword() == null ? "" : search.getKeyword();
        Date start = day(search.getStartDate(), 0);
        Date end = day(search.getEndDate(), 1);
        List<Goods> found = new ArrayList<>();
        synchronized (store) {
            for (Goods goods : store.goods.getOrDefault(memberID, Collections.emptyList())) {
                Date reg = goods.getRegModDate().getRegDate();
                if ((goods.getGoodsName().contains(keyword) || String.valueOf(goods.getGoodsPrice()).contains(keyword))
                        && (start == null || !reg.before(start)) && (end == null || reg.before(end))) {
                    found.add(0, goods);
                }
            }
        }
        return found;
    }

    /** The start of the day yyyy-MM-dd, moved by the given days; null for no date. */
    private static Date day(String date, int plusDays) {
        if (date == null || date.isEmpty()) return null;
        try {
            return new Date(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() + plusDays * 86_400_000L);
        } catch (ParseException e) {
            throw new AppServer.Refusal(400, "bad_date", date);
        }
    }

    static <T> Page<T> page(List<T> all, int number) {
        return AppServer.page(all, number, PAGE_SIZE);
    }
}
