/*
 * Image picker with two screens in one layout: an album grid and an image grid, switched by
 * visibility. onCreate clears the selection, wires views and starts an AlbumLoadTask; its result
 * replaces groups, which are sorted by folder modification time and have their image lists
 * reversed, and the Camera or DCIM group, else the first group, is shown. Tapping an image opens
 * ImageBrowseActivity with images as the shared preview list; on return the grid and send button
 * are refreshed from ImageSelection. Sending, by button or by the broadcast from the browse
 * screen, finishes with RESULT_OK; the cancel options and back clear the selection first.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.navisdk.embed.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片选择界面类
 */
public class ImageChooseActivity extends FragmentActivity {
    private FrameLayout backgroundLayout;
    private LoadingLayout loadingLayout = null;
    private GridView groupGrid = null;
    private LinearLayout groupLayout = null;
    private GridView imageGrid = null;
    private RelativeLayout imageLayout = null;

    private GroupAdapter groupAdapter = null;
    /**
     * The group now on screen; the same list is handed to the browse screen as its preview list.
     */
    private ArrayList<ImageGroup.ImageItem> images = new ArrayList<ImageGroup.ImageItem>();
    private ArrayList<ImageGroup> groups = new ArrayList<ImageGroup>();

    private ImageGridAdapter imageAdapter = null;

    private AlbumLoadTask loadTask = null;

    private TextView albumBackView = null;
    private TextView groupBackView = null;
    private TextView imageOptionView = null;
    private TextView groupOptionView = null;

