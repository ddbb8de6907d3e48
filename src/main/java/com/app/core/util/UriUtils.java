/*
 * Resolves a Uri to a filesystem path in one static call. A file Uri supplies its path directly;
 * any other Uri is queried through the content resolver for its DATA column.
 */
package com.app.core.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked content Uri into a file path, for the web screen's file upload on old devices.
 */
public class UriUtils {

    /**
     * A file Uri gives its own path; a content Uri gives the path the media store holds for it,
     * or null when it holds none.
     */
    public static String getPath(Context context, Uri uri) {
        // The scheme is compared ignoring case; a Uri with no scheme skips this branch and goes to
        // the query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and accepts a null one, which falls through to
        // null; only the first row is read.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider's result
                // has no DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
