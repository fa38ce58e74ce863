/*
 * Loads hot spots for the last stored user. getHotMap reads that user's token, requests points of
 * hotType, appends the parsed coordinates to hotPoints and then emits an event code so the screen
 * can read them. The request only starts through initGetHotMap's viewModelScope or from a caller's
 * own coroutine.
 */
package cn.seldenor.lbaidu.viewmodel

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean
import com.baidu.idl.face.platform.ui.R
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.launch

class BaiduHotViewModel : BaiduBaseViewModel() {
    /** The top bar's title, as the layout binds it. */
    val title get() = firstText
    init {
        firstText.set(application.getString(R.string.baidu_hot_map))
    }

    /**
     * Passed to getBaiduHot as the requested type.
     */
    var hotType = 2 //热点类型

    fun initGetHotMap(){
        viewModelScope.launch {
            getHotMap()
        }
    }

    /**
     * Only appended to here, never cleared, so each successful load adds its points after those
     * already present.
     */
    var hotPoints = ArrayList<LatLng>()

    suspend fun getHotMap(){
        // Returns quietly when no user is stored, and no event is emitted.
        val lastData = application.database.userDao().queryLastUser()?:return
        model.getBaiduHot(lastData.tokenType, lastData.accessToken, hotType)
            .subscribe(object : BaseObserver<Results<List<BaiduHotBean>>>(eventCodes){
                override fun onSuccess(t: Results<List<BaiduHotBean>>) {
                    // A non-zero code or missing data leaves hotPoints unchanged and emits
                    // nothing.
                    if (t.code != 0) return
                    val list = t.data ?:return
                    list.forEach {
                        // An unparsable coordinate becomes 0.0, and the point is still added.
                        val lat = it.lat.toDoubleOrNull()?:0.0
                        val lng = it.lng.toDoubleOrNull()?:0.0
                        hotPoints.add(LatLng(lat,lng))
                    }
                    //通知热点数据已加载
                    eventCodes.tryEmit(8224)
                }
            })
    }

}
