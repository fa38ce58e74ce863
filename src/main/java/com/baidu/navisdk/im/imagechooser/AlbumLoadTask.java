/*
 * Runs the media-store scan on a background thread and reports once on the main thread through
 * LoadCallback. Rows arrive sorted by DATE_MODIFIED, descending, and the LinkedHashMap keeps
 * albums in the order their first row was seen. That puts the album list in order of each album's
 * newest image, and the images within each album newest first. The result is an ArrayList of
 * ImageGroup on success, or null with error set on failure.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device's images from the media store, newest first, grouped by folder into albums.
 */
public class AlbumLoadTask extends AsyncTask<Void, Void, Object> {
    private final Context context;
    private final LoadCallback callback;
    /**
     * Written on the background thread when the scan fails and read in onPostExecute; it stays
     * null on success.
     */
    private String error;

    public AlbumLoadTask(Context context, LoadCallback callback) {
        // Keeps the application context, so a running scan holds no reference to the caller's
        // screen.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Void... params) {
        LinkedHashMap<String, ImageGroup> groups = new LinkedHashMap<String, ImageGroup>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Only the file-path column is read. Try-with-resources closes the cursor on every return
        // path, including the early null return below.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                error = "no media store";
                return null;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File folder = new File(path).getParentFile();
                // Paths without a parent folder all share one album whose name and key are empty.
                String folderPath = folder == null ? "" : folder.getAbsolutePath();
                ImageGroup group = groups.get(folderPath);
                if (group == null) {
                    group = new ImageGroup(folder == null ? "" : folder.getName(), folderPath);
                    groups.put(folderPath, group);
                }
                // The thumbnail path is looked up here, off the main thread, so each item carries
                // it into the grid and loader.
                group.getImages().add(new ImageGroup.ImageItem(path, ThumbnailCache.getInstance().getThumbnailPath(path)));
            }
        } catch (Exception e) {
            // getMessage() can be null, so a failed scan may report a null error.
            error = e.getMessage();
            return null;
        }
        // An empty media store gives an empty list, which still counts as success.
        return new ArrayList<ImageGroup>(groups.values());
    }

    /** Stops the scan; no result is delivered afterwards. */
    public void stop() {
        cancel(true);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Success is judged only by whether the result is non-null.
        callback.onResult(result != null, error, result);
    }
}
