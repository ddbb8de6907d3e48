// Part of the stand-in for the app's backend (see AppServer): the settings screens. Member info with its
// mobile code (kept in the store, no SMS leaves), password, payment options, leaving, uploaded documents,
// card-reader orders (recorded, nothing is shipped) and the web pages the settings rows open.
package server;

import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrder;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrderData;
import com.pelbera.core.model.data.cardReaderOrder.CardReaderOrdertType;
import com.pelbera.core.model.data.common.data.AddrInfo;
import com.pelbera.core.model.data.common.data.SimpleAttachFile;
import com.pelbera.core.model.data.common.data.TwoData;
import com.pelbera.core.model.data.embed.CpMemberInfo;
import com.pelbera.core.model.data.embed.CpMemberTreeItem;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.embed.RegModDate;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpMemberDetail;
import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.data.member.data.SimpleCpMember;
import com.pelbera.core.model.data.member.embed.CpAdjustDocument;
import com.pelbera.core.model.data.member.type.RemotePayNameType;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.payAppLite.model.data.member.data.RegistMemberLeaveData;
import com.pelbera.payAppLite.model.data.member.type.MemberLeaveReasonType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Registers the settings routes. The member routes find the caller through call.account() and then
 * read or change the member, its detail, its payment settings or the maps and lists held by the
 * shared Store. Mobile confirmation runs from mobile-auth to verify to change-info through
 * store.mobileAuthCodes and store.verifiedMobiles, so a new number is accepted only after those
 * two calls. Most updates change the stored objects in place.
 */
class SettingsEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server) {
        Store store = server.store;

        // The member, its detail and the member right above it; the path names the member's id.
        server.route("GET", "/members/{id}/container", call -> {
            Store.Account account = call.account();
            CpMember member = store.memberById(call.var("id"));
            if (member == null || !member.getMemberID().equals(account.memberID)) {
                throw new AppServer.Refusal(404, "not_found", "회원 정보가 없습니다.");
            }
            CpMemberContainer container = new CpMemberContainer();
            container.setCpMember(member);
            container.setDetail(store.detail(member.getMemberID()));
            CpMemberTreeItem above = member.getTree() == null ? null : member.getTree().getMyTree();
            CpMember parent = above == null ? null : store.member(above.getMemberID());
            container.setParentInfo(parent == null ? null : new SimpleCpMember(parent));
            return container;
        });

        // A new six-digit code for the number, kept in the store instead of being sent.
        server.route("POST", "/members/me/mobile-auth", call -> {
            call.account();
            String mobile = digits(call.query("mobile"));
            // digits() strips hyphens, so 010-1234-5678 becomes 01012345678, which matches: 01,
            // then 0, 1 or 6–9, then seven or eight digits.
            if (!mobile.matches("01[016-9]\\d{7,8}")) {
                return new SeApiResult(false, "휴대폰 번호를 확인해 주세요.");
            }
            // %06d keeps leading zeros, so 42 becomes 000042; a new code for the same number
            // replaces the last one.
            store.mobileAuthCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return new SeApiResult(true, "인증번호를 보냈습니다.");
        });

        // The code last sent to the number confirms it for the member.
        server.route("POST", "/members/me/mobile-auth/verify", call -> {
            Store.Account account = call.account();
            String mobile = digits(call.query("mobile"));
            String code = call.query("code");
            if (code == null || !code.equals(store.mobileAuthCodes.get(mobile))) {
                return new SeApiResult(false, "인증번호가 맞지 않습니다.");
            }
            store.mobileAuthCodes.remove(mobile);
            // Stored as the memberID, a space and the number, which is the same key change-info
            // looks up.
            store.verifiedMobiles.add(account.memberID + " " + mobile);
            return new SeApiResult(true, "휴대폰 인증이 완료되었습니다.");
        });

