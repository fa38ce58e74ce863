package cn.seldenor.lpublic.view.tablayout

//需要实现一些方法的接口，
//添加到列表中用于标识还有一些属性
interface CustomTabItemBeanExtra {

    /**
     * 是否TAB选中
     */
    fun isTabDefSelected(): Boolean
}
