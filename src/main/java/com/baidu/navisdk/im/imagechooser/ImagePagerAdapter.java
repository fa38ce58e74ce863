/*
 * Supplies one full-screen ImageView per path to a ViewPager. The view is created in
 * instantiateItem and removed in destroyItem, and it is itself the page key that isViewFromObject
 * compares by identity. Each image is decoded on the calling thread at a power-of-two sample size
 * chosen from its bounds and the display size.
 */
package com.baidu.navisdk.im.imagechooser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One image per page, decoded from its file and sampled down to about screen size.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final List<String> paths;

    public ImagePagerAdapter(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DisplayMetrics metrics = container.getResources().getDisplayMetrics();
        view.setImageBitmap(decodeSampled(paths.get(position), metrics.widthPixels, metrics.heightPixels));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Reads only the bounds first, then doubles the sample while halving once more still leaves
     * both sides at or above the request. For example, a 4000x3000 image for 1000x700 goes 1, 2, 4
     * and stops because 4000/8 = 500 < 1000, so it decodes at 1000x750.
     */
    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this fills outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Returns null when the file cannot be decoded, which leaves that page's ImageView empty.
        return BitmapFactory.decodeFile(path, options);
    }
}
