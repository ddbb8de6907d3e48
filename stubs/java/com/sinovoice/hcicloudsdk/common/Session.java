// Stand-in for the SinoVoice HCI cloud SDK's Session (the SDK is not served here).
package com.sinovoice.hcicloudsdk.common;

public class Session {
}
