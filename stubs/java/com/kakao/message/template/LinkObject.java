// Stand-in for the Kakao SDK's LinkObject (the SDK is not served here): the URLs a message opens.
package com.kakao.message.template;

public class LinkObject {
    final String webUrl;
    final String mobileWebUrl;

    LinkObject(Builder builder) {
        webUrl = builder.webUrl;
        mobileWebUrl = builder.mobileWebUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return mobileWebUrl != null ? mobileWebUrl : webUrl;
    }

    public static class Builder {
        String webUrl;
        String mobileWebUrl;

        public Builder setWebUrl(String url) {
            webUrl = url;
            return this;
        }

        public Builder setMobileWebUrl(String url) {
            mobileWebUrl = url;
            return this;
        }

        public LinkObject build() {
            return new LinkObject(this);
        }
    }
}
