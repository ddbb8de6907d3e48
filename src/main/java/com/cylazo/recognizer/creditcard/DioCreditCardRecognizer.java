/*
 * Wraps an OCR SDK as a single shared object that reads card data from bitmaps. initialize must
 * run first: it copies the license and dictionary/config assets into the app's files directory,
 * validates the license, starts the system and OCR layers, checks authorization and opens the
 * session kept in _session. recognize feeds a bitmap into that session and stores the raw result,
 * which getResult parses into a DioCreditCardInfo. finalizeEngine stops the session and releases
 * both SDK layers; it and recognize serialize on the same lock, while initialize and getResult do
 * not take it.
 */
package com.cylazo.recognizer.creditcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.cylazo.recognizer.creditcard.util.Utils;
import com.selvasai.LicenseChecker;
import com.sinovoice.hcicloudsdk.api.HciCloudSys;
import com.sinovoice.hcicloudsdk.api.ocr.HciCloudOcr;
import com.sinovoice.hcicloudsdk.common.AuthExpireTime;
import com.sinovoice.hcicloudsdk.common.InitParam;
import com.sinovoice.hcicloudsdk.common.Session;
import com.sinovoice.hcicloudsdk.common.ocr.OcrConfig;
import com.sinovoice.hcicloudsdk.common.ocr.OcrInitParam;
import com.sinovoice.hcicloudsdk.common.ocr.OcrRecogResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DioCreditCardRecognizer {
    public static final boolean DEBUG = false;
    public static final int ERROR_CODE_FAIL = 1;
    public static final int ERROR_CODE_FILE_NOT_FOUND = 2;
    public static final int ERROR_CODE_LICENSE_CHECK_FAILED = 3;
    public static final int ERROR_CODE_NOT_INITIALIZED = 4;
    public static final int ERROR_CODE_SUCCESS = 0;
    /**
     * Each of these names must appear, ignoring case, in the "data" asset folder or initialize
     * returns 2; extra files in that folder are allowed and get copied as well.
     */
    private static final String[] dataFileNames = {"bc.dgt.dct", "bc.inf.dct", "bc.nad.dct", "bc.sys.dct", "Default.conf", "result_json.tpl"};
    private static DioCreditCardRecognizer instance = null;
    private AccountInfo _accountInfo;
    /**
     * Null until recognize gets past image setup, so getResult returns null before that; after
     * that it is replaced by each such recognize call.
     */
    private OcrRecogResult _recognizeResult;
    /**
     * Opened by initialize and replaced by recognize when loading an image fails.
     */
    private Session _session = null;
    private final Object lock = new Object();

    private DioCreditCardRecognizer() {
    }

    /**
     * The method is static synchronized and the block locks the same class monitor, so lazy
     * creation runs under one lock and only one instance is ever made.
     */
    public static synchronized DioCreditCardRecognizer getInstance() {
        DioCreditCardRecognizer dioCreditCardRecognizer;
        synchronized (DioCreditCardRecognizer.class) {
            if (instance == null) {
                instance = new DioCreditCardRecognizer();
            }
            dioCreditCardRecognizer = instance;
        }
        return dioCreditCardRecognizer;
    }

    /**
     * Stops the session, retrying up to 50 more times at 100 ms intervals (about 5 seconds), then
     * releases the OCR layer before the system layer and reports 0 or 1.
     */
    public int finalizeEngine() {
        synchronized (this.lock) {
            if (this._session != null) {
                int errorCode = HciCloudOcr.hciOcrSessionStop(this._session);
                int count = 50;
                while (errorCode != 0 && count > 0) {
                    try {
                        Thread.sleep(100);
                        count--;
                        errorCode = HciCloudOcr.hciOcrSessionStop(this._session);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            int errorCode2 = HciCloudOcr.hciOcrRelease();
            if (errorCode2 != 0) {
                Log.e("SelvasLog", "OcrRelease return " + errorCode2);
                errorCode2 = 1;
            }
            // Any nonzero code is reduced to 1; for example an OCR release code of 5 becomes 1,
            // and 1 OR a system release of 0 still returns 1.
            int errorCode3 = errorCode2 | HciCloudSys.hciRelease();
            if (errorCode3 != 0) {
                Log.e("SelvasLog", "Release return " + errorCode3);
                errorCode3 = 1;
            }
            return errorCode3;
        }
    }

    /**
     * Builds a new info object on every call; when the result has no text it returns an empty
     * object rather than null.
     */
    public DioCreditCardInfo getResult() {
        if (this._recognizeResult == null) {
            return null;
        }
        DioCreditCardInfo creditCardInfo = new DioCreditCardInfo();
        String result = this._recognizeResult.getResultText();
        if (result != null) {
            Utils.parsingResult(result, creditCardInfo);
        }
        return creditCardInfo;
    }

    public int initialize(Context context) {
        boolean isCommercialLicense = LicenseChecker.haveCommercialLicense(context);
        this._accountInfo = AccountInfo.getInstance();
        this._accountInfo.load(context);
        // The license asset is always copied with overwrite, so a stale License.data in the files
        // directory is replaced on each initialize.
        if (isCommercialLicense) {
            copyAsset(context, "License.data", "License.data", true);
        } else {
            copyAsset(context, "TestLicense.data", "License.data", true);
            Log.e("SelvasLog", "Set test License");
        }
        boolean isDataExists = false;
        try {
            String[] lstDataName = context.getAssets().list("data");
            String[] strArr = dataFileNames;
            int length = strArr.length;
            int i = 0;
            // For each required name, scans the asset listing and stops at the first name not
            // found; if "Default.conf" were missing, the inner loop would end with false and the
            // method would return 2.
            while (true) {
                if (i >= length) {
                    break;
                }
                String fileName = strArr[i];
                int length2 = lstDataName.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        isDataExists = false;
                        break;
                    } else if (fileName.equalsIgnoreCase(lstDataName[i2])) {
                        isDataExists = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (!isDataExists) {
                    isDataExists = false;
                    break;
                }
                isDataExists = true;
                i++;
            }
            // Copies without overwrite, so an already copied file with the same size as its asset
            // is kept.
            if (isDataExists) {
                for (String fileName2 : lstDataName) {
                    copyAsset(context, "data/" + fileName2, fileName2);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!isDataExists) {
            return 2;
        }
        String data_path = context.getFilesDir().getAbsolutePath();
        File licenseFile = new File(context.getFilesDir(), "License.data");
        // A commercial license that fails falls back to the test license, written over
        // License.data, and is checked once more; a non-commercial setup already uses the test
        // license, so it fails at once with 3.
        if (checkLicenseFile(context, licenseFile) != 0) {
            if (isCommercialLicense) {
                copyAsset(context, "TestLicense.data", "License.data", true);
                Log.e("SelvasLog", "Set test License 2nd");
                if (checkLicenseFile(context, licenseFile) != 0) {
                    Log.e("SelvasLog", "license check failed");
                    return 3;
                }
            } else {
                Log.e("SelvasLog", "license check failed");
                return 3;
            }
        }
        int errorCode = HciCloudSys.hciInit(buildInitParam(context).getStringConfig(), context);
        // Codes other than 0 and 101 are only logged; initialization goes on to the auth check.
        if (errorCode != 0 && errorCode != 101) {
            Log.e("SelvasLog", "Init error 1: " + errorCode);
        }
        int errorCode2 = verifyAuth();
        if (errorCode2 != 0) {
            Log.e("SelvasLog", "auth error: " + errorCode2);
            // Releases the system layer that hciInit started, since initialize returns here
            // without an OCR session.
            HciCloudSys.hciRelease();
            return 3;
        }
        OcrInitParam ocrInitParam = new OcrInitParam();
        // Only local capability keys get the data path, which points at the assets copied above;
        // other keys use default OCR init parameters.
        if (this._accountInfo.getCapKey().contains("local")) {
            ocrInitParam.addParam("dataPath", data_path);
            ocrInitParam.addParam("initCapKeys", this._accountInfo.getCapKey());
            ocrInitParam.addParam("fileFlag", "none");
        }
        int errCode = HciCloudOcr.hciOcrInit(ocrInitParam.getStringConfig());
        if (errCode != 0) {
            Log.e("SelvasLog", "OcrInit failed : " + errCode);
            return 4;
        }
        OcrConfig ocrConfig = new OcrConfig();
        ocrConfig.addParam("capKey", this._accountInfo.getCapKey());
        this._session = new Session();
        int errCode2 = HciCloudOcr.hciOcrSessionStart(ocrConfig.getStringConfig(), this._session);
        if (errCode2 != 0) {
            Log.e("SelvasLog", "OcrSessionStart Fail.config:" + errCode2 + " > " + HciCloudSys.hciGetErrorInfo(errCode2));
            return 4;
        }
        return 0;
    }

    /**
     * Needs a successful initialize, since it uses _session and _accountInfo; it returns 0 on
     * success and 1 on any failure.
     */
    public int recognize(Bitmap bitmap) {
        System.currentTimeMillis();
        synchronized (this.lock) {
            int errCode = HciCloudOcr.hciOcrSetImageByAndroidBitmap(this._session, bitmap);
            // When the image cannot be set, the session is stopped and a fresh one started with
            // the same cap key so the next call can run; 1 is returned whatever the restart
            // yields.
            if (errCode != 0) {
                Log.e("SelvasLog", "OcrSetImageBuffer failed " + errCode);
                HciCloudOcr.hciOcrSessionStop(this._session);
                OcrConfig ocrConfig = new OcrConfig();
                ocrConfig.addParam("capKey", this._accountInfo.getCapKey());
                this._session = new Session();
                HciCloudOcr.hciOcrSessionStart(ocrConfig.getStringConfig(), this._session);
                return 1;
            }
            // The new result object is stored before recognition, so getResult reads it even when
            // hciOcrRecog fails.
            this._recognizeResult = new OcrRecogResult();
            int errCode2 = HciCloudOcr.hciOcrRecog(this._session, new OcrConfig().getStringConfig(), null, this._recognizeResult) == 0 ? 0 : 1;
            if (errCode != 0) {
                Log.e("SelvasLog", "OcrSessionStop errorCode = " + errCode);
                errCode = 1;
            }
            return errCode | errCode2;
        }
    }

    private void copyAsset(Context context, String assetName, String localFileName) {
        copyAsset(context, assetName, localFileName, false);
    }

    /**
     * Copies an asset into the files directory; an existing file is kept when overwrite is false
     * and its length equals in.available(), which is used as the asset's size.
     */
    private void copyAsset(Context context, String assetName, String localFileName, boolean overwrite) {
        File outFile = new File(context.getFilesDir(), localFileName);
        InputStream in = null;
        FileOutputStream out = null;
        try {
            boolean qDoCopy = true;
            byte[] buf = new byte[1024];
            in = context.getAssets().open(assetName);
            // An existing file of the same size is kept unless overwriting is requested.
            if (outFile.exists()) {
                if (overwrite && outFile.exists()) {
                    qDoCopy = true;
                } else if (!outFile.exists() || outFile.length() == ((long) in.available())) {
                    qDoCopy = false;
                }
            }
            if (qDoCopy) {
                // The old file is deleted and the asset streamed in 1024-byte chunks; errors are
                // printed, not thrown, so callers cannot tell a failed copy from a successful one.
                outFile.delete();
                out = new FileOutputStream(outFile);
                while (true) {
                    int read = in.read(buf);
                    if (read == -1) {
                        break;
                    }
                    out.write(buf, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing file yields 3; otherwise the checker's code is returned, and initialize treats any
     * nonzero value as failure.
     */
    private int checkLicenseFile(Context context, File licenseFile) {
        if (licenseFile.exists()) {
            return LicenseChecker.checkLicense(context, licenseFile.getAbsolutePath());
        }
        return 3;
    }

    /**
     * Returns 0 when authorization is usable, otherwise the SDK's error code.
     */
    private int verifyAuth() {
        AuthExpireTime expTime = new AuthExpireTime();
        int errCode = HciCloudSys.hciGetAuthExpireTime(expTime);
        if (errCode == 0) {
            // The expiry time is in seconds and is scaled to milliseconds; for example 1000
            // becomes 1,000,000 ms before it is compared with the current time.
            Date expDate = new Date(expTime.getExpireTime() * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
            // Only an expired authorization triggers hciCheckAuth; a still valid one returns 0
            // without a check.
            if (expTime.getExpireTime() * 1000L < System.currentTimeMillis()) {
                int errCode2 = HciCloudSys.hciCheckAuth();
                if (errCode2 != 0) {
                    Log.e("SelvasLog", "checkAuth failed: " + errCode2);
                    return errCode2;
                }
                errCode = errCode2;
            }
            return errCode;
        } else if (errCode == 111) {
            int errCode3 = HciCloudSys.hciCheckAuth();
            if (errCode3 != 0) {
                Log.e("SelvasLog", "checkAuth failed: " + errCode3);
            }
            return errCode3;
        } else {
            Log.e("SelvasLog", "getAuthExpireTime Error:" + errCode);
            return errCode;
        }
    }

    /**
     * The auth path is the files directory where License.data was copied, and the credentials come
     * from the AccountInfo singleton that initialize loads before calling this.
     */
    private InitParam buildInitParam(Context context) {
        String appPath = context.getFilesDir().getAbsolutePath();
        InitParam initParam = new InitParam();
        initParam.addParam("authPath", appPath);
        initParam.addParam("autoCloudAuth", "no");
        initParam.addParam("cloudUrl", AccountInfo.getInstance().getCloudUrl());
        initParam.addParam("developerKey", AccountInfo.getInstance().getDeveloperKey());
        initParam.addParam("appKey", AccountInfo.getInstance().getAppKey());
        return initParam;
    }

    public String getVersion() {
        return "8.0.0.8349";
    }
}