        // The sent fields replace the stored ones; a new mobile must have been confirmed first.
        server.route("POST", "/members/me/change-info", call -> {
            CpMember member = store.member(call.account().memberID);
            ModifyCpMemberData change = call.body(ModifyCpMemberData.class);
            CpMemberInfo sent = change.getInfo();
            if (sent != null) {
                CpMemberInfo info = member.getInfo();
                String mobile = sent.getMobile() == null ? null : digits(sent.getMobile());
                // An unchanged number passes without confirmation; comparing the digits() forms
                // makes 010-1234-5678 equal to 01012345678.
                if (mobile != null && !mobile.equals(digits(info.getMobile()))
                        && !store.verifiedMobiles.contains(member.getMemberID() + " " + mobile)) {
                    throw new AppServer.Refusal(400, "mobile_not_confirmed", "휴대폰 인증이 필요합니다.");
                }
                if (mobile != null) info.setMobile(mobile);
                if (sent.getMemberName() != null) info.setMemberName(sent.getMemberName());
                if (sent.getEmail() != null) info.setEmail(sent.getEmail());
                if (sent.getServiceType() != null) info.setServiceType(sent.getServiceType());
                if (sent.getTaxType() != null) info.setTaxType(sent.getTaxType());
            }
            if (change.getPersonal() != null) member.setPersonal(change.getPersonal());
            if (change.getCompany() != null) member.setCompany(change.getCompany());
            if (change.getAddrInfo() != null) store.detail(member.getMemberID()).setAddrInfo(change.getAddrInfo());
            return member;
        });

        // val1 is the current password and val2 the new one; a member who must change its password
        // sends the new one twice instead.
        server.route("PUT", "/members/me/password", call -> {
            Store.Account account = call.account();
            CpMember member = store.member(account.memberID);
            TwoData pair = call.body(TwoData.class);
            boolean required = member.getAuth() != null && member.getAuth().isRequiredPwdChange();
            String password;
            // When a change is required, matching val1 and val2 skip the current-password check;
            // otherwise val1 must equal the account's password.
            if (required && pair.getVal1() != null && pair.getVal1().equals(pair.getVal2())) {
                password = pair.getVal1();
            } else if (account.password.equals(pair.getVal1())) {
                password = pair.getVal2();
            } else {
                return new SeApiResult(false, "현재 비밀번호가 맞지 않습니다.");
            }
            // Needs at least one letter and one digit and 8 to 30 characters: abcd1234 passes,
            // abcdefgh fails.
            if (password == null || !password.matches("^(?=.*[a-zA-Z])(?=.*[0-9]).{8,30}$")) {
                return new SeApiResult(false, "비밀번호는 영문과 숫자를 섞어 8~30자로 입력해 주세요.");
            }
            store.resetPassword(account.login, password);
            if (required) member.getAuth().setRequiredPwdChange(false);
            return new SeApiResult(true, "비밀번호가 변경되었습니다.");
        });

        server.route("GET", "/members/me/payment-env", call -> paymentEnv(store, call.account()));

        // The sent choice replaces the stored one; a name of one's own needs the name.
        server.route("PUT", "/members/me/payment-env", call -> {
            CpMemberPaymentEnv env = paymentEnv(store, call.account());
            CpMemberPaymentEnv sent = call.body(CpMemberPaymentEnv.class);
            RemotePayNameType choice = sent.getRemotePayName() != null ? sent.getRemotePayName() : env.getRemotePayName();
            String name = sent.getDirectName() != null ? sent.getDirectName() : env.getDirectName();
            if (choice == RemotePayNameType.DIRECT && (name == null || name.trim().isEmpty())) {
                return new SeApiResult(false, "결제요청에 보일 문구가 없습니다.");
            }
            env.setRemotePayName(choice);
            env.setDirectName(name);
            return new SeApiResult(true, "결제 옵션을 저장했습니다.");
        });

        // A leave request of the logged-in member, with its reason.
        server.route("POST", "/members/{memberID}/leave-requests", call -> {
            Store.Account account = call.account();
            if (!account.memberID.equals(call.var("memberID"))) {
                throw new AppServer.Refusal(403, "forbidden", "다른 회원의 탈퇴를 신청할 수 없습니다.");
            }
            RegistMemberLeaveData leave = call.body(RegistMemberLeaveData.class);
            if (leave.getReasonType() == null) {
                return new SeApiResult(false, "탈퇴 사유를 선택해 주세요.");
            }
            if (leave.getReasonType() == MemberLeaveReasonType.ETC
                    && (leave.getReasonEtcStr() == null || leave.getReasonEtcStr().trim().isEmpty())) {
                return new SeApiResult(false, "기타 사유를 입력해 주세요.");
            }
            store.leaveRequests.computeIfAbsent(account.memberID, k -> new ArrayList<>()).add(leave);
            return new SeApiResult(true, "탈퇴 신청이 접수되었습니다.");
        });

