/*
 * Holds three LiveData channels of single-use events, carrying a Bundle, a LatLng route list and a
 * Boolean flag.
 */
package cn.seldenor.lbaidu.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.UISingleEvent

import com.baidu.mapapi.model.LatLng

class BaiduSharedViewModel:BaiduBaseViewModel() {

    val bundleLiveData=MutableLiveData<UISingleEvent<Bundle>>()

    val routeLiveData=MutableLiveData<UISingleEvent<ArrayList<LatLng>>>()

    val flagLiveData=MutableLiveData<UISingleEvent<Boolean>>()

}
