/*
 * Loads paged data for a list that shows either withdrawal records (listType 1) or transaction
 * details (any other value), and loadPage picks the request. Both requests run inside fetchUserId
 * and report through finishLoad with a state. A page of exactly 10 records gives state 0, fewer
 * records give state 1, and failures give state -1. listType has to be set before loading starts,
 * or the wrong list is fetched.
 */
package com.bellano.module_person.ui.wallet.withdraw

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.BaseListVModel

/**
 * 提现记录
 */
class PersonalWithdrawListVModel : BaseListVModel() {
    //1查看提现记录2查看明细
    var listType :Int =1

    override fun loadPage(page: Int) {
        if (listType ==1){
            httpGetOrderList(page)
        }else{
            httpGetRechargeList(page)
        }
    }

    /**
     * 订单列表
     */
    private fun httpGetOrderList(page: Int) = fetchUserId { _, token ->
        model.getWithdrawList(token, page).subscribe(object : BaseObserver<Results<BaseListEntity<WithdrawItemEntity>>>() {
            override fun onSuccess(t: Results<BaseListEntity<WithdrawItemEntity>>) {
                if (t.code == 0 && t.data != null) {
                    t.data.let {
                        // Example: 10 records give state 0, and 7 records or null records give
                        // state 1, because a null size never equals 10.
                        if (it?.records?.size == 10){
                            finishLoad(t.data?.records,0)
                        }else{
                            finishLoad(t.data?.records,1)
                        }
                    }
                }else if (t.code==1){
                    ToastSingleUtil.showToast(application,t.msg?:"")
                    finishLoad(state = -1)
                }else{
                    finishLoad(state = -1)
                }
            }
            // Network or parsing errors end loading with state -1 after the base observer's
            // handling.
            override fun onError(e: Throwable) {
                super.onError(e)
                finishLoad(state = -1)
            }
        })
    }

    /**
     * Needs userId as well as the token; data is not checked for null here, so null data passes
     * null records with state 1.
     */
    fun httpGetRechargeList(page: Int) = fetchUserId { userId, token ->
        model.getTransactionRecordList(userId, token, page).subscribe(object : BaseObserver<Results<BaseListEntity<TransactionRecordItemEntity>>>() {
            override fun onSuccess(t: Results<BaseListEntity<TransactionRecordItemEntity>>) {
                if (t.code==0) {
                    t.data.let {
                        if (it?.records?.size == 10){
                            finishLoad(t.data?.records,0)
                        }else{
                            finishLoad(t.data?.records,1)
                        }
                    }
                }else if (t.code==1){
                    ToastSingleUtil.showToast(application,t.msg?:"")
                    finishLoad(state = -1)
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                finishLoad(state = -1)
            }
        })
    }
}
