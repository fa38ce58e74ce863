/*
 * Binds PersonalCalendarViewModel to the task calendar layout, and in release refills the view
 * model's dayNumbers list with a run of years.
 */
package com.bellano.module_person.ui.task

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentTaskCalendarBinding
import com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel

class PersonalCalendarFragment : PersonalBaseFragment<PersonalCalendarViewModel,
        PersonFragmentTaskCalendarBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding?.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<PersonalCalendarViewModel> {
        return PersonalCalendarViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_task_calendar
    }

    override fun release() {
        // Clears dayNumbers and fills it with five consecutive years starting at the view model's
        // current year, so year Y yields Y, Y+1, Y+2, Y+3 and Y+4. Nothing happens when mViewModel
        // is null.
        mViewModel?.run {
            dayNumbers.clear()
            dayNumbers.add(year)
            dayNumbers.add(year + 1)
            dayNumbers.add(year + 2)
            dayNumbers.add(year + 3)
            dayNumbers.add(year + 4)
        }
    }

    override fun initialize() {}
}
