/*
 * Backs a paged list of courses or exams and reports playback progress for one selected course.
 * loadPage calls httpGetLearnList, which requests a page for the current tabType and serviceType,
 * clears items on page 1, hands the records to finishLoad, stores the tab's total and emits 8224.
 * progress uploads a watched duration for courseId and periodId. setProgress starts a three-second
 * ticker that emits 12336 on each tick, and onDestroy stops it. throttleClick emits 4097 for tag 1
 * after the base check passes.
 */
package com.bellano.module_person.ui.video.main

import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.base.BaseListVModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PersonalLearnMainVModel : BaseListVModel(){

    /**
     * 标题进度 COURSE（默认是课程列表），EXAM（是考试列表）
     * 0 课程 1 考试
     */
    var tabType=0

    /**
     * Set from the response total only while tabType is 0.
     */
    var courseTotal=0

    /**
     * Set from the response total only while tabType is 1.
     */
    var examTotal=0



    /**
     * 课程状态
     * 1.进行中；2.未开始；3.已结束
     */
    var studyStatus=0

    /**
     * 记录已经执行请求的次数
     */
    var loadedCount=0

    /**
     * 记录重试次数
     */
    var retryCount=0

    /**
     * Latest ticker started by setProgress, kept so onDestroy can dispose it.
     */
    var progressDisposable: Disposable?=null

    val idList: ArrayList<String> = ArrayList<String>()

    /**
     * 类型 0不限; 2实操培训; 3课程
     */
    var serviceType: Int=-1

    /**
    发布编号 传递父id
     */
    var periodId="0"

    /**
     * 视频id 传递子id
     */
    var courseId="0"


    /**
     * Every page request from the base list goes through httpGetLearnList.
     */
    override fun loadPage(page: Int) {
        httpGetLearnList(page)
    }

    /**
     *
     * 查询课程列表
     * @param page
     */
    fun httpGetLearnList(page: Int) {
        fetchUserId{_, token ->
            model.getCourse(token, page, tabType) {
                    // serviceType is added as an extra request parameter, so the list follows
                    // whatever value was set before loading.
                    put("serviceType", serviceType)
                }
                .subscribe(object : BaseObserver<Results<BaseListEntity<LearnItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<LearnItemEntity>>) {
                        if (t.code == 0 && t.data != null) {
                            // Page 1 replaces the list instead of appending to it.
                            if (page == 1) items.clear()
                            // A full page of 10 records passes 0 to finishLoad, and a shorter page
                            // passes 1; e.g. 7 records give finishLoad(records, 1), and null
                            // records also give 1.
                            if (t.data?.records?.size == 10) finishLoad(t.data?.records, 0)
                            else finishLoad(t.data?.records, 1)
                            if (tabType == 0) {
                                //有课程状态 未完成、已完成 已过期
                                courseTotal = t.data?.total ?: 0
                            } else if (tabType == 1) {
                                //考试状态  未完成、已完成
                                examTotal = t.data?.total ?: 0
                            }
                            // Sent only after a successful load, once the totals are stored.
                            eventCodes.tryEmit(8224)
                        } else if (t.code == 1) {
                           ToastSingleUtil.showToast(application,t.msg?:"")
                           // Every failing code and every error ends the load with -1 and no
                           // records, so the list's loading state is closed on any outcome.
                           finishLoad(null, -1)
                        } else {
                            finishLoad(null, -1)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishLoad(null, -1)
                    }
                })
        }

    }

    /**
     * 播放进度/分钟
     */
    fun progress(duration:Long) {
        // A zero duration is never uploaded.
        if (duration==0L)
            return
        fetchUserId{_, token ->
            model.uploadProgress(token, serviceType, courseId, duration, studyStatus, periodId)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0 && t.data != null) {
                            if (Logutils.isLogEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + PersonalLearnMainVModel::class.simpleName, "----传输成功----")
                            }
                        } else if (t.code == 1) {
                           ToastSingleUtil.showToast(application,t.msg?:"")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finishLoad(null, -1)
                    }
                })
        }

    }

    /**
     * 播放进度3秒
     */
    fun setProgress() {
        // First tick after 3 seconds, then every 3 seconds, on the main thread; each tick emits
        // 12336 from viewModelScope.
        progressDisposable = ObservableInterval(3, 3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                viewModelScope.launch {
                    eventCodes.tryEmit(12336)
                }
                return@subscribe
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only a ticker that is still running is disposed; without this the interval would keep
        // emitting after the screen is gone.
        if (progressDisposable!=null&& !progressDisposable!!.isDisposed) progressDisposable?.dispose()

    }


    override fun throttleClick(tag: Int):Boolean {
        if (!super.throttleClick(tag)) return false
        // Emits 4097 for tag 1 only when the base check has accepted the click.
        if (tag==1) eventCodes.tryEmit(4097)
        return super.throttleClick(tag)
    }
}
