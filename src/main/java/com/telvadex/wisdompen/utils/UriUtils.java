package com.telvadex.wisdompen.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 转文件路径.
 */
public class UriUtils {

    /**
     * A file Uri gives its path; a content Uri (gallery) the MediaStore DATA column, or null when
     * the provider has none.
     */
    public static String getImageAbsolutePath(Activity activity, Uri uri) {
        // A file Uri already holds the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read. Null is returned when the query gives no cursor or
                // no rows.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // Closed before returning, including when no row was found.
            cursor.close();
        }
        return path;
    }
}
