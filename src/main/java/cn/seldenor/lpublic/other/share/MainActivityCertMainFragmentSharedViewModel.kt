package cn.seldenor.lpublic.other.share

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.WeakHashMap

class MainActivityCertMainFragmentSharedViewModel : ViewModel() {

    val liveData = MutableLiveData<Data>()

    var callBack: CallBack? = null

    private val ownerObservers = WeakHashMap<LifecycleOwner, Observer<Data>>()

    class Data {
        /** 请求码 */
        var requestCode: Int = 0
        var data: Intent? = null
    }

    /**
     * Only one callback is kept. A later call replaces it for every owner, because each owner's
     * observer forwards to the same observer.
     */
    fun observe(owner: LifecycleOwner, callBack: CallBack?) {
        this.callBack = callBack
        liveData.observe(owner, ownerObservers.getOrPut(owner) { Observer<Data> { observer.onChanged(it) } })
    }

    /**
     * LiveData hands the last set Data to a newly active owner, so a result may arrive again.
     */
    val observer = Observer<Data> {
        callBack?.onResult(it.requestCode, it.data)
    }

    interface CallBack {
        fun onResult(requestCode: Int, data: Intent?)
    }


}
