// Stand-in for the SinoVoice HCI cloud SDK's AuthExpireTime (the SDK is not served here): the
// expiry of the SDK's authorization, in seconds since 1970; 0 as nothing is authorized.
package com.sinovoice.hcicloudsdk.common;

public class AuthExpireTime {
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }
}
