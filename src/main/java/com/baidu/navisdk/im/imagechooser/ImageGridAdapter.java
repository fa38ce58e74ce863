/*
 * Backs a grid of thumbnails for one album's ImageItem list. Each cell is a PhotoImageView that
 * shows the cached bitmap from ImageLoader when there is one, or a placeholder while the load
 * runs. Each cell is tagged with its image path, so the load callback, which runs later on the
 * main thread, looks the cell up through the parent instead of holding a reference to it.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baidu.navisdk.embed.R;

import java.util.ArrayList;

/**
 * The images of one album as a grid of thumbnails.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ImageGroup.ImageItem> images;

    public ImageGridAdapter(Context context, ArrayList<ImageGroup.ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public ImageGroup.ImageItem getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        PhotoImageView view = convertView instanceof PhotoImageView ? (PhotoImageView) convertView : new PhotoImageView(context);
        // Only a newly created cell gets the crop scale and a fixed 240-pixel row height; a
        // recycled one keeps its own.
        if (convertView == null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        }
        ImageGroup.ImageItem item = getItem(position);
        // Retagging a recycled cell means a load still pending for its old path no longer finds
        // it, so a late result cannot land on the wrong image.
        view.setTag(item.path);
        // On a cache hit this returns the bitmap at once. Otherwise it returns null and the
        // callback brings the file bytes later.
        Bitmap bitmap = ImageLoader.getInstance(context).loadThumbnail(item, view.getPoint(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoaded(byte[] datas, String path) {
                ImageView imageView = (ImageView) parent.findViewWithTag(path);
                // Skipped when the read failed or no cell in the parent still shows this path.
                if (datas != null && imageView != null) {
                    imageView.setImageBitmap(ImageLoader.decodeBitmap(datas));
                }
            }
        });
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(R.drawable.pic_thumb);
        }
        return view;
    }
}
