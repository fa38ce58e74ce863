/*
 * Stores the second element of the given pair under the certification status key, then asks the
 * view model to refresh the certification UI.
 */
package cn.seldenor.driver.viewmodel

import cn.seldenor.lpublic.config.certifyStatusKey
import cn.seldenor.lpublic.util.SharePreferenceUtils

/**
 * @depiction: 保存 Pair 的第二个值并刷新界面
 */
class CertifyStatusSaver(private val model: MainViewModel) {
    /**
     * The first element of the pair is not used.
     */
    suspend operator fun invoke(pair: Pair<Int, Int>) {
        val state = pair.second
        SharePreferenceUtils.putValue(
            model.application,
            certifyStatusKey,
            state
        )
        model.callUpdateCertUi()
    }
}