    private Button sendButton = null;
    private TextView groupTitleView = null;
    private TextView imageTitleView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd_im_image_chooser_group);

        // Starts each session with an empty selection.
        ImageSelection.clear();
        findViews();
        loadImages();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.baidu.sumeru.implugin.sendimage");
        // Registered as not exported, so apps outside this one cannot deliver to it; unregistered
        // in onDestroy.
        ContextCompat.registerReceiver(this, sendReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(sendReceiver);
        ImageLoader.getInstance(this).release();
        // Stops the album load in case it is still running when the screen goes away.
        if (loadTask != null) {
            loadTask.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The browse screen may have changed the selection, so ticks and count are redrawn
        // whatever the result code.
        imageAdapter.notifyDataSetChanged();
        updateSendButton(ImageSelection.getSelectedCount());
    }

    @Override
    public void onBackPressed() {
        // Back discards the selection, unlike the send path, which leaves it in ImageSelection.
        ImageSelection.clear();
        ImageLoader.getInstance(this).cancelAll();
        super.onBackPressed();
    }

    private void createGroupAdapter() {
        // Passing groupGrid lets the adapter's thumbnail callbacks find cells inside it by tag.
        groupAdapter = new GroupAdapter(this, groups, groupGrid);
        groupGrid.setAdapter(groupAdapter);
    }

    private void createImageAdapter() {
        imageAdapter = new ImageGridAdapter(this, images);
        imageGrid.setAdapter(imageAdapter);
    }

    private void loadImages() {
        loadingLayout.setLoading(true);
        // Without mounted external storage a hint is shown and no load is started.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            loadingLayout.showHint(getString(R.string.donot_has_sdcard));
            return;
        }

        // A load already running is left alone instead of starting a second one.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {

            return;
        }

        loadTask = new AlbumLoadTask(this, new LoadCallback() {

            @Override
            public void onResult(boolean success, String error, Object object) {
                loadingLayout.setLoading(false);
                // A failed load, a null result or a result that is not a list all show the same
                // error.
                if (!success || object == null || !(object instanceof ArrayList<?>)) {
                    loadingLayout.showError(getString(R.string.loaded_fail));
                    return;
                }
                // Replaces the field, so the album adapter, created later on first use, shows this
                // loaded list.
                groups = (ArrayList<ImageGroup>) object;

                // An empty result leaves the loading view with nothing else shown.
                if (groups == null || groups.size() == 0) {
                    return;
                }
                sortGroups(groups);
                boolean hasCamption = false;
                for (ImageGroup group : groups) {
                    // Each group's list is reversed in place; the loop does not stop at a match,
                    // so with both Camera and DCIM present the later one after sorting ends up
                    // shown.
                    Collections.reverse(group.getImages());
                    if (group.getName().equalsIgnoreCase("Camera") || group.getName().equalsIgnoreCase("DCIM")) {
                        images = group.getImages();

                        createImageAdapter();

                        hasCamption = true;
                    }
                }
                // With no Camera or DCIM group, the first group after sorting is shown.
                if (!hasCamption) {
                    images = groups.get(0).getImages();
                    createImageAdapter();
                }
            }
        });

        loadTask.execute(new Void[0]);

    }

    /**
     * 设置返回按钮图标.
     */
    private void initBackDrawables() {
        // Both back views get the same icon; any exception is printed and the screen continues
        // without it.
        try {
            if (albumBackView != null && albumBackView != null) {
                // 显示图标
                albumBackView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                        R.drawable.bd_im_return), null, null, null);

            }
            if (groupBackView != null && groupBackView != null) {
                // 显示图标
                groupBackView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                        R.drawable.bd_im_return), null, null, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        groupGrid = (GridView) findViewById(R.id.imageschooser_gv);
        groupLayout = (LinearLayout) findViewById(R.id.imageschooser_gv_layout);
        imageGrid = (GridView) findViewById(R.id.imageschooser_lv);
        imageLayout = (RelativeLayout) findViewById(R.id.imageschooser_lv_layout);

        // Both layouts hold views with the same ids, so each lookup is scoped to its own layout.
        albumBackView = (TextView) imageLayout.findViewById(R.id.imagechooser_back);
        imageOptionView = (TextView) imageLayout.findViewById(R.id.imagechooser_option);
        sendButton = (Button) imageLayout.findViewById(R.id.imagechooser_send);
        groupBackView = (TextView) groupLayout.findViewById(R.id.imagechooser_back);
        // Hidden on the album screen, which has nothing to go back to.
        groupBackView.setVisibility(View.INVISIBLE);
        groupOptionView = (TextView) groupLayout.findViewById(R.id.imagechooser_option);
        groupTitleView = (TextView) groupLayout.findViewById(R.id.imagechooser_title);
        imageTitleView = (TextView) imageLayout.findViewById(R.id.imagechooser_title);

        albumBackView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.getInstance(ImageChooseActivity.this).cancelAll();
                groupLayout.setVisibility(View.VISIBLE);

                String text = getResources().getString(R.string.imagechooser_album);
                groupTitleView.setText(text);
                imageLayout.setVisibility(View.INVISIBLE);

                // The album adapter is built only on the first switch to the album screen.
                if (groupGrid.getAdapter() == null) {
                    createGroupAdapter();
                }
            }
        });
        groupOptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel clears the selection and finishes without setting a result.
                ImageSelection.clear();
                ImageLoader.getInstance(ImageChooseActivity.this).cancelAll();
                finish();
            }
        });

        imageOptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageSelection.clear();
                ImageLoader.getInstance(ImageChooseActivity.this).cancelAll();
                finish();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.getInstance(ImageChooseActivity.this).cancelAll();
                // No data is attached; the chosen images remain in ImageSelection.
                setResult(RESULT_OK);
                finish();
            }
        });

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ImageChooseActivity.this, ImageBrowseActivity.class);
                // The tapped position indexes this list, which ImageBrowseActivity reads by the
                // same index.
                ImageSelection.setPreviewImages(images);
                intent.putExtra("extra_index", position);
                startActivityForResult(intent, 0);
            }
        });

        groupGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                groupLayout.setVisibility(View.INVISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                String text = getResources().getString(R.string.imagechooser_title);
                imageTitleView.setText(text);
                // A new adapter is built for each album tap, so the image grid starts fresh for
                // that group.
                images = groups.get(position).getImages();
                imageAdapter = new ImageGridAdapter(ImageChooseActivity.this, images);
                imageGrid.setAdapter(imageAdapter);
            }
        });
        // Starts disabled, as nothing is selected yet.
        updateSendButton(0);
        backgroundLayout = (FrameLayout) findViewById(R.id.bd_im_image_chooser_background_framelayout);
        initBackDrawables();
    }

    /**
     * Stores each folder's modification time, which is 0 for a missing path, before sorting by
     * ImageGroup's own ordering.
     */
    private void sortGroups(ArrayList<ImageGroup> groups) {
        for (ImageGroup group : groups) {
            String path = group.getPath();
            File file = new File(path);
            long date = file.lastModified();
            group.setLastModified(date);
        }
        Collections.sort(groups);
    }

    /**
     * Same display rule as ImageBrowseActivity.updateSendButton: enabled with "(count)" when
     * positive, greyed out and disabled otherwise.
     */
    public void updateSendButton(int count) {
        if (count > 0) {
            sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bd_im_button_blue));
            sendButton.setTextColor(getResources().getColor(R.color.bd_im_white));
            sendButton.setClickable(true);
            sendButton.setText(getResources().getString(R.string.imagechooser_send) + "(" + count + ")");
        } else {
            sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bd_im_button_gray));
            sendButton.setTextColor(getResources().getColor(R.color.bd_im_black));
            sendButton.setClickable(false);
            sendButton.setText(getResources().getString(R.string.imagechooser_send));
        }
    }

    /**
     * Ends the picker when the browse screen's send button broadcasts, giving the same result as
     * this screen's own send button.
     */
    private BroadcastReceiver sendReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("MainActivity", "接收自定义动态注册广播消息");
            if (intent.getAction().equals("com.baidu.sumeru.implugin.sendimage")) {
                ImageLoader.getInstance(ImageChooseActivity.this).cancelAll();
                ImageChooseActivity.this.setResult(RESULT_OK);
                finish();
            }
        }
    };
}
