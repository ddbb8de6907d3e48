/*
 * Maps each member operation to one RestClient call. Calls about the signed-in member use
 * /members/me paths with no ID and rely on the Bearer token the client adds, while the rest name a
 * member by ID or affCode in the path. Several pairs share a path and differ only in method, and
 * every result is decoded from JSON, with an empty answer giving null.
 */
package com.pelbera.core.model.imp.rest;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.data.common.data.OneValue;
import com.pelbera.core.model.data.common.data.TwoData;
import com.pelbera.core.model.data.embed.ImageFile;
import com.pelbera.core.model.data.member.data.ChildCntInfoData;
import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.data.member.data.CpMemberContainer;
import com.pelbera.core.model.data.member.data.CpNotify;
import com.pelbera.core.model.data.member.data.CpNotifyConfig;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.data.member.embed.BankInfo;
import com.pelbera.core.model.data.member.searchData.CpNotifySearchData;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;

import org.springframework.http.HttpMethod;

/**
 * RestMemberApi on a RestClient, which sends the stored login token with each request.
 */
public final class RestMemberApi_ implements RestMemberApi {
    /**
     * Private and per instance, so only the token and JSON headers added by RestClient reach the
     * server.
     */
    private final RestClient rest;

    public RestMemberApi_(Context context) {
        rest = new RestClient(context);
    }

    @Override
    public SeApiResult agreeSeNotice() {
        // A body-less PUT, so the member comes only from the token.
        return rest.call(HttpMethod.PUT, "/members/me/se-notice-agreement", null, SeApiResult.class);
    }

    @Override
    public SeApiResult changePw(TwoData changePwData) {
        return rest.call(HttpMethod.PUT, "/members/me/password", changePwData, SeApiResult.class);
    }

    @Override
    public SeApiResult checkMobileAuth(String mobile, String memberId) {
        // Both values go in the query string, the second as code: mobile "0101" and "X" give
        // ?mobile=0101&code=X.
        return rest.call(HttpMethod.POST, "/members/me/mobile-auth/verify?mobile={mobile}&code={memberId}", null, SeApiResult.class, mobile, memberId);
    }

    @Override
    public SeApiResult deleteAllNotify() {
        // Sends DELETE to the whole notifies collection; deleteReadNotify uses its /read sub-path.
        return rest.call(HttpMethod.DELETE, "/members/me/notifies", null, SeApiResult.class);
    }

    @Override
    public SeApiResult deleteReadNotify() {
        return rest.call(HttpMethod.DELETE, "/members/me/notifies/read", null, SeApiResult.class);
    }

    @Override
    public SeApiResult documentFilesDelete(String memberId, String fileType) {
        // The app passes a document type and the ID of one of its files (ImageAttachAdapter: "ADD", fileID).
        return rest.call(HttpMethod.DELETE, "/members/me/documents/{type}/{fileID}", null, SeApiResult.class, memberId, fileType);
    }

    @Override
    public SeApiResult documentFilesUpload(String type, ImageFile imageFile) {
        // type fills the path and the ImageFile object is the body.
        return rest.call(HttpMethod.POST, "/members/me/documents/{type}", imageFile, SeApiResult.class, type);
    }

    @Override
    public ChildCntInfoData getChildCntInfoData() {
        return rest.call(HttpMethod.GET, "/members/me/child-count", null, ChildCntInfoData.class);
    }

    @Override
    public CpMemberContAndPolicy getMemberContAndPolicy(String affCode) {
        return rest.call(HttpMethod.GET, "/members/{affCode}/contract-policy", null, CpMemberContAndPolicy.class, affCode);
    }

    @Override
    public CpMemberContainer getMemberContainer(String memberID) {
        return rest.call(HttpMethod.GET, "/members/{memberID}/container", null, CpMemberContainer.class, memberID);
    }

    @Override
    public CpMember getMemberInfo() {
        // Returns the plain profile; getMemberInfoWithMemberSub uses /with-member-sub and a wider
        // result type.
        return rest.call(HttpMethod.GET, "/members/me", null, CpMember.class);
    }

