/*
 * Stateless static helpers. cropImage and rotateImage prepare a Bitmap, getBlurValue scores how
 * sharp a grey frame is, and getBase64EncodedString encodes bytes. parsingResult uses the two
 * precompiled patterns to pull an expiry and then a number out of the result text into a
 * DioCreditCardInfo.
 */
package com.cylazo.recognizer.creditcard.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Base64;

import com.cylazo.recognizer.creditcard.DioCreditCardInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image helpers for the card recognizer (crop, rotate, sharpness, Base64) and the reading of the
 * recognizer's result text into a {@link DioCreditCardInfo}.
 */
public class Utils {
    /** Runs of digits, with single spaces or hyphens between groups, as printed on a card. */
    private static final Pattern NUMBER = Pattern.compile("\\d(?:[ -]?\\d){11,18}");
    /** MM/YY, the expiry as printed on a card. */
    private static final Pattern EXPIRY = Pattern.compile("(0[1-9]|1[0-2])\\s*/\\s*(\\d{2})(?!\\d)");

    /** The part of the bitmap inside rect, clipped to the bitmap; null when nothing is left. */
    public static Bitmap cropImage(Bitmap bitmap, RectF rect) {
        // Edges are rounded and clamped. For example, rect (-5, 10, 120.4, 60) on a 100x50 bitmap
        // gives left 0, top 10, right 100 and bottom 50, a 100x40 crop.
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        // A rect that is empty or wholly outside the bitmap ends here, since createBitmap rejects
        // a zero width or height.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The bitmap turned clockwise by degrees; the same bitmap for 0. */
    public static Bitmap rotateImage(Bitmap bitmap, int degrees) {
        // Any multiple of 360, including -360, returns the input itself; a null bitmap passes
        // through.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // filter true smooths the result; for 90 or 270 degrees the output's width and height are
        // swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sharpness of a grey image (one byte a pixel, row by row): the mean absolute Laplacian. A
     * blurred frame scores low, a focused card with printed digits high.
     */
    public static double getBlurValue(byte[] gray, int width, int height) {
        // Edge pixels lack four neighbours, so only the inner (width-2)*(height-2) pixels are
        // scored; below 3 there are none.
        if (width < 3 || height < 3) {
            return 0.0;
        }
        // long because each pixel adds up to 1020, and over a large frame the total can pass the
        // int range.
        long sum = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                // & 0xFF reads each byte as 0..255. A centre of 200 with four neighbours of 100
                // gives 800 - 400 = 400; a flat area gives 0.
                int lap = 4 * (gray[i] & 0xFF) - (gray[i - 1] & 0xFF) - (gray[i + 1] & 0xFF)
                        - (gray[i - width] & 0xFF) - (gray[i + width] & 0xFF);
                sum += Math.abs(lap);
            }
        }
        return sum / (double) ((width - 2) * (height - 2));
    }

    public static String getBase64EncodedString(byte[] data) {
        // NO_WRAP leaves out line breaks, so the output is one unbroken line.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Takes the first card number (13 to 19 digits) and the first MM/YY expiry out of the
     * recognizer's text.
     */
    public static void parsingResult(String result, DioCreditCardInfo info) {
        // The month must be 01 to 12, and spaces around the slash are allowed. (?!\d) stops
        // "12/345" from being read as 12/34.
        Matcher expiry = EXPIRY.matcher(result);
        if (expiry.find()) {
            // Group 1 is the month and group 2 the two-digit year, both passed as text; without a
            // match, info keeps its expiry.
            info.setExpiryDate(expiry.group(1), expiry.group(2));
        }
        // the expiry is taken out first, so that its month is not read as the number's last digits
        Matcher number = NUMBER.matcher(EXPIRY.matcher(result).replaceAll(" / "));
        // NUMBER matches a digit followed by 11 to 18 more, each with at most one space or hyphen
        // before it. Stripping the separators turns "1234-5678 9012 3456" into "1234567890123456".
        if (number.find()) {
            info.setNumber(number.group().replaceAll("[ -]", ""));
        }
    }
}
