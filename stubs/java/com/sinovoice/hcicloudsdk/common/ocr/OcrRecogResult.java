// Stand-in for the SinoVoice HCI cloud SDK's OcrRecogResult (the SDK is not served here): the
// recognized text; none, as the stand-in recognizes nothing.
package com.sinovoice.hcicloudsdk.common.ocr;

public class OcrRecogResult {
    private String resultText;

    public String getResultText() {
        return resultText;
    }
}
