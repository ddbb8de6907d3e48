// Stand-in for the Kakao SDK's PlusFriendService (the SDK is not served here): a channel chat
// needs the KakaoTalk app, which this host lacks, so it refuses as the SDK does without it.
package com.kakao.plusfriend;

import android.content.Context;

import com.kakao.util.exception.KakaoException;

public class PlusFriendService {
    private static final PlusFriendService INSTANCE = new PlusFriendService();

    public static PlusFriendService getInstance() {
        return INSTANCE;
    }

    public void chat(Context context, String plusFriendId) {
        throw new KakaoException("KakaoTalk is not installed");
    }
}