        // A document picture: one file for each named kind, any number of extra ("ADD") files.
        server.route("POST", "/members/me/documents/{type}", call -> {
            CpMember member = store.member(call.account().memberID);
            ImageFile image = call.body(ImageFile.class);
            if (image.getEncodeBase64() == null || image.getEncodeBase64().isEmpty()) {
                return new SeApiResult(false, "이미지가 없습니다.");
            }
            byte[] bytes = Base64.getMimeDecoder().decode(image.getEncodeBase64());
            String fileID = UUID.randomUUID().toString();
            store.files.put(fileID, bytes);
            CpMemberDetail detail = store.detail(member.getMemberID());
            if (detail.getCommonDocuments() == null) detail.setCommonDocuments(new ArrayList<>());
            String type = call.var("type");
            CpAdjustDocument document = detail.getCommonDocuments().stream()
                    .filter(d -> type.equals(d.getDocumentType())).findFirst().orElse(null);
            if (document == null) {
                document = new CpAdjustDocument().setDocumentType(type).setFiles(new ArrayList<>());
                detail.getCommonDocuments().add(document);
            }
            if (!"ADD".equals(type)) document.getFiles().clear();
            document.getFiles().add(new SimpleAttachFile().setFileID(fileID).setFileName(image.getFileName())
                    .setFileSize(bytes.length));
            return new SeApiResult(true, "등록되었습니다.");
        });

        // An order is recorded with its depositor, count and delivery address; nothing is shipped.
        server.route("POST", "/card-reader-orders", call -> {
            Store.Account account = call.account();
            CardReaderOrderData data = call.body(CardReaderOrderData.class);
            AddrInfo addr = data.getAddrInfo();
            if (data.getCnt() < 1 || blank(data.getDepositName()) || addr == null || blank(addr.getZipCode())
                    || blank(addr.getRoadAddr()) || blank(addr.getDetailAddr())) {
                return new SeApiResult(false, "입금자명, 수량과 배송 주소를 확인해 주세요.");
            }
            CardReaderOrder order = new CardReaderOrder();
            order.setId(UUID.randomUUID().toString());
            order.setMemberID(account.memberID);
            order.setDepositName(data.getDepositName());
            order.setCnt(data.getCnt());
            order.setTotalPrice(data.getTotalPrice());
            order.setAddrInfo(addr);
            order.setCardReaderOrdertType(CardReaderOrdertType.ORDER);
            order.setRegModDate(RegModDate.makeToday());
            synchronized (store) {
                store.cardReaderOrders.add(order);
            }
            return new SeApiResult(true, "카드리더기 구매 신청이 접수되었습니다.");
        });

        // The member's orders, newest first.
        server.route("GET", "/card-reader-orders", call -> {
            String memberID = call.account().memberID;
            synchronized (store) {
                List<CardReaderOrder> orders = store.cardReaderOrders.stream()
                        .filter(o -> memberID.equals(o.getMemberID())).collect(Collectors.toList());
                Collections.reverse(orders);
                return orders;
            }
        });

        // The pages the settings rows open, and the address search page, which hands the chosen
        // address to the app's "addr" bridge.
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("/app/cs/notice", "공지사항");
        pages.put("/app/cs/faq", "자주 묻는 질문");
        pages.put("/info", "이용 가이드");
        pages.put("/etc/remote/terms", "서비스 이용약관");
        pages.put("/etc/remote/privacy", "개인정보처리방침");
        for (Map.Entry<String, String> page : pages.entrySet()) {
            server.route("GET", page.getKey(), call -> html(page.getValue(), ""));
        }
        server.route("GET", "/app/common/addr.html", call -> html("주소 검색",
                "<input id=\"zip\" placeholder=\"우편번호\"><input id=\"road\" placeholder=\"도로명 주소\">"
                        + "<input id=\"jibun\" placeholder=\"지번 주소\"><button onclick=\"addr.selectAddr("
                        + "zip.value, jibun.value, road.value)\">선택</button>"));
    }

    private static CpMemberPaymentEnv paymentEnv(Store store, Store.Account account) {
        CpMember member = store.member(account.memberID);
        synchronized (store) {
            // Created on first use with init(member's id) and kept per memberID, so GET and PUT
            // share one object that PUT edits in place.
            return store.paymentEnvs.computeIfAbsent(account.memberID, k -> new CpMemberPaymentEnv().init(member.getId()));
        }
    }

    private static String digits(String text) {
        return text == null ? "" : text.replace("-", "");
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }
}
