/*
 * Pairs a province string with a list of CityName entries.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CertifyCityBean(
        /**
         * 城市名称集合
         */
        var cityNameList: List<CityName>,

        /**
         * 省份
         */
        var province: String
)
