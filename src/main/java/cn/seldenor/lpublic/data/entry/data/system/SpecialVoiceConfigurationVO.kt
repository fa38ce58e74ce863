package cn.seldenor.lpublic.data.entry.data.system

/**
 * 特殊语音配置
 */
data class SpecialVoiceConfigurationVO(
        val specialDestination: String?,
        val specialDriverArrive: String?,
        val specialDriverCollect: String?,
        val specialDriverDestination: String?,
        val specialDriverGetOn: String?,
        val specialDriverOut: String?,
        val specialDriverRemind: String?,
        val specialGetOn: String?,
        val specialReceived: String?
)
