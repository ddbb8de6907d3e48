/*
 * Member-account service that forwards each account, notification, document, bank and withdrawal
 * request to a REST client through apiCommonLogic.apiProcess. Callers receive results only via the
 * ResultHandler or RestfulErrorHandler they pass in. The one longer flow is login.
 * getMemberInfoWithMemberSubWithLogin loads the member and member sub into the accountInfo session
 * and sets the company type on themeCont. It then registers a push token, and every outcome of
 * that step ends in goMainActivity. goMainActivity checks for a leave request, refetches the
 * member, and routes to an info-completion screen or to the main activity for the member type.
 */
package com.pelbera.payAppLite.model.imp;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.account.MemberSession;
import app.theme.ThemeSettings;
import app.config.ApiKeys;
import app.member.dialog.TextDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.pelbera.core.model.LoginSv;
import com.pelbera.core.model.data.CpMemberContAndPolicy;
import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.OneData;
import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.adjust.NextDayWithdraw;
import com.pelbera.core.model.data.appToApp.CompanyType;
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
import com.pelbera.core.model.imp.rest.ApiCommonLogic;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.model.imp.rest.RestJoinApi;
import com.pelbera.core.model.imp.rest.RestMemberApi;
import com.pelbera.core.model.obj.RestfulErrorHandler;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.AppResult;
import com.pelbera.core.model.result.SeApiDataResult;
import com.pelbera.core.model.result.SeApiResult;
import com.pelbera.core.model.types.BusinessType;
import com.pelbera.core.model.types.CpMemberType;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.model.CpMemberLeaveSv;
import com.pelbera.payAppLite.model.CpMemberSv;
import com.pelbera.payAppLite.model.PushSv;
import com.pelbera.payAppLite.ui.view.resellerAndAgent.ResellerAgentMainActivity_;
import com.pelbera.payAppLite.ui.view.seller.BlockChangeInfoActivity_;
import com.pelbera.payAppLite.ui.view.seller.SellerMainActivity_;

import org.springframework.web.client.RestClientException;

import java.util.Arrays;

/**
 * Each collaborator field below is dereferenced without a null check, so each one must be assigned
 * before the method that uses it is called.
 */
public class CpMemberSvImp implements CpMemberSv {
    ApiInitialization apiInitialization;
    ApiCommonLogic apiCommonLogic;
    CpMemberLeaveSv cpMemberLeaveSv;
    LoginSv loginSv;
    PushSv pushSv;
    /**
     * Session shared by the login flow and the routing methods: the login flow and the refetch in
     * goMainActivity write the member into it, and MainActivity and goMainActivity read its flags
     * and member type.
     */
    MemberSession accountInfo;
    /**
     * goMainActivity refetches the member through this field rather than through this, so the call
     * goes to whatever CpMemberSv implementation is assigned here.
     */
    CpMemberSv cpMemberSv;

    /**
     * Receives the company type chosen at login and is handed to TextDialog when the
     * unused-account dialog is built.
     */
    protected ThemeSettings themeCont;

    RestMemberApi restMemberApi;
    RestJoinApi restJoinApi;

    @Override
    public void agreeSeNotice(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Like every forwarding method here, it passes the caller's handlers and a lambda that
        // calls a single endpoint to apiProcess with the flag true; the outcome reaches the caller
        // only through those handlers.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.agreeSeNotice());
    }

