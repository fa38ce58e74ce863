/*
 * Sets up Sophix hot patching from attachBaseContext, with RealApplicationStub's SophixEntry
 * annotation naming BaseApplication as the entry. initSophix reads the installed version name and
 * passes it, the "Gray" tag and a logging listener to the shared SophixManager. initialize is the
 * last call in the chain.
 */
package cn.seldenor.lpublic.base;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.Arrays;

public class SophixStubApplication extends SophixApplication {
    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @SophixEntry(BaseApplication.class)
    @Keep
    public static class RealApplicationStub {

    }

    public final String tag = "SophixStubApplication";
    @Override
    public void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the context exists when initSophix passes this to
        // SophixManager and queries the package manager.
        initSophix();
    }

    public final void initSophix() {
        // Stays "0.0.0" if the package lookup throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setUsingEnhance(true)
                .setAppVersion(appVersion)
                .setSecretMetaData(null, null, null) // 密钥
                .setEnableDebug(true) // debug模式
                .setEnableFullLog() // 完整日志
                .setTags(Arrays.asList("Gray")) // tag
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only codes 1 and 12 are logged; any other code is ignored.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载状态
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(tag, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(tag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }) // 设置补丁加载监听器
                .initialize();
    }
}
