/*
 * Declares the member account operations: profile reads and edits, password and mobile
 * authentication, fee and contract lookups, notification settings and lists, next-day withdrawal,
 * and document file upload and delete. Each method takes an Android Context, returns nothing, and
 * hands its outcome to a ResultHandler typed to the expected data or reports failure through a
 * RestfulErrorHandler, so follow-up work belongs in those callbacks rather than after the call.
 * getMemberInfoWithMemberSubWithLogin is the one exception, taking only a Context.
 */
package com.pelbera.core.model;

import android.content.Context;

import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.CpMemberContWithFee;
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
import com.pelbera.core.model.data.member.data.MemberData;
import com.pelbera.core.model.data.member.data.ModifyCpMemberData;
import com.pelbera.core.model.data.member.searchData.CpNotifySearchData;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;

public interface CpMemberSv {
    // member
    void getMemberInfo(Context context, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler);
    // 멤버 정보와 멤버서브 정보를 함께 읽기
    void getMemberInfoWithMemberSub(Context context, boolean isStatusOnly, ResultHandler<CpMemberWidthMemberSub> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes no handlers, so a caller cannot receive a result or an error through this call.
     */
    void getMemberInfoWithMemberSubWithLogin(Context context);
    /**
     * Delivers MemberData wrapped in an SeApiDataResult, unlike getMemberInfo, which hands over a
     * CpMember directly.
     */
    void getMemberData(Context context, ResultHandler<SeApiDataResult<MemberData>> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Sends the edits as ModifyCpMemberData and gets back a CpMember, the same type getMemberInfo
     * yields.
     */
    void postMemberInfo(Context context, ModifyCpMemberData data, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Shares its exact signature with the next method, so calling the wrong one of the pair still
     * compiles.
     */
    void getNoShowPaymentLinkGuide(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void noShowPaymentLinkGuide(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    // 수수료 결제
    void msFeePayment(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes the password values as one TwoData pair; this signature does not fix which slot holds
     * which value.
     */
    void changePw(Context context, TwoData data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void requestMobileAuth(Context context, String phoneNumber, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Needs both an authId and an authNumber, so the caller must keep an authentication id
     * alongside the entered number.
     */
    void checkMobileAuth(Context context, String authId, String authNumber, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Reports through an AppResult, not an SeApiResult, so its result handler does not fit the
     * neighbouring calls.
     */
    void findPw(Context context, String id, String authNumber, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler);

    //아이디 찾아오기
    void findID(Context context, String csKey, OneData onadata, ResultHandler<SeApiDataResult<String>> resultHandler, RestfulErrorHandler errorHandler);

    void getChildCntInfoData(Context context, ResultHandler<ChildCntInfoData> resultHandler, RestfulErrorHandler errorHandler);

    // 공지 동의
    void agreeSeNotice(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    // 개별 공지 닫기
    void closePersonalSeNotice(Context context, String storeId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    // fee(수수료 정보)
    void getMemberContWithFee(Context context, String itemNumber, ResultHandler<CpMemberContWithFee> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes the same itemNumber as getMemberContWithFee but yields a CpMemberContainer instead.
     */
    void getMemberContainer(Context context, String itemNumber, ResultHandler<CpMemberContainer> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Keyed by a contId rather than an itemNumber.
     */
    void getMemberContAndPolicy(Context context, String contId, ResultHandler<CpMemberContAndPolicy> resultHandler, RestfulErrorHandler errorHandler);

    // notify
    void getNotifyConfig(Context context, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Sends a whole CpNotifyConfig and gets back the same type that getNotifyConfig yields.
     */
    void updateNotifyConfig(Context context, CpNotifyConfig config, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * This call and deleteReadNotify take no id or filter; the scope of the deletion is set by
     * which method is called.
     */
    void deleteAllNotify(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void deleteReadNotify(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void deleteSellerImg(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    /**
     * Takes a notifyId but reports only an SeApiResult, not a CpNotify.
     */
    void getNotify(Context context, String notifyId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void pagingNotify(Context context, Integer pageNum, CpNotifySearchData searchData, ResultHandler<Page<CpNotify>> resultHandler, RestfulErrorHandler errorHandler);
    void notifyExist(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Both next-day withdrawal calls are keyed by a docId; the read yields NextDayWithdraw inside
     * an SeApiDataResult.
     */
    void getNextDayWithDraw(Context context, String docId, ResultHandler<SeApiDataResult<NextDayWithdraw>> resultHandler, RestfulErrorHandler errorHandler);
    void requestNextDayWithDraw(Context context, String docId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

    /**
     * Upload sends an ImageFile under a docId, while delete needs the docId plus a fileKey.
     */
    void documentFilesUpload(Context context, String docId, ImageFile data, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);
    void documentFilesDelete(Context context, String docId, String fileKey, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler);

}
