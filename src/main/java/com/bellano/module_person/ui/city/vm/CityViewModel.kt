/*
 * Loads the city list once when the view model is created, publishes it through a lazily created
 * LiveData, and holds the selected city and search text for the screen; the loading subscription
 * is disposed when the view model is cleared.
 */
package com.bellano.module_person.ui.city.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.ui.city.entity.SortCityEntity
import com.bellano.module_person.ui.city.utils.loadCityList
import io.reactivex.disposables.Disposable

class CityViewModel : PersonalBaseViewModel() {

    private val cityListLazy:MutableLiveData<MutableList<SortCityEntity>> by lazy { MutableLiveData<MutableList<SortCityEntity>>() }

    var disposable:Disposable? = null

    var searchText = ""

    var city = ""

    init {
        loadCities()
    }

    private fun loadCities(){
        disposable = loadCityList().subscribe {
            getCityList().value = it
        }
    }

    fun getCityList():MutableLiveData<MutableList<SortCityEntity>>{
        return cityListLazy
    }

    fun restoreCity(bundle: Bundle?){
        // Falls back to the not-selected string both when the bundle is null and when it has no
        // city entry.
        city = bundle?.getString("city", getString2(R.string.person_city_select_not)) ?: getString2(R.string.person_city_select_not)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
