package cn.seldenor.order.model

import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class OrderPlayingModel : ViewModel() {
    private var savedVolume = 0

    val playerState = MutableStateFlow<VoicePlayerState>(VoicePlayerState.Idle)

    init {
        try {
            val mediaPlayer = MediaPlayer()
            val audioManager = ContextCompat.getSystemService(BaseApplication.getContext(), AudioManager::class.java)
            mediaPlayer.setOnPreparedListener {
                if (audioManager != null) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 3 / 4,
                        0
                    )
                }
                mediaPlayer.start()
            }
            viewModelScope.launch {
                launch {
                    callbackFlow<VoicePlayerState.Idle> {
                        // Completion restores the volume saved in the prepared listener and sets
                        // the state back to Idle.
                        mediaPlayer.setOnCompletionListener {
                            audioManager?.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                savedVolume,
                                0
                            )
                            // send suspends, and the completion listener is not a coroutine, so it
                            // is launched in the producer scope.
                            launch {
                                send(VoicePlayerState.Idle)
                            }
                        }
                        awaitClose()
                    }.shareIn(viewModelScope, SharingStarted.c())
                        .collect(playerState)
                }
                launch {
                    playerState.collectLatest {
                        when (it) {
                            VoicePlayerState.Idle -> {}
                            is VoicePlayerState.ToPlay -> {
                                // Reset returns the player to its idle state, which setDataSource
                                // requires when a previous clip was loaded or playing.
                                mediaPlayer.reset()
                                mediaPlayer.setDataSource(it.pathValue)
                                // Playback starts only from the prepared listener, once
                                // preparation finishes.
                                mediaPlayer.prepareAsync()
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // setup failures are ignored
        }
    }

    fun requestPlay(path: String) {
        playerState.value = VoicePlayerState.ToPlay(path)
    }
}