    @Override
    public void changePw(Context context, TwoData changePwData, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.changePw(changePwData));
    }

    @Override
    public void checkMobileAuth(Context context, String mobile, String memberId, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.checkMobileAuth(mobile, memberId));
    }

    @Override
    public void deleteAllNotify(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.deleteAllNotify());
    }

    @Override
    public void deleteReadNotify(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.deleteReadNotify());
    }

    @Override
    public void documentFilesDelete(Context context, String memberId, String fileType, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.documentFilesDelete(memberId, fileType));
    }

    @Override
    public void documentFilesUpload(Context context, String type, ImageFile imageFile, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.documentFilesUpload(type, imageFile));
    }

    @Override
    public void findID(Context context, String phoneNumber, OneData name, ResultHandler<SeApiDataResult<String>> resultHandler, RestfulErrorHandler errorHandler) {
        // findID and findPw are the only methods here that go through restJoinApi; every other
        // method uses restMemberApi.
        apiCommonLogic.apiProcess(context, true, restJoinApi, resultHandler, errorHandler,
                api -> restJoinApi.findID(phoneNumber, name));
    }

    @Override
    public void findPw(Context context, String memberName, String memberID, ResultHandler<AppResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restJoinApi, resultHandler, errorHandler,
                api -> restJoinApi.findPw(memberName, memberID));
    }

    @Override
    public void getChildCntInfoData(Context context, ResultHandler<ChildCntInfoData> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getChildCntInfoData());
    }

    @Override
    public void getMemberContAndPolicy(Context context, String affCode, ResultHandler<CpMemberContAndPolicy> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getMemberContAndPolicy(affCode));
    }

    @Override
    public void getMemberContainer(Context context, String memberID, ResultHandler<CpMemberContainer> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getMemberContainer(memberID));
    }

    @Override
    public void getMemberInfo(Context context, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler) {
        // The method reference calls getMemberInfo on the api argument that apiProcess passes in,
        // not on the field directly; here that argument is restMemberApi.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                RestMemberApi::getMemberInfo);
    }

    @Override
    public void getMemberInfoWithMemberSub(Context context, ResultHandler<CpMemberWidthMemberSub> resultHandler,
            RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                RestMemberApi::getMemberInfoWithMemberSub);
    }

    /**
     * 로그인 진행시 멤버데이터 가져와서 세션에 저장
     */
    @Override
    public void getMemberInfoWithMemberSubWithLogin(Context context) {
        // The success and error paths are the only outcomes of the login flow; nothing is returned
        // to the caller.
        getMemberInfoWithMemberSub(context, new ResultHandler<CpMemberWidthMemberSub>() {
            @Override
            public void success(final CpMemberWidthMemberSub cpMemberWidthMemberSub) {
                FirebaseAnalytics.getInstance(context);
                // A successful call with a null payload counts as a login failure: the user sees
                // the loginError toast and logout(true) runs.
                if (cpMemberWidthMemberSub != null) {
                    accountInfo.setMember(cpMemberWidthMemberSub.getCpMember());
                    accountInfo.setMemberSub(cpMemberWidthMemberSub.getCpMemberSub());
                    // App-2-App 회사 구분을 위한 저장
                    if (accountInfo.getMember().getTree().getParentMembers() != null) {
                        // The type is rewritten for each parent that does not match, and the loop
                        // stops at the first AGENT whose ID equals ApiKeys.secondaryKey. With
                        // parents [RESELLER, matching AGENT], pass one sets PAYAPPLITE and pass
                        // two sets NONGHYEOB, then breaks. With an empty list the loop body never
                        // runs.
                        for (int i = 0; i < accountInfo.getMember().getTree().getParentMembers().size(); i++) {
                            if (accountInfo.getMember().getTree().getParentMembers().get(i).getMemberType() == CpMemberType.AGENT
                                    && accountInfo.getMember().getTree().getParentMembers().get(i).getMemberID().equals(ApiKeys.secondaryKey)) {
                                themeCont.setCompanyType(CompanyType.NONGHYEOB);
                                break;
                            } else {
                                themeCont.setCompanyType(CompanyType.PAYAPPLITE);
                            }
                        }
                    } else {
                        themeCont.setCompanyType(CompanyType.PAYAPPLITE);
                    }

                    // Firebase is initialised before the instance ID is requested. The token fetch
                    // is asynchronous, and all three outcomes (token saved, save failed, fetch
                    // failed) call goMainActivity, so navigation does not depend on push
                    // registration.
                    FirebaseApp.initializeApp(context);
                    FirebaseInstanceId.getInstance().getInstanceId()
                            .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                                @Override
                                public void onComplete(Task<InstanceIdResult> task) {
                                    // 기기등록정보를 제대로 가져왔을시
                                    if (task.isSuccessful()) {
                                        final String token = task.getResult().getToken();
                                        // The token is wrapped in a OneValue before it is sent;
                                        // success and failure are handled the same way.
                                        pushSv.setPushToken(context,
                                                new OneValue(token),
                                                new ResultHandler<SeApiResult>() {
                                                    @Override
                                                    public void success(SeApiResult seApiResult) {
                                                        goMainActivity(context);

                                                    }
                                                },
                                                new RestfulErrorHandler() {
                                                    @Override
                                                    public void error(RestClientException error) {
                                                        goMainActivity(context);
                                                    }
                                                });
                                    } else {
                                        goMainActivity(context);
                                    }
                                }
                            });
                } else {
                    // logout(true) runs right after the toast is shown.
                    Toast.makeText(context, context.getResources().getString(R.string.loginError), Toast.LENGTH_SHORT).show();
                    loginSv.logout(true);
                }
            }
        }, new RestfulErrorHandler() {
            @Override
            public void error(RestClientException error) {
                // A failed member fetch is only printed; no toast is shown, no logout runs and no
                // activity starts.
                System.out.println("r >>>> " + error.toString());
            }
        });
    }

    /**
     * 타입에 따른 메인 액티비티 불러오기
     */
    public void MainActivity(Context context) {
        // A session that is not member-only always goes to the seller screen, whatever the member
        // type. Member-only AGENT, RESELLER and MASTER go to the reseller/agent screen, SELLER
        // goes to the seller screen, and any other type starts no activity.
        if (!accountInfo.isMemberOnly()) {
            context.startActivity(new Intent(context, SellerMainActivity_.class));
        } else if (accountInfo.isMemberOnly()) {
            if (accountInfo.getMember().getMemberType() == CpMemberType.AGENT ||
                    accountInfo.getMember().getMemberType() == CpMemberType.RESELLER ||
                    accountInfo.getMember().getMemberType() == CpMemberType.MASTER) {
                context.startActivity(new Intent(context, ResellerAgentMainActivity_.class));
            } else if (accountInfo.getMember().getMemberType() == CpMemberType.SELLER) {
                context.startActivity(new Intent(context, SellerMainActivity_.class));
            }
        }
    }

    /**
     * 메인 액티비티 불러오기
     */
    public void goMainActivity(final Context context) {

        // The indicator is hidden first, before the asynchronous leave check is started and before
        // the synchronous checks below run.
        apiCommonLogic.hiddenIndicator();

        // With no member in the session the leave check and refetch are skipped entirely.
        if (accountInfo.getMember() != null) {

            // The leave check only runs when the session holds a member that is neither a
            // member-only master nor disabled; those cases are handled by the checks further down.
            if (accountInfo.isUseEnabled() && !(accountInfo.isMemberOnly() && accountInfo.getMember().getMemberType() == CpMemberType.MASTER))
            cpMemberLeaveSv.memberLeaveList(context, accountInfo.getMember().getMemberID(), new ResultHandler<SeApiResult>() {
                @Override
                public void success(SeApiResult seApiResult) {

                    // A successful leave-list result means a leave request is on record, so the
                    // app shows the notice and logs out with logout(true) instead of routing.
                    if (seApiResult.isSuccess()) {
                        //탈퇴
                        Toast.makeText(context, "탈퇴신청이 접수되어 앱 이용이 중지되었습니다. 문의사항은 고객센터로 문의바랍니다.", Toast.LENGTH_SHORT).show();
                        loginSv.logout(true);
                    } else {
                        // Otherwise the member is fetched again and stored in the session before
                        // routing, so MainActivity reads the refreshed member type.
                        cpMemberSv.getMemberInfo(context, new ResultHandler<CpMember>() {
                            @Override
                            public void success(CpMember cpMember) {
                                accountInfo.setMember(cpMember);

                                // One intent is built and used by whichever branch finds required
                                // profile fields empty.
                                Intent i = new Intent(context, BlockChangeInfoActivity_.class );
                                // COMPANY members need both company info and member info filled
                                // in; every other business type is checked only for personal info.
                                // For example, a COMPANY member with empty company info is sent to
                                // BlockChangeInfoActivity_, not to the main screen.
                                if (cpMember.getBusinessType() == BusinessType.COMPANY) {
                                    if (cpMember.isCompanyInfoEmpty() || cpMember.isMemberInfoEmpty()) {
                                        context.startActivity(i);
                                    } else {
                                        MainActivity(context);
                                    }
                                } else {
                                    if (cpMember.isPersonalCpMemberInfoEmpty()) {
                                        context.startActivity(i);
                                    } else {
                                        MainActivity(context);
                                    }
                                }

                            }
                        }, new RestfulErrorHandler() {
                            // A failed refetch shows nothing and starts no activity.
                            @Override
                            public void error(RestClientException error) {

                            }
                        });
                    }
                }
            }, new RestfulErrorHandler() {
                // A failed leave-list lookup is also dropped silently, so the user stays on the
                // current screen.
                @Override
                public void error(RestClientException error) {

                }
            });
        }

        //유저가 마스터 권한일 경우
        if (accountInfo.isMemberOnly() && (accountInfo.getMember().getMemberType() == CpMemberType.MASTER)) {
            Toast.makeText(context, context.getResources().getString(R.string.masterLoginError), Toast.LENGTH_SHORT).show();
            loginSv.logout(true);
            return;
        }

        //유저가 미사용일 경우
        if (!accountInfo.isUseEnabled()) {
            // The unused-account dialog has a single confirm button, and its callback runs
            // logout(false) only when forRefresh is true. The method does not return early here,
            // so it simply ends after show.
            TextDialog dialog = new TextDialog(context, themeCont,
                    null,
                    context.getResources().getString(R.string.isUnuse),
                    Arrays.asList(new CommonDialog.ButtonData("확인")),
                    new CommonDialog.RefreshCallback() {
                        @Override
                        public void isRefresh(boolean forRefresh) {
                            if (forRefresh) {
                                loginSv.logout(false);
                            }
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void msFeePayment(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Takes no payload; the request is identified only by the endpoint it calls.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.msFeePayment());
    }

    @Override
    public void noShowPaymentLinkGuide(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // noShowPaymentLinkGuide and getNoShowPaymentLinkGuide call two different endpoints with
        // the same handler types.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.noShowPaymentLinkGuide());
    }

    @Override
    public void postMemberInfo(Context context, ModifyCpMemberData modifyCpMemberData, ResultHandler<CpMember> resultHandler, RestfulErrorHandler errorHandler) {
        // This calls the postMemberChangeInfo endpoint, and the handler receives a CpMember rather
        // than an SeApiResult.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.postMemberChangeInfo(modifyCpMemberData));
    }

    @Override
    public void requestMobileAuth(Context context, String mobile, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Sends only the mobile number; checkMobileAuth sends the mobile number together with a
        // member ID.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.requestMobileAuth(mobile));
    }

    @Override
    public void notifyExist(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // The result arrives as a plain SeApiResult, with no typed data payload.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.notifyExist());
    }

    @Override
    public void getNextDayWithDraw(Context context, String memberID, ResultHandler<SeApiDataResult<NextDayWithdraw>> resultHandler, RestfulErrorHandler errorHandler) {
        // This is a read that returns a NextDayWithdraw inside SeApiDataResult;
        // requestNextDayWithDraw below calls a different endpoint with the same memberID argument.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getNextDayWithDraw(memberID));
    }

    @Override
    public void getNoShowPaymentLinkGuide(Context context, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getNoShowPaymentLinkGuide());
    }

    @Override
    public void requestNextDayWithDraw(Context context, String memberID, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Returns only an SeApiResult, with no NextDayWithdraw data.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.requestNextDayWithDraw(memberID));
    }

    @Override
    public void updateBankInfo(Context context, String memberID, BankInfo bankInfo, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // Both the member ID and the BankInfo object are passed through to the endpoint unchanged.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.updateBankInfo(memberID, bankInfo));
    }

    @Override
    public void getNotify(Context context, String searchText, ResultHandler<SeApiResult> resultHandler, RestfulErrorHandler errorHandler) {
        // searchText is forwarded as given, and the result is an untyped SeApiResult rather than a
        // page of notifications.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getNotify(searchText));
    }

    @Override
    public void getNotifyConfig(Context context, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler) {
        // Reads the configuration that updateNotifyConfig writes; both hand a CpNotifyConfig to
        // the handler.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.getNotifyConfig());
    }

    @Override
    public void updateNotifyConfig(Context context, CpNotifyConfig notifyConfig, ResultHandler<CpNotifyConfig> resultHandler, RestfulErrorHandler errorHandler) {
        // The handler receives the CpNotifyConfig returned by the server, not the object that was
        // passed in.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.updateNotifyConfig(notifyConfig));
    }

    @Override
    public void pagingNotify(Context context, Integer type, CpNotifySearchData searchData, ResultHandler<Page<CpNotify>> resultHandler, RestfulErrorHandler errorHandler) {
        // The type and search data are forwarded unchanged, and the handler receives a Page of
        // CpNotify.
        apiCommonLogic.apiProcess(context, true, restMemberApi, resultHandler, errorHandler,
                api -> restMemberApi.pagingNotify(type, searchData));
    }
}
