/*
 * Pages through the preview images shared through ImageSelection, starting at the index given in
 * "extra_index". currentIndex follows the selected page and is read by the checkbox listener,
 * which looks the item up in ImageSelection.getPreviewImages(); this works because paths is built
 * from that same list in the same order. The checkbox adds or removes the current image from the
 * selection, within ImageSelection.maxSelectCount, and the send button shows the selection count.
 * Send broadcasts an action that the chooser screen listens for, then finishes; back returns
 * RESULT_OK.
 */
package com.baidu.navisdk.im.imagechooser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.embed.R;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends FragmentActivity {
    /**
     * Same order as ImageSelection.getPreviewImages(), so one index addresses both lists.
     */
    private ArrayList<String> paths = new ArrayList<String>();
    private int currentIndex = 0;
    private ImagePagerAdapter pagerAdapter = null;
    private ViewPager viewPager = null;
    private TextView backView = null;
    private Button sendButton = null;
    private CheckBox selectedCheckBox = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd_im_image_chooser_browse);
        viewPager = (ViewPager) findViewById(R.id.imagechooser_vp);
        sendButton = (Button) findViewById(R.id.imagechooser_send);
        selectedCheckBox = (CheckBox) findViewById(R.id.imagechooser_selected);
        backView = (TextView) findViewById(R.id.imagechooser_back);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // An index past the end checks the empty key instead of throwing.
                String key = (position < paths.size()) ? paths.get(position) : "";
                boolean checkState = ImageSelection.isSelected(key);
                if (checkState) {
                    setSelected(true);
                } else {
                    setSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                data.putExtra("result", "browse is finish.");
                setResult(RESULT_OK, data);
                finish();
            }
        });

        selectedCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexed by currentIndex, so this relies on the preview list keeping the order
                // paths was built from.
                ImageGroup.ImageItem item = ImageSelection.getPreviewImages().get(currentIndex);
                // The click has already toggled the box, so this is the state the user wants.
                boolean check = selectedCheckBox.isChecked();
                if (check) {
                    // At the limit the tick is undone: with a limit of 9 and 9 already selected,
                    // checking another shows the tip and unchecks the box.
                    if (ImageSelection.getSelectedCount() >= ImageSelection.maxSelectCount) {
                        ImageSelection.showMaxCountTip(ImageBrowseActivity.this);
                        selectedCheckBox.setChecked(false);
                    } else {
                        String thumbnailPath = item.thumbnailPath;
                        // Thumbnail path falls back from the item's own value to ThumbnailCache,
                        // then to "" so select never gets null.
                        if (thumbnailPath == null || thumbnailPath.isEmpty()) {
                            thumbnailPath = ThumbnailCache.getInstance().getThumbnailPath(item.path);
                            if (thumbnailPath == null) {
                                thumbnailPath = "";
                            }
                        }
                        ImageSelection.select(item.path, thumbnailPath);
                        updateSendButton(ImageSelection.getSelectedCount());
                    }
                } else {
                    ImageSelection.unselect(item.path);
                    updateSendButton(ImageSelection.getSelectedCount());
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent broadcast = new Intent();
                // ImageChooseActivity registers for this action and finishes with RESULT_OK when
                // it arrives.
                broadcast.setAction("com.baidu.sumeru.implugin.sendimage");
                sendBroadcast(broadcast);
                finish();
            }
        });

        Intent intent = getIntent();
        // Without this extra no adapter is set and paths stays empty.
        if (intent.hasExtra("extra_index")) {
            List<ImageGroup.ImageItem> items = ImageSelection.getPreviewImages();
            for (ImageGroup.ImageItem item : items) {
                paths.add(item.path);

            }

            currentIndex = intent.getIntExtra("extra_index", 0);

            // Checkbox state for the first page is set here directly rather than relying on the
            // page listener to fire for it.
            String key = (currentIndex < paths.size()) ? paths.get(currentIndex) : "";
            boolean checkState = ImageSelection.isSelected(key);
            if (checkState) {
                setSelected(true);
            } else {
                setSelected(false);
            }
            updateSendButton(ImageSelection.getSelectedCount());
            pagerAdapter = new ImagePagerAdapter(paths);
            viewPager.setAdapter(pagerAdapter);
            // Called after setAdapter so the index falls within the new adapter's pages.
            viewPager.setCurrentItem(currentIndex);
        }
        initBackIcon();
    }

    /**
     * 设置返回按钮图标
     */
    private void initBackIcon() {
        // Any failure to load the icon is printed and ignored, so the screen still opens without
        // it.
        try {
            if (backView != null) {
                // 显示图标
                backView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                        R.drawable.bd_im_return), null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A positive count enables the button and appends the count to the label, e.g. 3 gives the
     * send text followed by "(3)"; zero or less greys it out and disables clicks.
     */
    public void updateSendButton(int count) {
        if (count > 0) {
            sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bd_im_button_blue));
            sendButton.setTextColor(getResources().getColor(R.color.bd_im_white));
            sendButton.setClickable(true);
            sendButton.setText(getResources().getString(R.string.imagechooser_send) + "("
                    + count + ")");
        } else {
            sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bd_im_button_gray));
            sendButton.setTextColor(getResources().getColor(R.color.bd_im_black));
            sendButton.setClickable(false);
            sendButton.setText(getResources().getString(R.string.imagechooser_send));
        }
    }

    /**
     * setChecked does not fire the OnClickListener, so updating the box here never changes the
     * selection.
     */
    public void setSelected(boolean selected) {
        selectedCheckBox.setChecked(selected);
    }
}
