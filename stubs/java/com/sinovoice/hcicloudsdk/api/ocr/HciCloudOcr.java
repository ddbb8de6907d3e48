// Stand-in for the SinoVoice HCI cloud SDK's HciCloudOcr (the SDK is not served here): a
// recognizer that recognizes nothing. Starting, taking an image and recognizing fail; stopping
// and releasing succeed.
package com.sinovoice.hcicloudsdk.api.ocr;

import android.graphics.Bitmap;

import com.sinovoice.hcicloudsdk.api.HciCloudSys;
import com.sinovoice.hcicloudsdk.common.Session;
import com.sinovoice.hcicloudsdk.common.ocr.OcrCornersResult;
import com.sinovoice.hcicloudsdk.common.ocr.OcrRecogResult;

public class HciCloudOcr {

    public static int hciOcrInit(String config) {
        return HciCloudSys.ERR_ENGINE_NOT_AVAILABLE;
    }

    public static int hciOcrRelease() {
        return 0;
    }

    public static int hciOcrSessionStart(String config, Session session) {
        return HciCloudSys.ERR_ENGINE_NOT_AVAILABLE;
    }

    public static int hciOcrSessionStop(Session session) {
        return 0;
    }

    public static int hciOcrSetImageByAndroidBitmap(Session session, Bitmap bitmap) {
        return HciCloudSys.ERR_ENGINE_NOT_AVAILABLE;
    }

    public static int hciOcrRecog(Session session, String config, OcrCornersResult corners, OcrRecogResult result) {
        return HciCloudSys.ERR_ENGINE_NOT_AVAILABLE;
    }
}
