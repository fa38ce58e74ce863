/*
 * Drives a course detail screen from one request. getVideo, called directly or through loadVideo,
 * asks for the video info of lastVideoId once a token is available. It then fills the bound fields
 * the layout observes: progress status text, a catalogue label that gains a highlighted suffix
 * when the course has an exam, the bottom button's icon and text, the chapter list, and
 * currentVideo. currentVideo is the list entry whose id matches the last video the server returns.
 * throttleClick adds event 4097 for tag 1 on top of the base throttling.
 */
package com.bellano.module_person.ui.video.main

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity
import cn.seldenor.lpublic.data.entry.data.person.VideoEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalLearnDetailedVModel : PersonalBaseViewModel() {


    /**
     * Set by getVideo to the first list entry whose id equals the response's lastVideoId; it keeps
     * its previous value when no entry matches or the response has no list.
     */
    var currentVideo: VedioItemEntity?=null
    /**
     * 选中的小章节下标
     */
    var selectedIndex = -1

    /**
     * 请求列表默认传0,表示从头开始
     */
    var lastVideoId="0"

    /**
     * Replaced wholesale on each successful getVideo that carries a videoVOList; a response
     * without a list keeps the previous contents.
     */
    val videoList = ObservableArrayList<IBean>()
    /**
     * Holds the lastVideoId returned by the server, or "0" when it is absent; the request itself
     * sends the separate lastVideoId field.
     */
    var currentVideoId="0"


    /**
     * 当前上次视频状态文本
     */
    var statusText= ObservableField<String>(getString2(cn.seldenor.lpublic.R.string.public_status_5)+"0%")

    /**
     * 是否有目录
     */
    var catalogueText= ObservableField<CharSequence>()

    /**
     * Number of topics from the last successful response, 0 when the server omits it.
     */
    var topicSum=0

    // Passed on to the video and exam pages opened from here.
    var serviceType = -1

    /**
     * Same request as getVideo.
     */
    fun loadVideo() = getVideo()

    /**
     * 底部按钮文本
     */
    var buttonText= ObservableField<String>()

    /**
     * 底部按钮按钮
     */
    var buttonIcon= ObservableInt(R.drawable.person_next_step)

    /**
     * Emits 4097 for tag 1 only after the base check has accepted the click; a rejected click
     * returns false and emits nothing.
     */
    override fun throttleClick(tag: Int):Boolean {
        if (!super.throttleClick(tag)) return false
        if (tag==1) eventCodes.tryEmit(4097)
        return super.throttleClick(tag)
    }
    /**
    1.获取视频
     */
    fun getVideo(){
        fetchUserId { _, token ->
            model
                    .getVideoInfo(token, lastVideoId)
                    .subscribe(object : BaseObserver<Results<VideoEntity>>() {
                        override fun onSuccess(t: Results<VideoEntity>) {
                            // Only code 0 with data updates state; any other result leaves every
                            // field as it was.
                            if (t.code==0&&t.data!=null){
                                currentVideoId= t.data?.lastVideoId?:"0"
                                topicSum=t.data?.topicSum?:0
                                statusText.set(getString2(cn.seldenor.lpublic.R.string.public_status_5) +t.data?.percent)
                                // When isTopic is 1, the second catalogue string is appended and
                                // that same substring is styled with the app colour and size 12 so
                                // the exam hint stands out; otherwise only the first string is
                                // shown.
                                if (t.data?.isTopic==1){

                                    //有考试
                                    catalogueText.set(
                                        SpannableUtil.applyPartSpansWithBold(
                                            application,
                                            SpannableUtil.TYPE_COLOR_AND_SIZE,
                                            cn.seldenor.lpublic.R.color.public_app_color, 12, false,
                                            application.getString(R.string.person_learning_catalogue)+application.getString(R.string.person_learning_catalogue2),
                                            application.getString(R.string.person_learning_catalogue2)
                                        )
                                    )

                                }else{
                                    //无考试
                                    catalogueText.set(application.getString(R.string.person_learning_catalogue))
                                }

                                //判断进度是否为100%,且考试状态
                                if (t.data?.percent=="100%"){
                                    //判断是否topic 0无考试/1有考试
                                    if (t.data?.isTopic==1){
                                        //判断是否考试 0未通过/1通过
                                        if (t.data?.examPass==1){
                                            buttonIcon.set(R.drawable.person_next_step_gray_15)
                                            buttonText.set(getString2(R.string.person_completed))
                                        }else{
                                            buttonIcon.set(R.drawable.person_next_step)
                                            buttonText.set(getString2(R.string.person_the_exam_will_begin))
                                        }
                                    }else{
                                        buttonIcon.set(R.drawable.person_next_step_gray_15)
                                        buttonText.set(getString2(R.string.person_completed))
                                    }
                                }else{
                                    buttonIcon.set(R.drawable.person_next_step)
                                    buttonText.set(getString2(R.string.person_start_to_learn))
                                }


                                t.data?.videoVOList?.let {
                                    videoList.clear()
                                    videoList.addAll(it)
                                    //判断是否要高亮
                                    t.data?.videoVOList!!.forEach {
                                        if (currentVideoId==it.id){
                                            //现在要高亮的
                                            currentVideo=it
                                            return
                                        }
                                    }
                                }


                            }else{
                                // Only code 1 shows the server message; other failing codes are
                                // silent.
                                if (t.code==1){
                                    ToastSingleUtil.showToast(application,t.msg?:"")
                                }
                            }
                        }
                    })
        }
    }


}
