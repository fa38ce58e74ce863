/*
 * Holds one album's display name, folder path and the ImageItem entries that callers add through
 * the list from getImages. compareTo orders albums by lastModified with the larger value first, so
 * sorting a list puts the album with the latest value at the front.
 */
package com.baidu.navisdk.im.imagechooser;

import java.util.ArrayList;

/**
 * One album: the images of one folder. Albums sort newest folder first.
 */
public class ImageGroup implements Comparable<ImageGroup> {
    private final String name;
    private final String path;
    /**
     * Zero until setLastModified is called; albums that are all left at zero compare as equal.
     */
    private long lastModified;
    private final ArrayList<ImageItem> images = new ArrayList<ImageItem>();

    public ImageGroup(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * Returns the live list, so adding to it changes the album directly.
     */
    public ArrayList<ImageItem> getImages() {
        return images;
    }

    public int getImageCount() {
        return images.size();
    }

    /** The first image of the album, or null when it has none. */
    public ImageItem getCover() {
        return images.isEmpty() ? null : images.get(0);
    }

    @Override
    public int compareTo(ImageGroup other) {
        // The arguments are reversed to make the sort descending. For example, with this at 200
        // and other at 100, the result is negative, so the 200 album comes first.
        return Long.compare(other.lastModified, lastModified);
    }

    public static class ImageItem {
        public String path;
        public String thumbnailPath;

        public ImageItem(String path, String thumbnailPath) {
            this.path = path;
            this.thumbnailPath = thumbnailPath;
        }
    }
}
