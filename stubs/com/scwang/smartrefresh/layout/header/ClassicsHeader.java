// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the header shown above the content while pulling
// and refreshing; a line of text saying what a release will do.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }

    /** 0 pulling, 1 past the trigger point, 2 refreshing, 3 done. */
    public void show(int state) {
        switch (state) {
            case 1:
                setText("释放立即刷新");
                break;
            case 2:
                setText("正在刷新...");
                break;
            case 3:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
                break;
        }
    }
}
