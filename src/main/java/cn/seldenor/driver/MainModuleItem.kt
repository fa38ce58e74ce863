/*
 * Each constant pairs a mipmap icon resource with a fixed Chinese label for one entry of the
 * home-screen module row; entries and ordinal follow declaration order, from OrderPool to
 * Debugger.
 */
package cn.seldenor.driver

import androidx.annotation.DrawableRes

/**
 * 首页模块行的各项：图标与名称
 */
enum class MainModuleItem(@DrawableRes val iconRes: Int, val text: String) {
    OrderPool(R.mipmap.icon_order_form, "订单池"),
    OrderLobby(R.mipmap.iocn_overbooking, "订单大厅"),
    HotMap(R.mipmap.icon_heat, "热力图"),
    Courses(R.mipmap.icon_study, "学习课堂"),
    Rewards(R.mipmap.icon_reward, "奖励"),
    Benchmark(R.mipmap.icon_information, "合规"),
    PeopleService(R.mipmap.icon_service, "便民服务"),
    Debugger(R.mipmap.icon_prompt, "调试")
}
