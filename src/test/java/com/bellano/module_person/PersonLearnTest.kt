/*
 * Walks the learning flow from the home's learning tile to a marked exam, and checks two edge
 * cases of the explanation and exam screens. Each started screen is run with follow() and its
 * hosted fragment read with page(). Progress is advanced by adding courseProgress rows to the
 * backend state and sending the updateVideoStatus broadcast, after which the detail page's button
 * turns into the exam button. Taps on the same start button are separated by pastClickGuard, and
 * exam answers are ticked by adapter position and option index, then checked as the backend
 * received them.
 */
package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.composeTexts
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.tapRow
import cn.seldenor.lpublic.tapText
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Q11, from the home's learning tile: the courses of the driver's service type (2) with their
 * progress; a course opens on its first video; once both are watched the exam is offered, and the
 * answers ticked on screen are marked by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonLearnTest : PersonHomeBase() {

    /**
     * Reads the fragment class that an intent for SimpleFragmentActivity carries; the cast throws
     * if the extra is absent or of another type.
     */
    private fun Intent.screen() = (getSerializableExtra(SimpleFragmentActivity.EXTRA_SIMPLE_FRAGMENT) as SimpleClazzEntity).clazz

    /** Ticks an option of a question as the exam list shows it. */
    private fun RecyclerView.tick(question: Int, option: Int) =
        tapRow(findViewHolderForAdapterPosition(question)!!.itemView.findViewById(R.id.recycler_item_curriculum_examination), option)

    @Test
    fun courseOfTheServiceTypeOpensAndItsExamIsMarked() {
        // home() returns only after the home has loaded the driver's phone.
        home()
        // The tile is a Compose text, so it is found through composeTexts rather than the view
        // tree.
        waitFor("learning tile") { "学习课堂" in composeTexts() }
        tapText("学习课堂")
        val learnScreen = follow()
        val learn = learnScreen.page<PersonalMainLearnFragment>()
        learnScreen.window.decorView.text("安全驾驶规范")
        // The course list request must carry the driver's service type.
        assertEquals("2", backend.calls("manage/course/getCourse").last().params["serviceType"])

        // tapItem climbs from the matching text to the view that is a direct child of the
        // RecyclerView, and taps that row.
        learnScreen.window.decorView.tapItem("安全驾驶规范")
        val detail = follow().page<PersonalLearnDetailedFragment>()
        // Two videos, matching the two progress rows added further down.
        waitFor("videos") { detail.viewModel.videoList.size == 2 }
        tap(detail.binding.startTextView)
        // The player intent is taken off the queue without follow(), so it is only inspected and
        // the player never runs.
        waitFor("player") { shadowOf(app).peekNextStartedActivity() != null }
        val player = shadowOf(app).nextStartedActivity
        assertEquals(PersonVideoFragment::class.java, player.screen())
        // The start button opens the first video, whose id is 111.
        assertEquals("111", player.getBundleExtra(SimpleFragmentActivity.EXTRA_SIMPLE_PARAMS)!!.getString("videoId"))

        // Both videos watched to the end (the player reports the seconds; no video plays here).
        listOf("111" to 300, "112" to 420).forEach { (id, seconds) ->
            backend.state().list("courseProgress").add(JsonObject().apply {
                addProperty("userId", 10001); addProperty("videoId", id); addProperty("seconds", seconds)
            })
        }
        // The wait below checks that the detail page reacts to this broadcast by reloading
        // progress and offering the exam.
        app.sendBroadcast(Intent("updateVideoStatus")) // the player's close
        waitFor("exam offered") { detail.viewModel.buttonText.get() == app.getString(R.string.person_the_exam_will_begin) }
        // The start button was tapped moments ago; a second tap inside the guard window would be
        // ignored.
        pastClickGuard()
        tap(detail.binding.startTextView)
        val explanation = follow().page<PersonalTestExplanationFragment>()
        tap(explanation.binding.startText)
        val exam = follow().page<PersonalCurriculumExaminationFragment>()
        waitFor("questions") { exam.viewModel.examItems.size == 2 }
        val questions = exam.binding.recyclerCurriculumExamination
        // Question 0 gets option 1; question 1 gets options 0 and 2.
        questions.tick(0, 1)
        questions.tick(1, 0)
        questions.tick(1, 2)
        // mboundView2 is a view that only the binding's Impl class exposes; here it submits the
        // answers.
        tap((exam.binding as PersonFragmentCurriculumExaminationBindingImpl).mboundView2)
        waitFor("marked") { backend.state().list("examResults").size() == 1 }
        // The ticks above become 1-based question numbers and lettered options: question 0 option
        // 1 is "1,B", question 1 options 0 and 2 are "2,A,C", and questions are joined by ";".
        assertEquals("1,B;2,A,C", backend.calls("manage/videoStudyExamTopic/submitExamResult").single().params["submit"])
        // The ticked answers are the passing ones for this course.
        assertTrue(backend.state().list("examResults")[0].asJsonObject.get("passed").asBoolean)
        waitFor("result screen") { shadowOf(app).peekNextStartedActivity() != null }
        // Once marked, the exam starts the result screen.
        assertEquals(PersonalExplanationResultFragment::class.java, shadowOf(app).nextStartedActivity.screen())
    }

    @Test
    fun theExamExplanationShowsTheNumberTextOnItsBoundView() {
        // As the course page opens it for a course with two questions.
        val course = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens the explanation directly with the arguments it needs: course 11 and a question
        // count of 2.
        SimpleFragmentActivity.start(course, SimpleClazzEntity(PersonalTestExplanationFragment::class.java),
            Bundle().apply { putString("courseId", "11"); putInt("topicSum", 2) })
        val explanation = follow().page<PersonalTestExplanationFragment>()
        // A binding that fails to push numText into the TextView shows up as a mismatch here.
        assertEquals(explanation.viewModel.numText.get().toString(), explanation.binding.questionNumberText.text.toString())
    }

    @Test
    fun anExamWithoutQuestionsStaysOpenOnSubmit() {
        // Progress is added before anything opens, so the detail page offers the exam on its first
        // load.
        listOf("111" to 300, "112" to 420).forEach { (id, seconds) ->
            backend.state().list("courseProgress").add(JsonObject().apply {
                addProperty("userId", 10001); addProperty("videoId", id); addProperty("seconds", seconds)
            })
        }
        home()
        waitFor("learning tile") { "学习课堂" in composeTexts() }
        tapText("学习课堂")
        follow().window.decorView.tapItem("安全驾驶规范")
        val detail = follow().page<PersonalLearnDetailedFragment>()
        waitFor("exam offered") { detail.viewModel.buttonText.get() == app.getString(R.string.person_the_exam_will_begin) }
        pastClickGuard()
        tap(detail.binding.startTextView)
        val explanation = follow().page<PersonalTestExplanationFragment>()
        // The course's questions are emptied after the explanation opens but before the exam asks
        // for them.
        backend.state().find("courses", "id", "11").add("topics", JsonArray()) // the course's questions were withdrawn meanwhile
        tap(explanation.binding.startText)
        val examScreen = follow()
        val exam = examScreen.page<PersonalCurriculumExaminationFragment>()
        // Waits for the question request, then settle lets the empty reply reach the exam.
        waitFor("questions asked") { backend.calls("manage/videoStudyExamTopic/getDriverExamTopic").isNotEmpty() }
        settle()
        // An exception thrown on any thread while submitting is caught in crash instead of
        // reaching the default handler.
        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e } // Android would end the app here
        try {
            tap((exam.binding as PersonFragmentCurriculumExaminationBindingImpl).mboundView2)
            settle()
        } finally {
            // The previous handler comes back even if the tap or settle throws.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Turns a caught exception into a test failure that keeps it as the cause.
        crash?.let { throw AssertionError("crashed", it) }
        // With no questions, submitting must send nothing and leave the exam screen open.
        assertTrue(backend.calls("manage/videoStudyExamTopic/submitExamResult").isEmpty())
        assertFalse(examScreen.isFinishing)
    }
}
