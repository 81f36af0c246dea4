// Stand-in for com.zhihu.matisse.Matisse (Matisse, not served): forResult() opens the system image picker
// (ACTION_GET_CONTENT for the chosen image types, several at once when maxSelectable > 1) for a result;
// obtainResult() / obtainPathResult() read the picked Uris / file paths back from that result. A content Uri is
// copied into the cache folder to give a path. The options for Matisse's own gallery screen (grid, capture,
// filters, engine, orientation...) are taken and not used: the system picker has none of them.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static Context appContext;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored here, and all the given types go into one picker request.
     */
    public Selection choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new Selection(activity, mimeTypes);
    }

    /**
     * Reads the system picker's ClipData, or else its single data Uri, where the library reads its
     * own selection extra; a result with neither gives an empty list.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
            File copy = new File(appContext.getCacheDir(), "picked_" + Math.abs(uri.toString().hashCode())
                    + (ext == null ? "" : "." + ext));
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(copy.getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                Log.e("Matisse", "cannot read " + uri, e);
            }
        }
        return paths;
    }

    /** The choices made for one pick. */
    public static final class Selection {

        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        Selection(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        /**
         * Only whether this is above 1 is used, and it just allows several picks, so the system
         * picker lets the user take any number while the library stops at maxSelectable.
         */
        public Selection maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public Selection countable(boolean countable) { return this; }

        public Selection capture(boolean capture) { return this; }

        public Selection captureStrategy(CaptureStrategy strategy) { return this; }

        public Selection addFilter(Filter filter) { return this; }

        public Selection gridExpectedSize(int size) { return this; }

        public Selection restrictOrientation(int orientation) { return this; }

        public Selection thumbnailScale(float scale) { return this; }

        public Selection imageEngine(ImageEngine engine) { return this; }

        public Selection setOnSelectedListener(OnSelectedListener listener) { return this; }

        public Selection originalEnable(boolean enable) { return this; }

        public Selection maxOriginalSize(int size) { return this; }

        public Selection autoHideToolbarOnSingleTap(boolean autoHide) { return this; }

        public Selection setOnCheckedListener(OnCheckedListener listener) { return this; }

        public void forResult(int requestCode) {
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) {
                types[i++] = type.mime;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
