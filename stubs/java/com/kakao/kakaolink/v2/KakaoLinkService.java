// Stand-in for the Kakao SDK's KakaoLinkService (the SDK is not served here): sharing needs the
// KakaoTalk app, which this host lacks, so every send is reported to the callback as a failure.
package com.kakao.kakaolink.v2;

import android.content.Context;

import com.kakao.message.template.TemplateParams;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public class KakaoLinkService {
    private static final KakaoLinkService INSTANCE = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return INSTANCE;
    }

    public void sendDefault(Context context, TemplateParams template, ResponseCallback<KakaoLinkResponse> callback) {
        callback.onFailure(new ErrorResult("KakaoTalk is not installed: " + template));
    }
}
