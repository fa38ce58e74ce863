/*
 * Loads pictures from disk with subsampling, corrects their orientation from EXIF and writes them
 * as JPEG files; it also converts between bitmaps and Base64 text. decodeScaledBitmap is the
 * shared entry point: it runs the two-pass read (bounds first, then pixels) capped at 480 by 800,
 * and it feeds both compressAndSaveImage and bitmapToBase64. compressAndSaveImage chains that read
 * with readExifRotation, rotateBitmap and getPicturesDir. Bitmaps decoded from Base64 are kept in
 * a static LruCache that is created on first use and shared by every caller.
 */
package cn.seldenor.lpublic.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.LruCache;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URL;

/**
 * 图片压缩类
 */
public class PictureUtil {
    /**
     * 将图片从本地读到内存时，进行采样压缩
     *
     * @param filepath 目标图片路径名
     * @param maxWidth 控制最终图片的宽
     * @param maxHeight 控制最终图片的高
     * @return 采样后的图片
     */
    public static Bitmap decodeSampledBitmapFile(String filepath, int maxWidth, int maxHeight) {

        // 首先进行一次范围读
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);

        // 计算具体的inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
        // Must be reset here, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;

        // 按照计算好的inSampleSize再次读入
        return BitmapFactory.decodeFile(filepath, options);

    }

    /**
     * 使用inSampleSize并结合图片实际大小与用户指定(期望)大小
     * 计算出更加合适的inSampleSize，使得采样后图片大小无限接近且不小于期望大小
     *
     * @param options   包含图片实际大小！<--在不需要读入图片情况下读入图片大小
     * @param reqWidth  期望的图片宽
     * @param reqHeight 期望的图片高
     * @return 按照给定范围可能最优的inSampleSize
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的实际大小
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A picture already inside the requested box keeps sample size 1.
        if (height > reqHeight || width > reqWidth) {

            // Each ratio is rounded to the nearest integer. Example: a picture 3000 wide by 4000
            // high against 480 by 800 gives 4000/800 = 5 and 3000/480 = 6.25, rounded to 6, and
            // the smaller value, 5, is returned.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }

    /**
     * Bitmap文件压缩
     */
    public static boolean compressBitmapToFile(Bitmap bitmap, int quality, String filepath, Bitmap.CompressFormat format) {
        // A true result only means the file could be opened and closed for writing.
        boolean result = false;
        try {
            File f = new File(filepath);
            OutputStream outStream;
            // Creates or truncates the target file. A missing parent folder throws
            // FileNotFoundException, which is an IOException, so the method returns false.
            outStream = new FileOutputStream(f);
            Bitmap resultBitmap;
            resultBitmap = bitmap;
            resultBitmap.compress(format, quality, outStream);
            outStream.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    /**
     * 读取指定路径下的图片，压缩后存储到Pictures下的指定文件夹
     * @param sourcePath 原始图片路径
     * @param destinationPath Pictures下的目标文件夹名
     * @param quality 压缩百分比
     * @return true-success, false-failure
     */
    public static boolean compressAndSaveImage(Context context, String sourcePath
            , String destinationPath, int quality) {
        // 1.得到要存储的文件
        String filename = new File(sourcePath).getName();

        // 2.从源头文件读到内存时，首先进行图片样式的压缩
        Bitmap newBitmap = decodeScaledBitmap(sourcePath);
        // A null here means the source could not be decoded, so nothing is written.
        if (newBitmap == null) {
            return false;
        }

        // 3.解决JPEG存储数据后丢失图片的方向问题
        int degree = readExifRotation(sourcePath);
        if (degree != 0) {
            // 旋转图片
            Bitmap originBitmap = newBitmap;
            // Rotating after subsampling turns the smaller bitmap; a 90 or 270 degree turn swaps
            // its width and height.
            newBitmap = rotateBitmap(originBitmap, degree);
        }

        // 4.将新的图片文件存储在Pictures文件夹中
        boolean result = false;
        try {
            // The output keeps the source's file name inside the folder getPicturesDir makes under
            // public Pictures. It is always JPEG whatever the source format, and an existing file
            // with that name is overwritten.
            File file = new File(getPicturesDir(destinationPath),filename);
            FileOutputStream outputStream = new FileOutputStream(file);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将文件夹中的图片视频读到媒体库中 <-- 调用{Uri.fromFile(File file)}
     */
    public static void scanMediaFile(Context context, String filepath) {
        // Asks the media scanner to index the file through a file-scheme Uri so that galleries can
        // list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filepath));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 得到指定文件的父文件夹----这里指Pictures文件夹
     */
    public static File getPicturesDir(String targetPath) {
        File fp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File tp = new File(fp, targetPath);
        // Creates the folder on demand together with any missing parents; the File is returned
        // whether or not creation succeeded.
        if (!tp.exists()) {
            tp.mkdirs();
        }
        return tp;
    }

    /**
     * 判断远程服务器图片是否非空
     * @return true-非空
     */
    public static Boolean isRemoteContentNonEmpty(String remoteUrl) {
        Boolean flag = false;
        try {
            // Passing through URI and toASCIIString percent-escapes non-ASCII characters before
            // the URL is opened.
            URL url = new URL(new URI(remoteUrl).toASCIIString());
            // Reading the header makes the request. A missing Content-Length gives null, which
            // parseLong rejects; that, like any network or parse failure, is swallowed and the
            // result stays false, so only a length above zero yields true.
            long code = Long.parseLong(url.openConnection().getHeaderField("Content-Length"));
            if (code > 0) {
                flag = true;
            }
        }catch (Exception ex){

        }
        return flag;
    }

    /**
     * 删除本地文件
     */
    public static void deleteFile(String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            file.delete();
        }
    }

    public static Bitmap decodeScaledBitmap(String filepath) {
        // Caps decoding at 480 wide by 800 high through the inSampleSize computation.
        return decodeSampledBitmapFile(filepath, 480, 800);
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readExifRotation(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            degree = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values map to degrees. A missing tag, the normal value,
            // mirrored orientations and a file ExifInterface cannot read all give 0.
            switch (degree) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    // 旋转图片
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // A null bitmap is returned unchanged.
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            // The matrix rotates about the origin and createBitmap moves the result back into its
            // own bounds as a new bitmap; filtering smooths the resampled pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * 将Bitmap图片存储到文件夹，使用默认质量，即100%
     * Returns null when the file could not be written.
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap,String fileName){
        File file = new File(fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // The inner finally closes the stream even when compress or flush throws, and the
            // outer catch then turns the failure into null.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Cache capacity in kilobytes, computed once on the first Base64 decode.
     */
    public static int _memoryCacheSize;
    public static LruCache<String, Bitmap> memoryCache = null;

    /**
     * base64转Bitmap,并缓存
     * @param bitmapBase64 图片的base64字符串
     * @return 解码后的图片
     */
    public static Bitmap decodeBase64Bitmap(String bitmapBase64) {
        Bitmap bitmap;
        if (_memoryCacheSize == 0) {
            // One eighth of the maximum heap, in kilobytes to match sizeOf. A 256 MB heap gives
            // 268435456 / 1024 / 8 = 32768, about 32 MB of bitmaps.
            final int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
            _memoryCacheSize = memClass;
        }
        if (memoryCache == null) {
            //TODO LruCache的实例化，接收一个int型的参数，这是一个缓存的最大值，比如100，那么就是100kb
            memoryCache = new LruCache<String, Bitmap>(_memoryCacheSize) {
                @Override
                public int sizeOf(String key, Bitmap value) {
                    //TODO 这是每一次存放入缓存时候的回调，你应该返回当前缓存Value占用了多少个单位的cache空间
                    return value.getByteCount() / 1024;
                }
            };
        }
        InputStream stream = null;
        try {
            // The whole Base64 text is the key, so an identical string returns the cached bitmap
            // without decoding again.
            bitmap = memoryCache.get(bitmapBase64);
            if (bitmap == null) {
                byte[] decodedString = Base64.decode(bitmapBase64, Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Halves each dimension, so a 1000 by 800 picture decodes to 500 by 400, a quarter
                // of the pixels.
                options.inSampleSize = 2;
                // Allocates a fresh 5 MB scratch buffer for the decoder on every cache miss.
                options.inTempStorage = new byte[5 * 1024 * 1024];
                stream = new ByteArrayInputStream(decodedString);
                SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(BitmapFactory.decodeStream(stream, null, options));
                // The reference is read back and cleared straight away, so the bitmap stays
                // reachable through the local variable and then the cache.
                bitmap = softReference.get();
                softReference.clear();
                // Malformed Base64 makes decode throw. Undecodable bytes leave bitmap null, and
                // LruCache.put rejects a null value with an exception. Either way the catch
                // returns null.
                memoryCache.put(bitmapBase64, bitmap);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
                System.gc();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return bitmap;
    }

    /**
     * 读取图片并压缩质量后转为base64
     * @param path 图片路径
     * @return 图片的base64字符串, or null when the file is missing or is not a picture
     */
    public static String bitmapToBase64(String path) {
        Bitmap bitmap = decodeScaledBitmap(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes at JPEG quality 40 to shorten the string; the DEFAULT flag wraps the Base64
        // output into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

}
