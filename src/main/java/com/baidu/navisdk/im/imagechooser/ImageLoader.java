/*
 * One shared instance keeps a 64-entry LruCache of decoded bitmaps keyed by image path, a
 * two-thread pool for file reads, and a list of submitted tasks so they can be cancelled together.
 * On a cache hit, loadThumbnail returns the bitmap at once. On a miss it queues a read that
 * decodes and scales the bitmap into the cache for the next call, and posts the raw file bytes to
 * the callback through a main-looper Handler. cancelAll stops queued and running work; release
 * also empties the cache.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.List;
import java.util.ArrayList;

/**
 * Loads image thumbnails off the main thread: a cached bitmap is returned at once, otherwise the file (the
 * thumbnail when one is known) is read in the background and its bytes handed to the callback on the main
 * thread.
 */
public class ImageLoader {
    private static ImageLoader instance;

    /**
     * LruCache's default size counts entries, so this holds up to 64 bitmaps whatever their pixel
     * size.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(64);
    /**
     * At most two files are read at once; further loads wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by its own lock; it grows with each cache miss until cancelAll clears it.
     */
    private final List<Future<?>> tasks = new ArrayList<Future<?>>();

    public interface ImageLoadCallback {
        void onLoaded(byte[] datas, String path);
    }

    /**
     * The context argument is not stored; the first call creates the shared instance.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public static Bitmap decodeBitmap(byte[] datas) {
        // Null bytes give null, and BitmapFactory also returns null for bytes it cannot decode.
        return datas == null ? null : BitmapFactory.decodeByteArray(datas, 0, datas.length);
    }

    public Bitmap loadThumbnail(final ImageGroup.ImageItem item, final Point size, final ImageLoadCallback callback) {
        if (item == null || item.path == null) {
            return null;
        }
        // The key is always item.path, even when the thumbnail file is the one read, so the lookup
        // and the store below match.
        Bitmap cached = cache.get(item.path);
        if (cached != null) {
            return cached;
        }
        synchronized (tasks) {
            tasks.add(executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Prefers a non-empty thumbnail path and otherwise reads the image file
                    // itself.
                    String file = item.thumbnailPath != null && !item.thumbnailPath.isEmpty() ? item.thumbnailPath : item.path;
                    byte[] datas = null;
                    try {
                        datas = Files.readAllBytes(new File(file).toPath());
                        Bitmap bitmap = decodeBitmap(datas);
                        // Scales only when both sides of the requested size are positive;
                        // otherwise the full decoded bitmap is cached.
                        if (bitmap != null && size != null && size.x > 0 && size.y > 0) {
                            bitmap = Bitmap.createScaledBitmap(bitmap, size.x, size.y, true);
                        }
                        if (bitmap != null) {
                            cache.put(item.path, bitmap);
                        }
                    } catch (Exception e) {
                        // A failed read or scale sends null bytes. Bytes that simply fail to
                        // decode are still sent, but nothing is cached.
                        datas = null;
                    }
                    final byte[] result = datas;
                    // Posts to the main looper, so the callback may touch views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Passes item.path rather than the file that was read, so callers can
                            // match the result to the tag they set.
                            callback.onLoaded(result, item.path);
                        }
                    });
                }
            }));
        }
        // Null means the load is pending; the grid shows its placeholder until the callback
        // arrives.
        return null;
    }

    public void cancelAll() {
        synchronized (tasks) {
            for (Future<?> task : tasks) {
                // Passing true interrupts running reads, but a result already posted to the
                // handler is still delivered.
                task.cancel(true);
            }
            tasks.clear();
        }
    }

    public void release() {
        cancelAll();
        // Empties the cache after the tasks are stopped. The pool is not shut down, so later loads
        // still run.
        cache.evictAll();
    }
}
