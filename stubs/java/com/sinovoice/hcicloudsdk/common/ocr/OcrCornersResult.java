// Stand-in for the SinoVoice HCI cloud SDK's OcrCornersResult (the SDK is not served here).
package com.sinovoice.hcicloudsdk.common.ocr;

public class OcrCornersResult {
}
