// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.utils.BitmapUtils): JPEG-compresses a bitmap
// (quality 80) and returns it as Base64 without line breaks.
package com.baidu.idl.face.platform.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static String compressAndConvertToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
