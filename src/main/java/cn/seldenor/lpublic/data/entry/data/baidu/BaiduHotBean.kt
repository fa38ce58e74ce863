/*
 * Holds a mutable longitude and latitude pair, both kept as strings.
 */
package cn.seldenor.lpublic.data.entry.data.baidu

data class BaiduHotBean(var lng: String,
                        var lat: String)
