/*
 * Either Ready, carrying a path and a Long duration, or the data-less None; being sealed, no other
 * cases exist.
 */
package cn.seldenor.order.model

sealed interface VoiceCachedState {

	data class Ready(val path: String, val duration: Long) : VoiceCachedState {
		val pathValue: String get() = path
	}
	data object None : VoiceCachedState
}
