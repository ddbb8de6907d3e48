/*
 * Static regex checks for form input. Pattern.matches needs the whole string to match, and several
 * checks first remove every hyphen.
 */
package app.res.strings.util;

import java.util.regex.Pattern;

public class Validators {

    public static boolean isSixDigits(String str) {
        return Pattern.matches("^[0-9]{6}$", str);
    }

    public static boolean isUrl(String str) {
        return Pattern.matches("^(https?):\\/\\/([^:\\/\\s]+)(:([^\\/]*))?((\\/[^\\s/\\/]+)*)?\\/?([^#\\s\\?]*)(\\?([^#\\s]*))?(#(\\w*))?$", str);
    }

    public static boolean isKoreanName(String str) {
        // Allows Hangul syllables, ASCII letters and digits, 1 to 20 of them after hyphens are
        // removed; "홍-길동" is checked as "홍길동".
        return Pattern.matches("^^[가-힣a-zA-Z0-9]{1,20}$", str.replace("-", ""));
    }

    public static boolean isEmail(String str) {
        return Pattern.matches("^(.+)@(.+)$", str);
    }

    public static boolean isAnyName(String str) {
        // [\D\d\s] matches any character, so this check only limits the length to 1 to 20 after
        // hyphens are removed.
        return Pattern.matches("^^[\\D\\d\\s]{1,20}$", str.replace("-", ""));
    }

    public static boolean isResidentNumber(String str) {
        // Expects six digits, a hyphen with a space on each side, then a digit from 1 to 4 and six
        // more digits.
        return Pattern.matches("\\d{6} \\- [1-4]\\d{6}", str);
    }

    public static boolean isNonDigits(String str) {
        return Pattern.matches("^\\D*$", str);
    }

    public static boolean isAlphanumeric6To30(String str) {
        return Pattern.matches("^^[a-zA-Z0-9]{6,30}$", str);
    }

    public static boolean isPhoneNumber(String str) {
        // Accepts prefixes 010, 011 and 016 to 019, then 3 or 4 digits, then 4 digits; for
        // example, "010-1234-5678".
        return Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", str.replace("-", ""));
    }

    public static boolean isValidPassword(String str) {
        // The lookaheads require at least one letter and one digit, with a total length of 8 to
        // 30.
        return Pattern.matches("^(?=.*[a-zA-Z])(?=.*[0-9]).{8,30}$", str);
    }

    public static boolean isShortName(String str) {
        return Pattern.matches("^^[\\D\\d\\s]{1,10}$", str.replace("-", ""));
    }

    public static boolean isPhoneNumberShort(String str) {
        return Pattern.matches("^\\d{1,3}\\d{3,4}\\d{4}$", str.replace("-", ""));
    }

    public static boolean isKoreanName10(String str) {
        return Pattern.matches("^^[가-힣a-zA-Z0-9]{10}$", str.replace("-", ""));
    }

    public static boolean isAmountValid(Integer num) {
        // A null argument throws NullPointerException when it is unboxed.
        return num <= 30000000;
    }

    public static boolean isMinAmount(Integer num) {
        return num >= 1000;
    }
}
