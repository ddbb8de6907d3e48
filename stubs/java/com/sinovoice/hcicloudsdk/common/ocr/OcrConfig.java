// Stand-in for the SinoVoice HCI cloud SDK's OcrConfig (the SDK is not served here).
package com.sinovoice.hcicloudsdk.common.ocr;

import com.sinovoice.hcicloudsdk.common.ConfigBase;

public class OcrConfig extends ConfigBase {
}
