/*
 * Application class for the Baidu module that runs the Baidu map setup at startup, but only when a
 * stored flag allows it.
 */
package cn.seldenor.lbaidu

import cn.seldenor.lbaidu.util.BaiduInitConfig
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.appjoint2.annotations.ModuleSpec

@ModuleSpec
class BaiduApp: BaseApplication() {

    open var extraInfo: String? = null

    val moduleName: String = "seldenor_baidu"

    override fun onCreate() {
        super.onCreate()
        //只有在 isChoose 为 true 时才初始化百度地图
        if (SharePreferenceUtils.getValue(this, "isChoose", false).toString().toBoolean()){
            BaiduInitConfig.init2(applicationContext)
        }
    }
}
