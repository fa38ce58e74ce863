/*
 * Either Idle with no data or ToPlay holding a path string; sealed, so when-expressions over it
 * stay exhaustive.
 */
package cn.seldenor.order.model

sealed interface VoicePlayerState {

	data object Idle : VoicePlayerState
	data class ToPlay(val path: String) : VoicePlayerState {
		val pathValue: String get() = path
	}
}
