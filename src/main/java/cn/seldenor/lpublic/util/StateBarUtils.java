/*
 * Switches the status bar icons between dark and light, sets the bar's background color and reads
 * its height. setDarkIcon and clearDarkIcon first try setMiuiDarkIcon and then setMeizuDarkIcon.
 * Each of those reaches hidden platform members by reflection and returns false when they are
 * missing, and only then do the callers fall back to standard system UI flags; the int returned
 * tells which path took effect. Because setSystemUiVisibility replaces the whole flag set,
 * setStatusBarColor and setTransparentStatusBar clear any light-status-bar flag set earlier, so
 * icon mode must be applied after them.
 */
package cn.seldenor.lpublic.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StateBarUtils {
    /**
     * getStatusBarHeight returns this only when it is non-zero; while it is 0, the height is read
     * from resources on each call.
     */
    public static int statusBarHeight;

    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Looks up, by reflection, a static bit and an instance flags field that stock
                // LayoutParams lacks; NoSuchFieldException then lands in the catch and the method
                // returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Sets or clears only that bit and leaves the other bits in the flags field as
                // they were.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Reapplies the edited attributes; changing lp alone would not update the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static boolean setMiuiDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                // A missing class, field or method throws and is swallowed, so false means this
                // path is unavailable.
                Class layoutParamsCls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParamsCls);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    method.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    method.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
                // The standard visibility flags are also set or cleared, so the icons follow on
                // systems that honour only those flags.
                if (dark) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else{
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * @param window 需要设置的窗口
     * @return 1:MIUI 2:Flyme 3:android6.0
     * 设置亮色状态栏模式，即黑色字
     */
    public static int setDarkIcon(Window window) {
        if (setMiuiDarkIcon(window, true)) {
            return 1;
        } else if (setMeizuDarkIcon(window, true)) {
            return 2;
        } else {
            // Falls back to SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; the window must be non-null here,
            // because getDecorView is called directly.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
    }

    /**
     * 亮色状态栏模式，同 {@link #setDarkIcon(Window)}
     */
    public static int setLightMode(Window window) {
        return setDarkIcon(window);
    }

    /**
     * @param window 需要设置的窗口
     * @return 1:MIUI 2:Flyme 3:android6.0
     * 设置默认状态栏模式，即白底白字
     */
    public static int clearDarkIcon(Window window) {
        if (setMiuiDarkIcon(window, false)) {
            return 1;
        } else if (setMeizuDarkIcon(window, false)) {
            return 2;
        } else {
            // Setting only LAYOUT_FULLSCREEN replaces the visibility flags and so drops
            // LIGHT_STATUS_BAR, which brings back light icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            return 3;
        }
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == 0) {
            Resources resources = context.getResources();
            // Looks up the platform dimen. getIdentifier returns 0 when the name is missing, and
            // getDimensionPixelSize then throws Resources.NotFoundException.
            int resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android");
            return resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Window window, int color) {
        // FLAG_TRANSLUCENT_STATUS would override the color, so it is cleared, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays content out beneath the status bar with stable insets; this replaces earlier
        // visibility flags, including a light-status-bar setting.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setTransparentStatusBar(Window window) {
        // Same steps as setStatusBarColor with a transparent color, so content drawn under the bar
        // shows through it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏使用指定颜色，同 {@link #setStatusBarColor(Window, int)}
     */
    public static void setTransparentStatusBar(Window window, int color) {
        setStatusBarColor(window, color);
    }

}
