package com.baidu.navisdk.im.imagechooser;

import java.util.HashMap;

/**
 * Thumbnail files known for image paths (recorded by the album scan).
 */
public class ThumbnailCache {
    private static final ThumbnailCache INSTANCE = new ThumbnailCache();
    private final HashMap<String, String> thumbnails = new HashMap<String, String>();

    public static ThumbnailCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String path, String thumbnailPath) {
        thumbnails.put(path, thumbnailPath);
    }

    /** Null when no thumbnail is known for the path. */
    public synchronized String getThumbnailPath(String path) {
        return thumbnails.get(path);
    }
}
