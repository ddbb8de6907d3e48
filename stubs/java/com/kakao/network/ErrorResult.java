// Stand-in for the Kakao SDK's ErrorResult (the SDK is not served here): why a request failed.
package com.kakao.network;

public class ErrorResult {
    final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
