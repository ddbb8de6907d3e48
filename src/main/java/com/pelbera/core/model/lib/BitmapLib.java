/*
 * Loads images through a ContentResolver at reduced size to save memory. decodeUri reads only the
 * image bounds first, picks a power-of-two sample size, then reopens the stream and decodes.
 * getThumbnails looks up a media row and asks MediaStore for a micro thumbnail. Failing that, it
 * decodes the mini-thumbnail file or the original file with a sample size aimed at about 96
 * pixels.
 */
package com.pelbera.core.model.lib;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 비트맵 도움
 */
public class BitmapLib {

    /**
     * 이미지 사이즈 조절
     */
    public static Bitmap decodeUri( ContentResolver cr, Uri uri ) throws FileNotFoundException {

        //Creating a new bitmap factory options object
        BitmapFactory.Options o = new BitmapFactory.Options();

        //Setting inJustDecodeBounds to true to get image dimensions
        o.inJustDecodeBounds = true;

        // openInputStream throws FileNotFoundException for an unreadable uri; with
        // inJustDecodeBounds the decode returns no bitmap and only fills outWidth and outHeight.
        InputStream is = cr.openInputStream( uri );
        BitmapFactory.decodeStream( is, null, o );

        if( is != null ) {
            try {
                is.close();
            } catch( Exception e ) {

            }
        }

        //Getting the original height and width from the opened bitmaps
        int wTmp = o.outWidth, hTmp = o.outHeight;
        int scale = 1;

        //Finding the most appropriate smaller dimensions to show
        while( true ) {
            // Halves while both halved sides stay at least 100. Example: 1000x800 goes to 500x400,
            // 250x200, then 125x100 with scale 8, and stops because 62 is below 100. If bounds
            // decoding failed the sizes are -1, so scale stays 1.
            if( wTmp / 2 < 100 || hTmp / 2 < 100 )
                break;
            wTmp /= 2;
            hTmp /= 2;
            scale *= 2;
        }
        //Creating a new bitmap factory opts
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        //Again open the stream as we have to reset it
        is = cr.openInputStream( uri );

        //Decoding the stream
        Bitmap b = BitmapFactory.decodeStream( is, null, o2 );
        if( is != null ) {
            try {
                is.close();
            } catch( Exception e ) {

            }
        }

        return b;

    }

    /**
     * 이미지 썸네일
     */
    public static Bitmap getThumbnails(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = contentResolver.query(uri, null, null,null, null);
        // Only the first row is read; with no rows the cursor is closed and null is returned.
        if (cursor.moveToNext()) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (dataIndex < 0) {
                cursor.close();
                return null;
            }
            String path = cursor.getString(dataIndex);
            int ringtoneID = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            // The _ID value selects the image for MediaStore's micro thumbnail, and a null result
            // falls through to manual decoding below.
            Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, ringtoneID, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            if(bitmap==null){
                int type = MediaStore.Images.Thumbnails.MINI_KIND;
                String[] projection = {MediaStore.Images.Thumbnails.DATA};
                Cursor thumbCursor = MediaStore.Images.Thumbnails.queryMiniThumbnail(contentResolver, ringtoneID, type, projection);
                // path becomes the mini-thumbnail file only when one is found; otherwise the
                // original image path from DATA is decoded.
                if (thumbCursor != null && thumbCursor.moveToFirst()) {
                    path = thumbCursor.getString(thumbCursor.getColumnIndex(projection[0]));
                }
                if (thumbCursor != null) {
                    thumbCursor.close();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                bitmap = BitmapFactory.decodeFile(path, options);
                // Calculate inSampleSize
                options.inJustDecodeBounds = false;
                int sampleSize = 1;
                // 썸네일 사이즈
                int size = 96;
                // Each side over 96 pixels gives dimension/96+1, and the larger value wins.
                // Example: 1000x600 gives 11 and 7, so 11, which the decoder rounds down to the
                // power of two 8.
                if (options.outWidth > size) {
                    int widthSample = (options.outWidth / size) + 1;
                    if (widthSample > sampleSize)
                        sampleSize = widthSample;
                }
                if (options.outHeight > size) {
                    int heightSample = (options.outHeight / size) + 1;
                    if (heightSample > sampleSize)
                        sampleSize = heightSample;
                }
                options.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeFile(path, options);
            }


            return bitmap;
        }
        cursor.close();
        return null;
    }
}
