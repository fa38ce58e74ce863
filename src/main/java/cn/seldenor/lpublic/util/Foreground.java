/*
 * Tracks whether the app's UI is in front, using activity lifecycle callbacks on one shared
 * instance that register installs on the Application. A resume marks the app foreground at once. A
 * pause only schedules a check 500 ms later on the handler, and a resume inside that window
 * cancels it, so a quick switch between the app's own activities reports no background. A resume
 * broadcasts is_foreground true and an accepted background check broadcasts false, both limited to
 * the app's package. Created and destroyed activities are added to and removed from
 * ActivityManagerUtil's list.
 */
package cn.seldenor.lpublic.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.base.BaseApplication;
import cn.seldenor.lpublic.config.StaticKeyKt;
import cn.seldenor.lpublic.router.AppRouterService;

import com.appjoint2.core.AppJoint2;

import org.greenrobot.eventbus.EventBus;

public class Foreground implements Application.ActivityLifecycleCallbacks {
    /**
     * Static singleton: register and getInstance hand out this same object, so its flags are
     * shared by the whole app.
     */
    public static Foreground instance = new Foreground();
    public static String TAG = Foreground.class.getSimpleName();
    public final int backgroundDelayMs = 500;
    public boolean isForeground = false;
    public boolean isPaused = true;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * first initializes this class, and the delayed background check runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the most recently scheduled background check so that a later pause or resume can
     * cancel it before it runs.
     */
    public Runnable pendingBackgroundCheck;
    /**
     * Service state read while going to background; a value of 1 selects the first spoken prompt.
     */
    public int serviceState = 0;

    public Foreground() {
    }

    public static Foreground getInstance() {
        return instance;
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(instance);
    }

    public boolean isInForeground() {
        return isForeground;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityManagerUtil.Companion.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
        isForeground = true;
        // Cancels the check left by the previous pause, so moving to another activity within 500
        // ms never reaches onWentBackground.
        if (pendingBackgroundCheck != null)
            handler.removeCallbacks(pendingBackgroundCheck);
        Log.i(TAG, "into foreground");
        Intent intent = new Intent("cn.seldenor.driver.foreground_state.action");
        // Setting the package keeps this broadcast inside the app; the background branch below
        // sends the matching false broadcast.
        intent.setPackage(activity.getApplicationContext().getPackageName());
        intent.putExtra("cn.seldenor.driver.is_foreground", true);
        activity.sendBroadcast(intent);

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
        isPaused = true;
        // Drops any earlier pending check so only the latest pause counts; the lambda captures
        // this activity for the later broadcast.
        if (pendingBackgroundCheck != null)
            handler.removeCallbacks(pendingBackgroundCheck);
        handler.postDelayed(pendingBackgroundCheck = () -> onWentBackground(activity), backgroundDelayMs);

    }

    public final void onWentBackground(Activity activity) {
        // Goes to background only if the app was in front and no resume has come since the pause.
        // Once isForeground is false, later checks just log, so background is reported once per
        // foreground period.
        if (!isForeground || !isPaused) {
            Log.i(TAG, "still foreground");
        } else {
            Log.i(TAG, "went background");
            // Set before the event: the home's handler, run at once on this thread, asks whether the app is in front.
            isForeground = false;

            // 车辆状态为1时启动服务并进行语音提示
            if (StaticKeyKt.getAutoFlag()) {
                // Only a stored car status of 1 starts the service and speaks a prompt; a null
                // result skips the whole block.
                Object carStatus = SharePreferenceUtils.INSTANCE.getValue(BaseApplication.Companion.getInstance().getContext(), StaticKeyKt.carStatusKey, 0);
                if (carStatus != null) {
                    try {
                        // The cast throws if the stored value is not an Integer. The catch below
                        // swallows that, as it does any failure of the post, the service lookup or
                        // speech, so the background broadcast is still sent.
                        if ((int) carStatus == 1) {
                            EventBus.getDefault().post("startService");
                            serviceState = AppJoint2.service(AppRouterService.class).getMainService().getServiceState();
                            TTSController ttsController = BaseApplication.Companion.getInstance().getTtsController();
                            if (ttsController != null) {
                                if (serviceState == 1) {
                                    ttsController.speak(BaseApplication.Companion.getInstance().getString(R.string.public_not_foreground));
                                } else {
                                    ttsController.speak(BaseApplication.Companion.getInstance().getString(R.string.public_not_foreground2));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Log.i(TAG, "went background");
            Intent intent = new Intent("cn.seldenor.driver.foreground_state.action");
            intent.setPackage(activity.getApplicationContext().getPackageName());
            intent.putExtra("cn.seldenor.driver.is_foreground", false);
            activity.sendBroadcast(intent);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityManagerUtil.Companion.removeActivity(activity);
    }
}
