/*
 * Declares the member-account operations: profile and sub-member info, bank info, notifications
 * and their settings, next-day withdrawal, document files, mobile authentication, password change,
 * guide flags, and ID or password lookup. Every method returns void. All but one take a
 * ResultHandler for the typed result and a RestfulErrorHandler for failures, so an implementation
 * hands back outcomes through those callbacks, not return values. Most results are a plain
 * SeApiResult; a few carry a typed body instead.
 */
package com.pelbera.payAppLite.model;

import android.content.Context;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.NextDayWithdraw;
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
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;

public interface CpMemberSv {

    /**
     * Delivers the member as a typed CpMember rather than the generic SeApiResult most calls here
     * use.
     */
    public void getMemberInfo(Context c, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Takes only a Context and no handlers, so a caller gets no callback from this call.
     */
    public void getMemberInfoWithMemberSubWithLogin(Context c);
    /**
     * Same request shape as getMemberInfo, but the result is typed as CpMemberWidthMemberSub.
     */
    public void getMemberInfoWithMemberSub(Context c, ResultHandler<CpMemberWidthMemberSub> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Sends the changes as a ModifyCpMemberData and receives the resulting CpMember through the
     * handler.
     */
    public void postMemberInfo(Context c, ModifyCpMemberData modifyCpMemberData, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * The target is named by uniqueKey, separately from the BankInfo body.
     */
    public void updateBankInfo(Context c, String uniqueKey,  BankInfo bankInfo, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void msFeePayment(Context c, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void getNotify(Context c, String uniqueKey,  ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * page is a boxed Integer, so null can be passed; the search data narrows the results, which
     * come back as a Page of CpNotify.
     */
    public void pagingNotify(Context c, Integer page, CpNotifySearchData cpNotifySearchData, ResultHandler<Page<CpNotify>> resultHandler, RestfulErrorHandler errorHandler);

    public void notifyExist(Context c, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void getNotifyConfig(Context c, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Sends a CpNotifyConfig and receives a CpNotifyConfig back, the same type getNotifyConfig
     * returns.
     */
    public void updateNotifyConfig(Context c, CpNotifyConfig cpNotifyConfig, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler);

    public void deleteReadNotify(Context c, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    public void deleteAllNotify(Context c, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);


    public void requestNextDayWithDraw(Context c, String uniqueKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Unlike requestNextDayWithDraw, which yields only a status, this wraps a NextDayWithdraw in
     * SeApiDataResult.
     */
    public void getNextDayWithDraw(Context c, String uniqueKey, ResultHandler<SeApiDataResult<NextDayWithdraw>> resultHandler, RestfulErrorHandler errorHandler);

    public void documentFilesUpload(Context c, String cpMemberId, ImageFile imageFile, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * Deletion names both the member and the attachment by cpAttachFilesId; upload sends the whole
     * ImageFile instead.
     */
    public void documentFilesDelete(Context c, String cpMemberId, String cpAttachFilesId,  ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    public void getChildCntInfoData(Context c,  ResultHandler<ChildCntInfoData> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    public void getMemberContainer(Context c, String cpMemberId, ResultHandler<CpMemberContainer> resultHandler, RestfulErrorHandler errorHandler);

    public void requestMobileAuth(Context c, String cpMemberId, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * Takes a cpAttachFilesId alongside cpMemberId, while requestMobileAuth takes only the member
     * id.
     */
    public void checkMobileAuth(Context c, String cpMemberId, String cpAttachFilesId, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    public void getMemberContAndPolicy(Context c, String cpMemberId, ResultHandler<CpMemberContAndPolicy> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * Both password values travel together in a single TwoData.
     */
    public void changePw(Context c, TwoData twoData, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    public void agreeSeNotice(Context c, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    public void noShowPaymentLinkGuide(Context c, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * Reads the flag that noShowPaymentLinkGuide sets; both report only an SeApiResult.
     */
    public void getNoShowPaymentLinkGuide(Context c, ResultHandler<SeApiResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * Result wraps a single String in SeApiDataResult, unlike most calls here which return
     * SeApiResult.
     */
    public void findID(Context c, String cpMemberId, OneData cpMemberEmailConfig, ResultHandler<SeApiDataResult<String>> apiOneDataResultResultHandler, RestfulErrorHandler errorHandler);

    /**
     * The only method here whose result type is AppResult instead of an SeApi result.
     */
    public void findPw(Context c, String email, String cpMemberId, ResultHandler<AppResult> seApiResultResultHandler, RestfulErrorHandler errorHandler);

}
