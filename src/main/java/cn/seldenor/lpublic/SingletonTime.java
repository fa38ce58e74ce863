package cn.seldenor.lpublic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import cn.seldenor.lpublic.data.entry.data.TimeBean;
import cn.seldenor.lpublic.util.SharePreferenceUtils;

/**
 * The app's one second timer, shared by the order screens. It keeps three counters that tick on
 * the main thread and report through timeLiveData:
 * the trip count (start/stop, beats of the type passed to start, e.g. 1 = since arrival at the
 * passenger), the wait count (startWaitCount/stopWaitCount) and the countdown the passenger has
 * to answer a destination change in (startCountDown, beats of type 3 carrying the seconds left).
 */
public class SingletonTime {

    private static volatile SingletonTime instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<TimeBean> timeLiveData = new MutableLiveData<>();

    private int seconds = 0;
    private int type = 0;
    private boolean running = false;

    private int waitCount = 0;
    private int waitType = 0;
    private boolean waiting = false;

    private int countDownCount = 0;
    private int confirmTime = 0;
    private int isDefaultConfirm = 0;
    private boolean countingDown = false;

    private SingletonTime(Context context) {
        this.context = context;
    }

    public static SingletonTime obtain(Context context) {
        if (instance == null) {
            synchronized (SingletonTime.class) {
                if (instance == null) {
                    instance = new SingletonTime(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public MutableLiveData<TimeBean> getTimeLiveData() {
        return timeLiveData;
    }

    private final Runnable tripTick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            seconds++;
            timeLiveData.setValue(new TimeBean(seconds, type));
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable waitTick = new Runnable() {
        @Override
        public void run() {
            if (!waiting) return;
            waitCount++;
            timeLiveData.setValue(new TimeBean(waitCount, waitType));
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable countDownTick = new Runnable() {
        @Override
        public void run() {
            if (!countingDown) return;
            countDownCount++;
            int left = Math.max(confirmTime - countDownCount, 0);
            timeLiveData.setValue(new TimeBean(left, 3));
            if (left == 0) {
                countingDown = false;
                // No answer in time: the change stands when it is confirmed by default.
                if (isDefaultConfirm == 1) {
                    SharePreferenceUtils.INSTANCE.putValue(context, "isSend", true);
                }
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    /** Seconds the trip count continues from. */
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setCount(int count) {
        setSeconds(count);
    }

    public void setTimeCount(int count) {
        setSeconds(count);
    }

    public void setTimeDifference(int difference) {
        setSeconds(difference);
    }

    /** Starts (or restarts) the trip count; each beat carries the given type. */
    public void start(int type) {
        this.type = type;
        handler.removeCallbacks(tripTick);
        running = true;
        handler.postDelayed(tripTick, 1000);
    }

    /** Stops the trip count and any destination countdown. */
    public void stop() {
        running = false;
        handler.removeCallbacks(tripTick);
        stopCountDown();
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    public void startWaitCount(int type) {
        waitType = type;
        handler.removeCallbacks(waitTick);
        waiting = true;
        handler.postDelayed(waitTick, 1000);
    }

    public void stopWaitCount() {
        waiting = false;
        handler.removeCallbacks(waitTick);
    }

    public int getCountDownCount() {
        return countDownCount;
    }

    public void setCountDownCount(int countDownCount) {
        this.countDownCount = countDownCount;
    }

    /**
     * Counts down confirmTime seconds for the passenger of orderId to answer the destination the
     * driver (uid) set in business mode.
     */
    public void startCountDown(int uid, int confirmTime, int isDefaultConfirm, int orderId, int mode) {
        this.confirmTime = confirmTime;
        this.isDefaultConfirm = isDefaultConfirm;
        handler.removeCallbacks(countDownTick);
        countingDown = true;
        handler.postDelayed(countDownTick, 1000);
    }

    public void stopCountDown() {
        countingDown = false;
        handler.removeCallbacks(countDownTick);
    }
}
