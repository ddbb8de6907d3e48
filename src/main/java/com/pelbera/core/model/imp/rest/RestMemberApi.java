/*
 * Declares the member calls: the signed-in member's profile, password, mobile check, documents,
 * notices and their settings, plus reads and changes addressed to a member by ID. The
 * implementation sends the first group on /members/me paths, so those calls carry no member ID of
 * their own and rely on the stored token.
 */
package com.pelbera.core.model.imp.rest;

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

/**
 * REST calls of the Member endpoints, relative to ApiInitialization.getBaseUrl().
 */
public interface RestMemberApi {
    SeApiResult agreeSeNotice();
    SeApiResult changePw(TwoData changePwData);
    /**
     * The second argument is sent as the code query value.
     */
    SeApiResult checkMobileAuth(String mobile, String memberId);
    SeApiResult deleteAllNotify();
    SeApiResult deleteReadNotify();
    SeApiResult documentFilesDelete(String memberId, String fileType);
    SeApiResult documentFilesUpload(String type, ImageFile imageFile);
    ChildCntInfoData getChildCntInfoData();
    /**
     * affCode, not a member ID, selects the member in the path.
     */
    CpMemberContAndPolicy getMemberContAndPolicy(String affCode);
    CpMemberContainer getMemberContainer(String memberID);
    CpMember getMemberInfo();
    CpMemberWidthMemberSub getMemberInfoWithMemberSub();
    SeApiResult msFeePayment();
    /**
     * Sends a PUT to the path that getNoShowPaymentLinkGuide reads with GET.
     */
    SeApiResult noShowPaymentLinkGuide();
    CpMember postMemberChangeInfo(ModifyCpMemberData modifyCpMemberData);
    SeApiResult requestMobileAuth(String mobile);
    SeApiResult notifyExist();
    /**
     * Wraps the NextDayWithdraw in an SeApiDataResult; requestNextDayWithDraw posts to the same
     * path.
     */
    SeApiDataResult<NextDayWithdraw> getNextDayWithDraw(String memberID);
    SeApiResult getNoShowPaymentLinkGuide();
    SeApiResult requestNextDayWithDraw(String memberID);
    SeApiResult updateBankInfo(String memberID, BankInfo bankInfo);
    SeApiResult getNotify(String searchText);
    CpNotifyConfig getNotifyConfig();
    CpNotifyConfig updateNotifyConfig(CpNotifyConfig notifyConfig);
    /**
     * The Integer argument is sent as the page query value.
     */
    Page<CpNotify> pagingNotify(Integer type, CpNotifySearchData searchData);
    /**
     * The token is wrapped in a OneValue and sent as the body of a PUT.
     */
    SeApiResult setPushToken(OneValue token);
}
