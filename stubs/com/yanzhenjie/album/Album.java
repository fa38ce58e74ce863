// Stand-in for the Album image picker library (1.x API): Album.album(host)...start() opens the system
// image picker (ACTION_GET_CONTENT, image/*) for a result under the request code given, and
// parseResult reads the picked paths back out of the result Intent. The picker's own look (colours,
// columns) and its camera entry have no counterpart in the system picker and are not applied.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class Album {
    /** Result extra: a String ArrayList of picked file paths (a test can hand a result under it). */
    public static final String KEY_OUTPUT_IMAGE_LIST = "com.yanzhenjie.album.KEY_OUTPUT_IMAGE_LIST";

    private Album() {
    }

    /** Picker whose result comes to the Activity {@code context}'s onActivityResult. */
    public static Picker album(Context context) {
        return new Picker(context, null);
    }

    /** Picker whose result comes to {@code fragment}'s onActivityResult. */
    public static Picker album(Fragment fragment) {
        return new Picker(null, fragment);
    }

    /** The picked paths: this stand-in's extra if present, else the path of every returned Uri. */
    public static ArrayList<String> parseResult(Intent intent) {
        ArrayList<String> paths = intent.getStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST);
        if (paths != null) {
            return paths;
        }
        paths = new ArrayList<>();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    paths.add(uri.getPath());
                }
            }
        } else if (intent.getData() != null) {
            paths.add(intent.getData().getPath());
        }
        return paths;
    }

    public static final class Picker {
        private final Context context;
        private final Fragment fragment;
        private int requestCode;
        private String title;
        private int selectCount = 1;

        private Picker(Context context, Fragment fragment) {
            this.context = context;
            this.fragment = fragment;
        }

        public Picker requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Picker toolBarColor(int color) {
            return this;
        }

        public Picker statusBarColor(int color) {
            return this;
        }

        /** Passed on as Intent.EXTRA_TITLE. */
        public Picker title(String title) {
            this.title = title;
            return this;
        }

        /** More than 1 lets the system picker return several images. */
        public Picker selectCount(int selectCount) {
            this.selectCount = selectCount;
            return this;
        }

        public Picker columnCount(int columnCount) {
            return this;
        }

        public Picker camera(boolean camera) {
            return this;
        }

        public Intent intent() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (title != null) {
                intent.putExtra(Intent.EXTRA_TITLE, title);
            }
            if (selectCount > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            return intent;
        }

        public void start() {
            if (fragment != null) {
                fragment.startActivityForResult(intent(), requestCode);
            } else {
                ((Activity) context).startActivityForResult(intent(), requestCode);
            }
        }
    }
}
