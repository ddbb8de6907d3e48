// Stand-in for the SinoVoice HCI cloud SDK's OcrInitParam (the SDK is not served here).
package com.sinovoice.hcicloudsdk.common.ocr;

import com.sinovoice.hcicloudsdk.common.ConfigBase;

public class OcrInitParam extends ConfigBase {
}
