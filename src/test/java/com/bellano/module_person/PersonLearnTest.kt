package com.bellano.module_person

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonFragmentCurriculumExaminationBindingImpl
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationFragment
import com.bellano.module_person.ui.video.exam.PersonalExplanationResultFragment
import com.bellano.module_person.ui.video.exam.PersonalTestExplanationFragment
import com.bellano.module_person.ui.video.main.PersonVideoFragment
import com.bellano.module_person.ui.video.main.PersonalLearnDetailedFragment
import com.bellano.module_person.ui.video.main.PersonalMainLearnFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Backend

/**
 * Q11 video learning (hub item 11): the course list, a course's videos with the first to learn
 * opened in the player; once both are watched the course offers its exam, whose answers the
 * stand-in marks and the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonLearnTest : PersonTestBase() {

    @Before
    fun start() = login()

    @After
    fun stop() = Backend.stop()

    private fun Intent.screen() = (getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz

    /** Ticks an option of a question as the exam list shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.tick(question: Int, option: Int) {
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(question))
        adapter.bindViewHolder(holder, question)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_item_curriculum_examination).clickItem(option)
    }

    @Test
    fun courseVideosThenExamMarkedByTheStandIn() {
        prefs(serviceTypeKey to 2)
        val learn = open(PersonalMainLearnFragment::class.java)
        waitFor("courses") { learn.viewModel.items.isNotEmpty() }
        val course = learn.viewModel.items.single() as LearnItemEntity
        assertEquals("安全驾驶规范" to "0%", course.title to course.percent)

        learn.binding.recycleView.clickItem(0)
        val detail = follow().fragment<PersonalLearnDetailedFragment>()
        waitFor("videos") { detail.viewModel.videoList.size == 2 }
        assertEquals(app.getString(R.string.person_start_to_learn), detail.viewModel.buttonText.get())
        detail.binding.startTextView.performClick()
        settle(2)
        val player = nextStarted()!!
        assertEquals(PersonVideoFragment::class.java, player.screen())
        val video = player.getBundleExtra(SimpleFragmentActivity.EXTRA_SIMPLE_PARAMS)!!
        assertEquals("111", video.getString("videoId"))
        assertTrue(video.getString("vedioUrl")!!.endsWith("files/course-111.mp4"))

        // Both videos watched to the end (the player reports the seconds; no video plays here).
        listOf("111" to 300, "112" to 420).forEach { (id, seconds) ->
            backend.state().list("courseProgress").add(JsonObject().apply {
                addProperty("userId", 10001); addProperty("videoId", id); addProperty("seconds", seconds)
            })
        }
        app.sendBroadcast(Intent("updateVideoStatus")) // the player's close
        waitFor("exam offered") { detail.viewModel.buttonText.get() == app.getString(R.string.person_the_exam_will_begin) }
        pastClickGuard()
        detail.binding.startTextView.performClick()
        settle(2)
        val explanation = follow().fragment<PersonalTestExplanationFragment>()
        explanation.binding.startText.performClick()
        settle(2)
        val exam = follow().fragment<PersonalCurriculumExaminationFragment>()
        waitFor("questions") { exam.viewModel.examItems.size == 2 }
        val questions = exam.binding.recyclerCurriculumExamination
        questions.tick(0, 1)
        questions.tick(1, 0)
        questions.tick(1, 2)
        (exam.binding as PersonFragmentCurriculumExaminationBindingImpl).mboundView2.performClick()
        waitFor("marked") { backend.state().list("examResults").size() == 1 }
        assertEquals("1,B;2,A,C", backend.calls("manage/videoStudyExamTopic/submitExamResult").single().params["submit"])
        assertTrue(backend.state().list("examResults")[0].asJsonObject.get("passed").asBoolean)
        var result: Intent? = null
        waitFor("result screen") { nextStarted()?.also { result = it } != null }
        assertEquals(PersonalExplanationResultFragment::class.java, result!!.screen())
        val marks = result!!.getBundleExtra(SimpleFragmentActivity.EXTRA_SIMPLE_PARAMS)!!
        assertEquals(2 to 0, marks.getInt("correct") to marks.getInt("error"))
    }

    @Test
    fun playerReportsTheSecondsWatched() {
        val args = Bundle().apply {
            putInt("serviceType", 2); putString("courseId", "11"); putString("videoId", "111"); putInt("learnStatus", 1)
            putString("vedioTitle", "安全驾驶规范"); putString("vedioUrl", backend.baseUrl() + "files/course-111.mp4")
        }
        val video = open(PersonVideoFragment::class.java, args)
        // What the screen does on a 3-second tick once the player knows the length (no media plays here).
        video.viewModel.studyStatus = 300
        video.viewModel.progress(61)
        waitFor("reported") { backend.state().list("courseProgress").any { it.asJsonObject.get("videoId").asString == "111" } }
        val p = backend.state().list("courseProgress").single().asJsonObject
        assertEquals(10001L to 61L, p.get("userId").asLong to p.get("seconds").asLong)
    }
}
