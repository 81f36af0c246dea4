/*
 * Turns a picked image's Uri into a file path: a file Uri gives its path directly, and others are
 * looked up in the content resolver.
 */
package com.renroria.honght.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册选中图片的文件路径。
 */
public class getPhotoFromPhotoAlbum {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // A null cursor or one with no rows leads to null, and try-with-resources skips
            // closing a null cursor.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
