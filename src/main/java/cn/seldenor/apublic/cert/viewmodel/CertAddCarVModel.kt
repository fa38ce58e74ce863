package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertAddCarVModel: PublicCertBaseViewModel() {
    /**
     * Starts at 0; nothing in this class changes it.
     */
    val state = MutableLiveData(0)

    init {
        firstText.set("添加车辆")
    }

    fun reset() {

    }

}
