/*
 * Shows a list of image groups as grid cells, each with a cover thumbnail, the group name and the
 * image count in parentheses. Cells are reused through a view holder stored as the view's tag. The
 * cover is requested from ImageLoader: a bitmap returned at once is shown directly; otherwise a
 * placeholder is shown and the load callback later finds the cell's ImageView in parentView by its
 * path tag, so a recycled cell that now shows another group is not overwritten.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

import java.util.List;

public class GroupAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so getCount and getItem always reflect the caller's current
     * list.
     */
    private List<ImageGroup> groups;
    private Context context = null;
    /**
     * Container searched by the async thumbnail callback, so it must be the view that holds these
     * cells.
     */
    private View parentView = null;

    public GroupAdapter(Context context, List<ImageGroup> groups, View parentView) {
        this.groups = groups;
        this.context = context;
        this.parentView = parentView;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public ImageGroup getItem(int position) {
        // Out-of-range positions give null instead of throwing; getView then leaves the reused
        // cell's old content in place.
        if(position < 0 || position >= groups.size()) {
            return null;
        }
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        View view = convertView;
        if(view == null) {
            holder = new GroupViewHolder();
            // Inflated with no parent; the grid attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.bd_im_image_chooser_group_item, null);
            holder.thumbnail = (PhotoImageView) view.findViewById(R.id.group_item_image_iv);
            holder.titleView = (TextView) view.findViewById(R.id.group_item_title_tv);
            holder.countView = (TextView) view.findViewById(R.id.group_item_count_tv);
            // Caching the holder here lets the else branch skip the findViewById lookups when a
            // view is recycled.
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        ImageGroup group = getItem(position);
        if(group != null) {
            ImageGroup.ImageItem item = group.getCover();
            String path = item.path;
            holder.titleView.setText(group.getName());
            holder.countView.setText("(" + group.getImageCount() + ")");
            // The tag is the key the callback uses with findViewWithTag; a recycled cell gets a
            // new path here, so a late result for its old path no longer finds it.
            holder.thumbnail.setTag(path);
            Bitmap bitmap = ImageLoader.getInstance(context).loadThumbnail(item, holder.thumbnail.getPoint(),
                    new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoaded(byte[] datas, String path) {
                    ImageView imageView = (ImageView) parentView.findViewWithTag(path);
                    if(datas == null || imageView == null) {
                        return;
                    }
                    // Results for thumbnails that are not visible are dropped without decoding.
                    if (imageView.getVisibility() == View.VISIBLE) {
                        imageView.setImageBitmap(ImageLoader.decodeBitmap(datas));
                    }
                }
            });
            // A null result means the load is still pending, so the placeholder stays until
            // onLoaded replaces it.
            if (bitmap != null) {
                holder.thumbnail.setImageBitmap(bitmap);
            } else {
                holder.thumbnail.setImageResource(R.drawable.pic_thumb);
            }
        }
        return view;
    }

    public static class GroupViewHolder {
        public PhotoImageView thumbnail;
        public TextView titleView;
        public TextView countView;
    }
}
