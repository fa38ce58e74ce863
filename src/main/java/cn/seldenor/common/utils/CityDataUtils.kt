/*
 * Loads the province and city tree from the province.json asset and flattens it into a
 * letter-grouped city list. loadSortedCities maps the parsed provinces to city rows keyed by
 * pinyin initial and orders them with sortByKey. The private filterCities then inserts a header
 * row before each letter group. searchCities, or the public filterCities overload, does substring
 * lookup on the result.
 */
package cn.seldenor.common.utils

import android.content.Context

import cn.seldenor.common.entity.ProvinceBean
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.lpublic.base.BaseApplication

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Flowable
import io.reactivex.Maybe

import java.io.BufferedReader
import java.io.InputStreamReader

const val CITY_KEY = "city"
private const val SORT_KEY_HEADER = 0
private const val SORT_KEY_CITY = 1


/**
 * 读取json里的省市区列表
 */
fun loadProvinces(context: Context): Maybe<List<ProvinceBean>> = Maybe.create {

    val cityStr = readAssetText(context, "province.json")

    val type = object : TypeToken<ArrayList<ProvinceBean>>() {}.type

    val provinces = Gson().fromJson<ArrayList<ProvinceBean>>(cityStr, type)
    it.onSuccess(provinces)
    it.onComplete()
}

/**
 * 将省市列表转换为按拼音首字母排序、带字母标题的城市列表
 */
fun loadSortedCities(): Flowable<ArrayList<SortCityEntity>> {
    val context = BaseApplication.getInstance().context
    return loadProvinces(context)
        .toFlowable()
        .map {


            val entities = ArrayList<SortCityEntity>()
            for (bean in it) {
                val cityEntities = ArrayList<SortCityEntity>()
                for (b in bean.city) {
                    // Only the province and city levels are used, and cities named 其他 are dropped.
                    if (b.name == "其他")
                        continue
                    val cityName = b.name
                    val typeName = PinyinInitialUtils.getFirstInitial(b.name)
                    // The key is the initial's character code, so 'b' gives 98, while '-' (45) and
                    // the '*' fallback (42) sort ahead of 'a'.
                    cityEntities.add(SortCityEntity(typeName[0].code,SORT_KEY_CITY,typeName, cityName))
                }
                entities.addAll(cityEntities)
            }
            // This resolves to the private one-argument filterCities, which needs sorted input so
            // that each letter forms one contiguous run.
            filterCities(sortByKey(entities))
        }

}


/**
 * 这里一定要按照key(int)值从小到大排序，不然这列表就没法用
 */
fun sortByKey(list: ArrayList<SortCityEntity>): ArrayList<SortCityEntity> {
    // In-place bubble sort; swapping only on a strictly greater key keeps cities with the same
    // letter in province order.
    for (i in 0 until (list.size - 1)) {
        for (j in 0 until (list.size - 1 - i)) {
            if (list[j].key > list[j + 1].key) {
                val temp = list[j]
                list[j] = list[j + 1]
                list[j + 1] = temp
            }
        }
    }
    return list
}


/**
 * 在每组首字母相同的城市前插入字母标题
 */
private fun filterCities(unSortedList: ArrayList<SortCityEntity>): ArrayList<SortCityEntity> {

    val sb = StringBuilder("")
    var i = 0
    // 插入标题后列表会变长，每次都重新取长度
    while (i < unSortedList.size) {
        val unSortedEntity = unSortedList[i]
        val letter = unSortedEntity.letter
        // sb records the letters already headed. The header goes in at i, and i++ lands on the
        // shifted city whose letter is now known, so [安庆 a, 北京 b] becomes [a, 安庆, b, 北京].
        if (!sb.contains(letter)) {
            sb.append(letter)
            val headerEntity = SortCityEntity(letter[0].code, SORT_KEY_HEADER, letter, letter)
            unSortedList.add(i,headerEntity)
        }
        i++
    }
    return unSortedList
}

/**
 * 按输入筛选城市，同 [searchCities]
 */
fun filterCities(query: String, list: List<SortCityEntity>?) = searchCities(query, list)

/**
 * 查找名称中包含关键字的城市
 */
fun searchCities(query: String, list: List<SortCityEntity>?): ArrayList<SortCityEntity> {
    // A null list gives an empty list. Matching is a case-sensitive substring test, so an empty
    // query returns every row, headers included.
    if (list == null) {
        return ArrayList()
    }
    val result = ArrayList<SortCityEntity>()
    for (i in list.indices) {
        if (list[i].name.contains(query)) {
            result.add(list[i])
        }
    }
    return result
}


private fun readAssetText(context: Context, name: String): String {
    // Lines are joined without separators. Any exception is printed, and the text read so far,
    // possibly empty, is returned.
    val stringBuilder = StringBuilder()
    try {
        val assetManager = context.assets
        val bf = BufferedReader(
            InputStreamReader(assetManager.open(name))
        )
        bf.use {
            var line = bf.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bf.readLine()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}
