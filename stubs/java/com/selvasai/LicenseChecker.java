// Stand-in for Selvas AI's LicenseChecker (the Selvy OCR SDK is not served here). No licence can
// be checked without the vendor's checker, so there is no commercial licence and every licence
// file is refused; the recognizer's licence check stays in force.
package com.selvasai;

import android.content.Context;

public class LicenseChecker {
    /** The code of a refused licence. */
    public static final int LICENSE_REFUSED = 3;

    public static boolean haveCommercialLicense(Context context) {
        return false;
    }

    public static int checkLicense(Context context, String licenseFilePath) {
        return LICENSE_REFUSED;
    }
}
