/*
 * Both methods are stateless. shrink makes a new filtered bitmap from integer-divided sides, and
 * toJpeg writes a bitmap into an in-memory JPEG stream.
 */
package app.res.strings.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Makes the small JPEG of a scanned card that goes with a camera payment: the capture shrunk by
 * whole factors, then compressed.
 */
public class ImageScaler {

    /** The bitmap divided by divX in width and divY in height (at least 1 pixel each way). */
    public static Bitmap shrink(Bitmap bitmap, int divX, int divY) {
        // Integer division rounds down: a 1000 by 750 bitmap with divisors 3 and 4 becomes 333 by
        // 187, and a divisor of 0 throws.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / divX),
                Math.max(1, bitmap.getHeight() / divY), true);
    }

    /** The bitmap as JPEG bytes, quality 80. */
    public static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
