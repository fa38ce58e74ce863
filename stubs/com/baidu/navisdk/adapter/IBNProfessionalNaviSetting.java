// Stand-in for the Baidu navigation SDK (the professional navigation settings): kept, no effect.
package com.baidu.navisdk.adapter;

public interface IBNProfessionalNaviSetting {
    void setIsAutoQuitWhenArrived(boolean autoQuit);

    void setDayNightMode(int mode, int type);

    void setCarIconOffsetForNavi(int x, int y);

    void setGuideViewMode(int mode, int type);

    void setUgcButtonEnable(boolean enable);

    void enableBottomBarOpen(boolean enable);

    void enableMoreSettings(boolean enable);

    void setYawSoundEnable(boolean enable);

    void setFullViewMode(int mode, int type);

    void setRealRoadCondition(boolean enable);

    void setAutoScale(boolean enable, int type);
}
