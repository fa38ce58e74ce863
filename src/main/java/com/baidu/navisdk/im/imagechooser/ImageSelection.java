/*
 * Static, process-wide state shared by the chooser screens: a LinkedHashMap from picked image
 * paths to thumbnail paths, kept in first-pick order, and the list currently shown in preview.
 * Nothing here resets it automatically, so callers call clear when a new pick starts.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The images picked so far (path to thumbnail path, in picking order) and the list being previewed.
 */
public class ImageSelection {
    /**
     * Public and mutable; lowering it does not drop paths already picked.
     */
    public static int maxSelectCount = 9;

    private static final LinkedHashMap<String, String> selected = new LinkedHashMap<String, String>();
    private static List<ImageGroup.ImageItem> previewImages = new ArrayList<ImageGroup.ImageItem>();

    public static void select(String path, String thumbnailPath) {
        // When the selection is full, the pick is silently ignored, even for a path already in the
        // map; showing the tip is up to the caller. Below the limit, picking a path again only
        // replaces its thumbnail and keeps its original place.
        if (selected.size() < maxSelectCount) {
            selected.put(path, thumbnailPath);
        }
    }

    public static void unselect(String path) {
        selected.remove(path);
    }

    public static boolean isSelected(String path) {
        return selected.containsKey(path);
    }

    public static int getSelectedCount() {
        return selected.size();
    }

    public static LinkedHashMap<String, String> getSelected() {
        // Returns the live map, so changes made through it alter the selection.
        return selected;
    }

    public static void clear() {
        selected.clear();
    }

    public static void setPreviewImages(List<ImageGroup.ImageItem> images) {
        // Null is stored as an empty list, so readers never get null.
        previewImages = images == null ? new ArrayList<ImageGroup.ImageItem>() : images;
    }

    public static List<ImageGroup.ImageItem> getPreviewImages() {
        return previewImages;
    }

    public static void showMaxCountTip(Context context) {
        Toast.makeText(context, "最多选择" + maxSelectCount + "张图片", Toast.LENGTH_SHORT).show();
    }
}
