/*
 * Builds the city picker list: the provinces read from the bundled JSON become one flat list of
 * cities sorted by pinyin initial, with a header row before each letter group, and city or bank
 * card lists can be filtered by substring. buildCityList runs sortCityEntities before
 * addLetterHeaders, which relies on that order.
 */
package com.bellano.module_person.ui.city.utils

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import com.bellano.module_person.ui.city.entity.ProvinceBean
import com.bellano.module_person.ui.city.entity.SortCityEntity
import io.reactivex.Flowable

const val cityTag = "city"

const val headerType = 0 // 标识标题
const val cityType = 1 // 标识城市


fun buildCityList(it: List<ProvinceBean>): ArrayList<SortCityEntity> {
    val list: ArrayList<SortCityEntity> = arrayListOf()
    it.forEach { item ->
        val cityList: ArrayList<SortCityEntity> = arrayListOf()
        item.city.forEach { cityItem ->
            if (cityItem.name != "其他") {
                val initial = PinyinInitialUtils.getFirstInitial(cityItem.name)
                // The key is the char code of the initial, so 'a' gives 97, while a '*' (42) or
                // '-' (45) for a name with no known initial sorts ahead of every letter.
                cityList.add(
                    SortCityEntity(
                        initial[0].toInt(),
                        cityType,
                        initial,
                        cityItem.name
                    )
                )
            }
        }
        list.addAll(cityList)
    }
    return addLetterHeaders(sortCityEntities(list))
}

/**
 * 在需要显示的分类下添加标题
 * */
fun addLetterHeaders(list: ArrayList<SortCityEntity>): ArrayList<SortCityEntity> {
    val letters = StringBuilder("")
    var i = 0
    while (i < list.size) {
        val first = list[i].letter //获取第一个字母
        // Because the list is sorted, each letter is first met at its group's first city.
        // Inserting the header there shifts that city to i+1, where its letter is already
        // recorded, so the loop passes it without adding a second header.
        if (!letters.contains(first)) {     //判断该字母是否已存在
            letters.append(first)     //记录新的字母
            //在该字母的第一个元素前插入标题
            list.add(i, SortCityEntity(first[0].toInt(), headerType, first, first))
        }
        i++
    }
    return list
}

/**
 * 将列表按首字母排序,由a-z
 * */
fun sortCityEntities(list: ArrayList<SortCityEntity>): ArrayList<SortCityEntity> {
    // Bubble sort that swaps only on a strictly greater key, so cities with equal initials keep
    // their province order. An empty list gives an empty range and comes back unchanged.
    for (i in 0 until list.size - 1) {
        var `k` = 0
        while (`k` < list.size - 1 - i) {//-1为了防止溢出
            if (list[`k`].key > list[`k` + 1].key) {    //前面的key值比后面的大
                val temp = list[`k`]
                list[`k`] = list[`k` + 1]
                list[`k` + 1] = temp
            }
            `k`++
        }
    }
    return list
}

/**
 * 从list集合中筛选出name字段中含有constraint字符串的元素
 * @param constraint 过滤字符串
 */
fun filterCities(constraint: String, list: List<SortCityEntity>?): ArrayList<SortCityEntity> {
    list?.let {
        var resultList: ArrayList<SortCityEntity> = arrayListOf()
        for (i in 0 until it.size) {
            // Matching is a case-sensitive substring test, so an empty constraint matches every
            // element. A null list gives a new empty list.
            if (it[i].name.contains(constraint)) {
                resultList.add(it[i])
            }
        }
        return resultList
    }
    return arrayListOf()
}

/**
 * 从list集合中筛选出detailName字段中含有constraint字符串的元素
 * @param constraint 过滤字符串
 */
fun filterBankCards(constraint: String, list: List<BankCardItemEntity>?): ArrayList<BankCardItemEntity> {
    list?.let {
        var resultList: ArrayList<BankCardItemEntity> = arrayListOf()
        for (i in 0 until it.size) {
            if (it[i].detailName.contains(constraint)) {
                resultList.add(it[i])
            }
        }
        return resultList
    }
    return arrayListOf()
}

/**
 * 获取处理后的城市列表
 */
fun getCityList(): Flowable<ArrayList<SortCityEntity>> {
    return CityProvinceLocalDataProvider.getInstance().getCityDataFromLocalJson(BaseApplication.getContext())
        .toFlowable()
        .map {
            buildCityList(it)
        }
}

/**
 * The name the city view model loads the list by.
 */
fun loadCityList(): Flowable<ArrayList<SortCityEntity>> = getCityList()
