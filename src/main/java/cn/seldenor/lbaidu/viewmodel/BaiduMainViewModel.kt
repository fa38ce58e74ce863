/*
 * Empty view model whose behavior comes entirely from BaiduBaseViewModel.
 */
package cn.seldenor.lbaidu.viewmodel

class BaiduMainViewModel : BaiduBaseViewModel() {
}