    @Override
    public CpMemberWidthMemberSub getMemberInfoWithMemberSub() {
        return rest.call(HttpMethod.GET, "/members/me/with-member-sub", null, CpMemberWidthMemberSub.class);
    }

    @Override
    public SeApiResult msFeePayment() {
        return rest.call(HttpMethod.POST, "/members/me/ms-fee-payment", null, SeApiResult.class);
    }

    @Override
    public SeApiResult noShowPaymentLinkGuide() {
        // PUT sets and getNoShowPaymentLinkGuide GETs the same path, so the method alone decides
        // between writing and reading.
        return rest.call(HttpMethod.PUT, "/members/me/payment-link-guide/hide", null, SeApiResult.class);
    }

    @Override
    public CpMember postMemberChangeInfo(ModifyCpMemberData modifyCpMemberData) {
        // The ModifyCpMemberData is the body, and the answer is decoded as a CpMember.
        return rest.call(HttpMethod.POST, "/members/me/change-info", modifyCpMemberData, CpMember.class);
    }

    @Override
    public SeApiResult requestMobileAuth(String mobile) {
        // Sends only the mobile number; checkMobileAuth sends it again with a second value.
        return rest.call(HttpMethod.POST, "/members/me/mobile-auth?mobile={mobile}", null, SeApiResult.class, mobile);
    }

    @Override
    public SeApiResult notifyExist() {
        return rest.call(HttpMethod.GET, "/members/me/notifies/exists", null, SeApiResult.class);
    }

    @Override
    public SeApiDataResult<NextDayWithdraw> getNextDayWithDraw(String memberID) {
        // The TypeReference keeps NextDayWithdraw as the data type, so the payload is decoded into
        // that class rather than into a map.
        return rest.call(HttpMethod.GET, "/members/{memberID}/next-day-withdraw", null, new TypeReference<SeApiDataResult<NextDayWithdraw>>() {}, memberID);
    }

    @Override
    public SeApiResult getNoShowPaymentLinkGuide() {
        return rest.call(HttpMethod.GET, "/members/me/payment-link-guide/hide", null, SeApiResult.class);
    }

    @Override
    public SeApiResult requestNextDayWithDraw(String memberID) {
        // POST on the path that getNextDayWithDraw reads, with no body.
        return rest.call(HttpMethod.POST, "/members/{memberID}/next-day-withdraw", null, SeApiResult.class, memberID);
    }

    @Override
    public SeApiResult updateBankInfo(String memberID, BankInfo bankInfo) {
        // The member ID is in the path and the BankInfo is the body of a PUT.
        return rest.call(HttpMethod.PUT, "/members/{memberID}/bank-info", bankInfo, SeApiResult.class, memberID);
    }

    @Override
    public SeApiResult getNotify(String searchText) {
        // The argument fills the {id} placeholder: "N5" gives /members/me/notifies/N5/confirm.
        return rest.call(HttpMethod.GET, "/members/me/notifies/{id}/confirm", null, SeApiResult.class, searchText);
    }

    @Override
    public CpNotifyConfig getNotifyConfig() {
        return rest.call(HttpMethod.GET, "/members/me/notify-config", null, CpNotifyConfig.class);
    }

    @Override
    public CpNotifyConfig updateNotifyConfig(CpNotifyConfig notifyConfig) {
        // The answer is decoded into a new CpNotifyConfig, separate from the object that was sent.
        return rest.call(HttpMethod.PUT, "/members/me/notify-config", notifyConfig, CpNotifyConfig.class);
    }

    @Override
    public Page<CpNotify> pagingNotify(Integer type, CpNotifySearchData searchData) {
        // The Integer argument becomes the page query value, so 0 gives ?page=0; searchData is the
        // body.
        return rest.call(HttpMethod.POST, "/members/me/notifies/search?page={type}", searchData, new TypeReference<Page<CpNotify>>() {}, type);
    }

    @Override
    public SeApiResult setPushToken(OneValue token) {
        // The token is sent wrapped in the OneValue object rather than as a bare string body.
        return rest.call(HttpMethod.PUT, "/members/me/push-token", token, SeApiResult.class);
    }
}
