/*
 * Holds the state of the course exam screens: the fetched questions, the course id, the counts
 * from a submit and the observable texts that the layouts bind. Clicks pass through throttleClick
 * and come out as event codes on eventCodes, which the fragment handles. loadExam and submitExam
 * each get a token from fetchUserId, call the model, and report through examLiveData or through
 * the count fields followed by event 4100.
 */
package com.bellano.module_person.ui.video.exam

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.ExamSubmitBean
import cn.seldenor.lpublic.data.entry.data.person.ExaminationItemEntity
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalCurriculumExaminationVModel : PersonalBaseViewModel() {

    //正确的个数
    var correctCount = 0

    //错误的个数
    var errorCount = 0

    //考试列表
    val examLiveData by lazy { MutableLiveData<List<ExaminationItemEntity>>() }

    //考试记录
    var examItems = arrayListOf<ExaminationItemEntity>()

    var courseId = ""

    /**
     * 评分结果
     */
    var score = 0;

    /**
     * Starts as span-styled "100/100" text followed by the grade string, so the view shows content
     * before any result is set.
     */
    var scoreText = ObservableField<CharSequence>(
        SpannableUtil.applyPartSpansWithBold(
            application, SpannableUtil.TYPE_SIZE,
            0, 18, true,
            "100/100${application.getString(R.string.person_grade)}", "100/100"
        )
    )

    /**
     * 评分结果
     */
    var gradeText = ObservableField<CharSequence>()

    /**
     * 进度
     */
    var progress = ObservableInt()

    /**
     * 标题文字
     * 此处不设置默认值
     */
    var titleText = ObservableField<String>()

    /**
     * 副标题
     * 此处不设置默认值
     */
    var subtitleText = ObservableField<String>()

    /**
     * 加载中
     */
    var loadingState = ObservableBoolean(false)

    /**
     * 顶部提示语
     */
    var topText = ObservableField<String>()

    /**
     * 底部提示语
     */
    var bottomText = ObservableField<String>()

    /**
     * 注解
     */
    var leftText = ObservableField<CharSequence>()

    /**
     * 注解
     */
    var rightText = ObservableField<CharSequence>()

    // The names the result and explanation layouts bind.
    val examText get() = titleText
    /**
     * Each alias returns the same observable instance, so a write through either name reaches
     * every binding. examTextColor exposes the ObservableBoolean loadingState.
     */
    val examTextTip get() = subtitleText
    val examGrade get() = topText
    val btnText get() = bottomText
    val correctNum get() = leftText
    val errorNum get() = rightText
    val examTextColor get() = loadingState
    val numText get() = scoreText

    override fun throttleClick(tag: Int): Boolean {
        // When the base throttle rejects the tag, no event is sent and false is returned.
        if (!super.throttleClick(tag)) {
            return false
        }
        // Tags 1, 2 and 3 become events 4097, 4098 and 4099; any other tag sends nothing.
        when (tag) {
            1 -> {
                //查看视频
                eventCodes.send(4097)
            }
            2 -> {
                //提交考试
                eventCodes.send(4098)
            }
            3 -> {
                //再试一次
                eventCodes.send(4099)
            }
        }
        return super.throttleClick(tag)
    }

    /**
     * 考试
     */
    fun loadExam() = fetchUserId { _, token ->
        model.getCurriculumExam(token, courseId).subscribe(object : BaseObserver<Results<List<ExaminationItemEntity>>>() {
            override fun onResult(t: Results<List<ExaminationItemEntity>>) {
                // Code 0 with data goes out through postValue, which can be called off the main
                // thread. Code 1 shows the server message, and any other code gets no feedback.
                if (t.code == 0 && t.data != null) {
                    examLiveData.postValue(t.data)
                } else if (t.code == 1) {
                    ToastSingleUtil.showToast(application, t.msg ?: "")
                }
            }
        })
    }

    /**
     * 提交考试
     */
    fun submitExam(submit: String) = fetchUserId { _, token ->
        model.submitCurriculumExam(token, submit).subscribe(object : BaseObserver<Results<ExamSubmitBean>>() {
            override fun onResult(t: Results<ExamSubmitBean>) {
                if (t.code == 0 && t.data != null) {
                    // Null counts fall back to 0. Both counts are stored before 4100 is sent
                    // because the fragment reads them when it handles that event.
                    correctCount = t.data?.correct ?: 0
                    errorCount = t.data?.error ?: 0
                    eventCodes.send(4100)
                } else if (t.code == 1) {
                    ToastSingleUtil.showToast(application, t.msg ?: "")
                }
            }
        })
    }
}
