// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.IBNaviListener): guidance callbacks, all
// empty by default.
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.List;

public abstract class IBNaviListener {
    public enum DayNightMode { DAY, NIGHT }

    public enum MapStateMode { BROWSE, NAVING }

    public enum Action { SHOW, UPDATE, HIDE }

    public void onGuideInfoUpdate(BNaviInfo info) {}
    public void onDayNightChanged(DayNightMode mode) {}
    public void onSpeedUpdate(int speed, int speedLimit) {}
    public void onNaviGuideEnd() {}
    public void onRemainInfoUpdate(int remainDistance, int remainTime) {}
    public void onRoadNameUpdate(String name) {}
    public void onEnlargeMapUpdate(Action action, View view, String roadName, int remainDistance, String roadName2, Bitmap bitmap) {}
    public void onArriveDestination() {}
    public void onArrivedWayPoint(int index) {}
    public void onHighWayInfoUpdate(Action action, BNHighwayInfo info) {}
    public void onLocationChange(BNaviLocation location) {}
    public void onViaListRemainInfoUpdate(Message message) {}
    public void onMapStateChange(MapStateMode mode) {}
    public void onFastExitWayInfoUpdate(Action action, String name, int distance, String id) {}
    public void onRoadConditionInfoUpdate(double progress, List<BNRoadCondition> items) {}
    public void onMainSideBridgeUpdate(int type) {}
    public void onHeavyTraffic() {}
    public void onNotificationShow(String msg) {}
    public void onStartYawing(String flag) {}
    public void onYawingArriveViaPoint(int index) {}
    public void onYawingSuccess() {}
}
