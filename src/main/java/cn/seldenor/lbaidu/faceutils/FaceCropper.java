/*
 * Cuts regions out of a row-major ARGB pixel array whose row length is width. clampRect pulls a
 * rectangle inside the image bounds, and cropPixels copies the clamped region row by row into a
 * new array. cropFace builds an enlarged box around a detected face from FaceInfo and returns it
 * as a bitmap. Both cropping methods clamp the rectangle before indexing into the array.
 */
package cn.seldenor.lbaidu.faceutils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.facesdk.FaceInfo;

/**
 * 图片裁剪
 */
public class FaceCropper {

    /**
     * Clamps rect in place to the image. Height is argb.length / width, and
     * sort() swaps inverted edges.
     */
    public static void clampRect(int[] argb, int width, Rect rect) {
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.top < 0) {
            rect.top = 0;
        }
        if (rect.right > width) {
            rect.right = width;
        }

        final int height = argb.length / width;
        if (rect.bottom > height) {
            rect.bottom = height;
        }
        rect.sort();
    }

    public static int[] cropPixels(int[] argb, int width, Rect rect) {
        clampRect(argb, width, rect);

        // Example: with width 100, rect (90,10,120,30) is clamped to (90,10,100,30), giving a
        // 10×20 crop of 200 ints.
        int[] cropArgb = new int[rect.width() * rect.height()];
        int i = rect.top;
        while (i < rect.bottom) {
            try {
                System.arraycopy(argb, (i * width) + rect.left, cropArgb, (rect.width() * (i - rect.top)), rect.width());
            } catch (Exception e) {
                e.printStackTrace();
                // If any row copy throws, the whole input array is returned instead of a crop.
                return argb;
            }
            i++;
        }
        return cropArgb;
    }

    public static Bitmap cropFace(int[] argb, FaceInfo faceInfo, int width) {

        int[] points = new int[8];
        // The code treats (points[2], points[3]) as one corner of the face box and (points[6],
        // points[7]) as the opposite one.
        faceInfo.getRectPoints(points);
        int offW = points[2];
        int offY = points[3];
        int width2 = points[6] - offW;
        int height2 = points[7] - offY;
        // The crop is 1.5 times the box width centred on mCenter_x, and 1.6 times its height
        // starting one box height above mCenter_y. Example: a 100×100 box centred at (200,220)
        // gives x = 125, y = 120 and a 150×160 crop.
        int oldOffW = (3 * width2) / 2;
        int oldOffH = (2 * height2) / 2;
        int oldHeight = (8 * height2) / 5;
        int x = faceInfo.mCenter_x - (oldOffW / 2);
        int y = faceInfo.mCenter_y - oldOffH;

        // Moving a negative origin to 0 shifts the box rather than shrinking it, because right and
        // bottom are computed from the adjusted x and y; clampRect then trims only the far edges.
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
        Rect newRect = new Rect(x, y, x + oldOffW, y + oldHeight);
        clampRect(argb, width, newRect);
        // The clamped top-left offset plus a stride of width let createBitmap read straight from
        // the full frame without copying out a sub-array.
        return Bitmap.createBitmap(argb, (newRect.top * width) + newRect.left, width, newRect.width(), newRect.height(), Bitmap.Config.ARGB_8888);
    }

}
