/*
 * Shrinks an image for upload. It decodes a file, scales it down to a maximum width while keeping
 * the aspect ratio, and writes it as a JPEG at quality 90 into the app cache directory.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenmevik.component.commonsdk.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片
 */
public class BitMapUtils {

    /**
     * 把图片按宽度等比缩放（不放大）后存为缓存目录下的 jpg
     *
     * @param path  原图路径
     * @param name  新文件名
     * @param width 最大宽度（像素）
     */
    public static File bitMap2NewFile(String path, String name, int width) throws FileNotFoundException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or undecodable file, and that case is reported as
        // FileNotFoundException.
        if (bitmap == null) {
            throw new FileNotFoundException(path);
        }
        if (bitmap.getWidth() > width) {
            // Height is scaled in integer math, multiplying before dividing; for example, a
            // 3000x2000 image with width 1080 gives 2000*1080/3000 = 720. Narrower images are left
            // at their size.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
        }
        // A file with the same name in the cache directory is overwritten.
        File file = new File(Utils.getApp().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Write failures are rethrown as FileNotFoundException, so callers handle only one
            // checked exception type.
            throw new FileNotFoundException(e.getMessage());
        }
        return file;
    }
}
