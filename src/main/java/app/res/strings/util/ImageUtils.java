/*
 * Static helpers that share no state except the 1280-pixel limit used by processBitmap. Loading
 * goes through loadBitmap, which opens the uri through the content resolver and decodes it at a
 * sample size, returning null on failure. loadCapturedBitmap adds rotation from the file's EXIF
 * orientation, and decodeUri and the decodeBitmap methods only forward to these two. The other
 * helpers create a camera file, draw a QR bitmap, shrink or enlarge pictures, round corners, and
 * encode JPEG as Base64 text.
 */
package app.res.strings.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pictures the app takes, picks, shows and uploads: camera files, decoding with a sample size,
 * the QR code of a link, and the Base64 JPEG the server receives.
 */
public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /** An empty JPEG file for the camera to write into, in the app's pictures folder. */
    public static File createImageFile(Context context) throws IOException {
        // The stamp only makes the name readable; createTempFile adds its own random part, so two
        // calls in the same second still get different files.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // getExternalFilesDir can return null when storage is unavailable, and createTempFile then
        // falls back to the system temp directory.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static Bitmap createQrCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        } catch (WriterException e) {
            // An encoding failure, such as text too long for a QR code, becomes an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // RGB_565 has no alpha, which suffices for black and white modules and uses half the
        // memory of ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        return loadBitmap(context, uri, 1);
    }

    /** The picture at uri decoded at 1/sampleSize of its size, or null when it can't be read. */
    public static Bitmap loadBitmap(Context context, Uri uri, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 gives half the width and half the height; values below 1 act as 1,
        // and the decoder may round down to a power of two.
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            // Missing files, denied access and bad uris all end here and yield null, so callers
            // must check for null.
            return null;
        }
    }

    /** A camera picture, turned upright as its file's EXIF orientation says. */
    public static Bitmap loadCapturedBitmap(Context context, Uri uri, File file, int sampleSize) {
        Bitmap bitmap = loadBitmap(context, uri, sampleSize);
        // Without a file there is no EXIF to read, so the bitmap is returned as decoded.
        if (bitmap == null || file == null) {
            return bitmap;
        }
        int degrees = 0;
        try {
            // EXIF is read from the file path while the pixels come from the uri, so both must
            // refer to the same picture.
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                // Mirrored and unknown orientations are left unrotated.
                default: break;
            }
        } catch (IOException e) {
            // An unreadable EXIF block keeps the unrotated bitmap instead of failing the load.
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Example: a 4000 by 3000 picture tagged ROTATE_90 comes back 3000 by 4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap decodeUri(Context context, Uri uri) {
        return loadBitmap(context, uri);
    }

    public static Bitmap decodeBitmap(Context context, Uri uri, int sampleSize) {
        return loadBitmap(context, uri, sampleSize);
    }

    public static Bitmap decodeBitmap(Context context, Uri uri, File file, int sampleSize) {
        return loadCapturedBitmap(context, uri, file, sampleSize);
    }

    /** Shrinks a picture so that its longer side is at most 1280 pixels. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        // Example: 4000 by 3000 gives a ratio of 0.32 and a 1280 by 960 result; a picture whose
        // longer side is exactly 1280 is returned as the same object.
        float ratio = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }

    public static Bitmap scale(Bitmap bitmap, int scaleX, int scaleY) {
        // This multiplies rather than divides, so factors above 1 enlarge: 100 by 50 with 2 and 3
        // becomes 200 by 150.
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * scaleX, bitmap.getHeight() * scaleY, true);
    }

    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        // ARGB_8888 is needed because the cut corners must be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps bitmap pixels only
        // where that mask is opaque, so everything outside the corners turns transparent.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /** The picture as Base64 JPEG text, as the server takes uploads; null for no picture. */
    public static String encodeBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 80, the same as ImageScaler.toJpeg.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the text on one line, without the line breaks every 76 characters that the
        // default flags add.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
