/*
 * Loads an image file at reduced size in two decode passes, bounds first and pixels second. It can
 * also turn the result into a Base64 string of an 80-quality JPEG.
 */
package com.pribero.boqueen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具类
 *
 */

public class BitmapUtils {
    /**
     * 计算图片是否需要缩放
     *
     * @param options   解析时设置的图片配置项
     * @param reqWidth  图片显示的宽度
     * @param reqHeight 图片显示的高度
     * @return inSampleSize 缩放后的大小比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 保存原始的图片的宽高
        final int rawWidth = options.outWidth;
        final int rawHeight = options.outHeight;
        // 默认不缩放
        int inSampleSize = 1;
        // 判断，如果图片的宽或高大于规定的宽高，则开始进行压缩操作
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            // 计算原始的宽高 与期望的宽高 的比值
            final int heightRatio = Math.round((float) rawHeight / reqHeight);
            // Example: a 1920x1080 image against 480x800 gives widthRatio 4 and heightRatio
            // round(1.35)=1. The smaller ratio, 1, wins, so the image stays roughly at or above
            // the requested size in each dimension.
            final int widthRatio = Math.round((float) rawWidth / reqWidth);
            // 根据宽高中较小的比值，作为真实的压缩比例
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // BitmapFactory treats 1 as no downsampling and rounds other values down to a power of
        // two.
        return inSampleSize;
    }

    /**
     * 从文件路径中读取bitmap
     *
     * @param pathName 文件路径
     * @return 返回压缩后的bitmap对象
     */
    public static Bitmap decodeSampledBitmap(String pathName) {
        int width = 480;
        int height = 800;

        // 通过设置压缩配置获得压缩后的图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置inJustDecodeBounds为true, 表示仅仅解码图片尺寸
        options.inJustDecodeBounds = true;
        // 解码图片尺寸
        BitmapFactory.decodeFile(pathName, options);
        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, width, height);

        // 设置inJustDecodeBounds为false，表示重新解码图片
        options.inJustDecodeBounds = false;
        // Returns null if the file can't be decoded.
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * 从文件路径中读取bitmap
     *
     * @param pathName 文件路径
     * @return 返回bitmap压缩为JPEG后的Base64字符串
     */
    public static String encodeToBase64(String pathName) {
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(pathName);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // A null bitmap from a missing or unreadable file makes this throw a NullPointerException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        // DEFAULT inserts line breaks into the output, unlike NO_WRAP.
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
    }
}
