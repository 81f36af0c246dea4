/*
 * Handles images: encoding a Bitmap to PNG bytes, shrinking an image file, reading a whole stream
 * into memory, and computing a power-of-two sample size. imageYasuo drives the main chain.
 * readStream loads the file, BitmapFactory decodes it at reduced resolution, and saveBitmapFile
 * writes the result as JPEG to a new temporary file. calculateInSampleSize stands alone;
 * imageYasuo uses a fixed factor instead.
 */
package com.renroria.honghuating.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description：图片管理器
 */

public class ImageManager {

    /**
     * PNG is lossless, so compress ignores the quality of 100; the returned array holds the whole
     * encoded image.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 图片压缩
     */
    public static File imageYasuo(File file) {
        try {
            FileInputStream inStream = new FileInputStream(file);
            //把流转化为Byte数组
            byte[] tempImage = readStream(inStream);
            //用来获取图片的信息

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this first decode only fills the size fields of options
            // and returns no bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(tempImage, 0, tempImage.length,
                    options);

            // A sample size of 4 keeps one pixel in four along each side, so a 4000x3000 image
            // decodes as 1000x750. RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha.
            options.inSampleSize = 4;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bmp = BitmapFactory.decodeByteArray(tempImage, 0,
                    tempImage.length, options);

            // Writes to a new temp file named with the hht_ prefix, leaving the source file
            // untouched.
            return saveBitmapFile(bmp, File.createTempFile("hht_", ".jpg").getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Encodes as JPEG at full quality. On an IOException the trace is only printed, and the same
     * File object is returned either way.
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes the given input stream, so
     * callers cannot reuse it afterwards.
     */
    public static byte[] readStream(FileInputStream in) throws Exception {
        final byte[] buffer = new byte[1024];
        int readLen = 0;

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((readLen = in.read(buffer)) != -1) {
            outStream.write(buffer, 0, readLen);
        }
        byte[] returnData = outStream.toByteArray();
        outStream.close();
        in.close();
        return returnData;
    }

    /**
     * Needs outWidth and outHeight already filled, for example by a bounds-only decode. It doubles
     * the factor while both halved sides divided by it still exceed the request, so the decoded
     * image stays at least as large as requested. Example: 4000x3000 requested as 1000x750 gives
     * halves of 2000x1500; at 1 both exceed the request, so the factor becomes 2; at 2,
     * 2000/2=1000 is not greater than 1000, so it stops at 2. A request of zero or less returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;


                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
        }
        return inSampleSize;
    }
}
