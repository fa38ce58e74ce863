package cn.seldenor.apublic.cert.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the host activity's ViewModelStore so the view model is shared with the activity
 class CertAuthTwoFragmentViewModelStore(private val fragment: Fragment):() -> ViewModelStore{
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
