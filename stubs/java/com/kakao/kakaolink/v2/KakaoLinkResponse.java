// Stand-in for the Kakao SDK's KakaoLinkResponse (the SDK is not served here).
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
}
