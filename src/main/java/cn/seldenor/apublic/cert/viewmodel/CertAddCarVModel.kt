package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertAddCarVModel: PublicCertBaseViewModel() {
    /**
     * Starts at 0; nothing in this class changes it.
     */
    val state = MutableLiveData(0)

    /** The car id (the activity's "mid" extra) under the name the fragment reads. */
    val mid get() = state

    init {
        firstText.set("添加车辆")
    }

    fun reset() {

    }

}
