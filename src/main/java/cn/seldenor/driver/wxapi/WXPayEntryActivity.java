/*
 * Starts a WeChat Pay request and receives its result. gotoWechatPay stores the caller's callback
 * in a static field and sends a PayReq through the application-wide IWXAPI. When this activity is
 * launched, onCreate or onNewIntent passes the intent to handleIntent, which calls onResp. onResp
 * hands errCode to the stored callback once, clears it, and closes the activity.
 */
package cn.seldenor.driver.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.seldenor.lpublic.Constants;
import cn.seldenor.lpublic.base.BaseApplication;
import cn.seldenor.lpublic.router.AppRouterService;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    /**
     * Static so that it outlives the call to gotoWechatPay until an activity instance receives the
     * response. A second request sent before the first result arrives replaces the earlier
     * callback.
     */
    private static AppRouterService.WXCallBack mCallback;

    public static void gotoWechatPay(String partnerid, String prepayid, String nonceStr,
                                            String timeStamp, String sign,
                                     AppRouterService.WXCallBack callback)
    {
        IWXAPI api = BaseApplication.Companion.getInstance().getApi();
        mCallback = callback;
        PayReq payReq = new PayReq();
        payReq.appId = Constants.INSTANCE.getWxAppId();
        payReq.partnerId = partnerid;
        payReq.prepayId = prepayid;
        // The fixed package value that the WeChat SDK uses for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        // sendReq reports whether the request was handed off. The result is only logged, and the
        // callback stays set even when the result is false.
        boolean res = api.sendReq(payReq);
        Log.i("WXPayEntryActivity","sendReq="+res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = BaseApplication.Companion.getInstance().getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this newest launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("BaseReq:", JSON.toJSONString(req));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        Log.d("BaseResp:", JSON.toJSONString(resp));
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // With no callback set, the result only reaches the log.
        if (mCallback != null) {
            mCallback.onPayResult(resp.errCode);
            // Cleared so that a later response without a new request never reaches an old caller.
            mCallback = null;
        }
        // The activity only relays the result, so it closes right after onResp.
        finish();
    }
}
