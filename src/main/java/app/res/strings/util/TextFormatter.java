/*
 * Formats numbers with comma grouping, turns installment codes into month labels, and hyphenates
 * phone numbers. It also parses comma-grouped integers and tests for empty values. The number
 * formatters share formatWithCommas, and formatNumericString first strips the input down to
 * digits.
 */
package app.res.strings.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public class TextFormatter {

    public static String formatWithCommas(long amount) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // The separator is set explicitly so the output uses commas under any default locale; for
        // example, 1234567 gives "1,234,567".
        symbols.setGroupingSeparator(',');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(amount);
    }

    public static String formatCommasOrZero(Integer num) {
        if (num == null) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        decimalFormat.setGroupingSize(3);
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(num);
    }

    public static String formatMonth(String numeric) {
        // "0", "00", "1", "N" and "n" all give the lump-sum label 일시불. Any other value gets 개월
        // (months) appended, so "3" gives "3개월".
        if (!numeric.equals("0") && !numeric.equals("00") && !numeric.equals("1") && !numeric.equals("N")) {
            return !numeric.equals("n") ? numeric + "개월" : "일시불";
        }
        return "일시불";
    }

    public static String formatNumericString(String raw) {
        String digits = raw;
        if (digits.contains(".")) {
            // Dots are removed rather than treated as decimal points, so "12.5" becomes 125. Text
            // that still isn't numeric makes Float.parseFloat throw NumberFormatException.
            digits = digits.replace(".", "");
        }
        if (digits.contains(",")) {
            digits = digits.replace(",", "");
        }
        if (digits.length() == 0) {
            // If nothing is left after stripping, the method returns "0".
            digits = "0";
        }
        return formatWithCommas((int) Float.parseFloat(digits));
    }

    public static String formatPhoneNumber(String raw) {
        // Up to 10 characters uses a 2-digit area code ("0212345678" gives "02-1234-5678"); longer
        // input uses 3 digits ("01012345678" gives "010-1234-5678"). Input of any other shape
        // returns null.
        if (raw.length() <= 10) {
            if (!Pattern.matches("(\\d{2})(\\d{3,4})(\\d{4})", raw)) {
                return null;
            }
            return raw.replaceAll("(\\d{2})(\\d{3,4})(\\d{4})", "$1-$2-$3");
        } else if (!Pattern.matches("(\\d{3})(\\d{3,4})(\\d{4})", raw)) {
            return null;
        } else {
            return raw.replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");
        }
    }

    /** A value too large for an int gives Integer.MAX_VALUE, so the amount checks see it as over their limit. */
    public static Integer parseCommaInt(String value) {
        // Commas are removed first, so "1,234" parses to 1234. Non-digit text makes Long.parseLong
        // throw NumberFormatException.
        return (int) Math.min(Long.parseLong(value.replace(",", "")), Integer.MAX_VALUE);
    }

    public static boolean isUnder30Million(Integer value) {
        // A null value throws NullPointerException when it is unboxed.
        return value <= 30000000;
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null) {
            return true;
        }
        if (str.length() == 0) {
            return true;
        }
        // The literal text "null" also counts as empty.
        if (str.equals("null")) {
            return true;
        }
        return str.isEmpty();
    }

    public static String valueOrDash(String str) {
        // A null or empty string shows as "-".
        return (str == null || str.isEmpty() || str == "") ? "-" : str;
    }
}
