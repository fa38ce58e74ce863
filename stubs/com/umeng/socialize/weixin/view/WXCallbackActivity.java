// Stand-in for Umeng share's WeChat callback screen (com.umeng.socialize.weixin.view). WeChat opens it
// with the result of a share or authorization; none can be started from here, so it has nothing to
// deliver and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
