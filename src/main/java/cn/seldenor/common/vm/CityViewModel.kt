/*
 * Holds the city list for a city picker: construction calls loadCities, which subscribes to
 * loadSortedCities and puts each emitted sorted list into cityLiveData for observers.
 */
package cn.seldenor.common.vm

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.common.model.CommonBaseViewModel
import cn.seldenor.common.utils.loadSortedCities

@StabilityInferred(parameters = 0)
class CityViewModel : CommonBaseViewModel() {
    var city: String = ""

    // 搜索框当前的输入
    var searchKey: String = ""

    /**
     * The JVM name avoids a clash with the getCity getter generated for the city property; this
     * returns the same LiveData object as cityLiveData.
     */
    @JvmName("obtainCity")
    fun getCity() = cityLiveData
    val cityLiveData: MutableLiveData<MutableList<SortCityEntity>> by lazy {
        createLiveData()
    }

    private fun createLiveData(): MutableLiveData<MutableList<SortCityEntity>> =
        MutableLiveData()

    init {
        loadCities()
    }

    @SuppressLint("CheckResult")
    fun loadCities() {
        loadSortedCities().subscribe {
            cityLiveData.value = it
        }

    }

}
