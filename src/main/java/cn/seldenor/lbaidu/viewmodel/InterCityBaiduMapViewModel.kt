/*
 * Subclasses BaiduBaseViewModel without adding or overriding any member.
 */
package cn.seldenor.lbaidu.viewmodel

class InterCityBaiduMapViewModel : BaiduBaseViewModel()
