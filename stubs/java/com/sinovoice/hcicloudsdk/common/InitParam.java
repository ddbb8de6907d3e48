// Stand-in for the SinoVoice HCI cloud SDK's InitParam (the SDK is not served here).
package com.sinovoice.hcicloudsdk.common;

public class InitParam extends ConfigBase {
}
