// Stand-in for the Baidu face SDK (com.baidu.idl.facesdk.FaceInfo): a detected face, a square of width mWidth
// around (mCenter_x, mCenter_y), unrotated.
package com.baidu.idl.facesdk;

public class FaceInfo {
    public int mCenter_x;
    public int mCenter_y;
    public int mWidth;

    public FaceInfo(int centerX, int centerY, int width) {
        mCenter_x = centerX;
        mCenter_y = centerY;
        mWidth = width;
    }

    /** The four corners, clockwise from bottom-left: x0,y0 (bottom-left), x1,y1 (top-left), x2,y2 (top-right), x3,y3 (bottom-right). */
    public void getRectPoints(int[] points) {
        int h = mWidth / 2;
        int left = mCenter_x - h, top = mCenter_y - h, right = mCenter_x + h, bottom = mCenter_y + h;
        int[] p = {left, bottom, left, top, right, top, right, bottom};
        System.arraycopy(p, 0, points, 0, Math.min(points.length, p.length));
    }
}
