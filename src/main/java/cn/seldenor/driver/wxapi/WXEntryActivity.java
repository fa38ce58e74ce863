/*
 * Takes all its WeChat callback handling from WXCallbackActivity and adds nothing of its own.
 */
package cn.seldenor.driver.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
