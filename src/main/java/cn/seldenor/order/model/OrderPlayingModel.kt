/*
 * Plays order voice clips through one MediaPlayer owned by a view model, and caches remote mp3
 * clips for Compose screens. requestPlay writes ToPlay into playerState; a collector resets the
 * player, loads the path and prepares it asynchronously. The prepared listener raises music volume
 * and starts playback, and the completion listener restores the saved volume and pushes Idle back
 * into playerState. cachedOrderVoice downloads each url once and reports Ready with the local path
 * and the duration from extractDuration.
 */
package cn.seldenor.order.model

import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.FileUtils

class OrderPlayingModel : ViewModel() {
    /**
     * -1 means no volume is saved; otherwise it holds the music level from before playback raised
     * it.
     */
    private var savedVolume = -1

    val playerState = MutableStateFlow<VoicePlayerState>(VoicePlayerState.Idle)

    init {
        try {
            val mediaPlayer = MediaPlayer()
            val audioManager = ContextCompat.getSystemService(BaseApplication.getContext(), AudioManager::class.java)
            mediaPlayer.setOnPreparedListener {
                if (audioManager != null) {
                    // Saving only while nothing is saved keeps the user's level when several clips
                    // start before one completes.
                    if (savedVolume < 0) savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // Sets music to three quarters of max by integer math, e.g. max 15 gives 11;
                    // flag 0 shows no volume UI.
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
                    try {
                        // Suspends until viewModelScope is cancelled, so the player is released
                        // exactly when the view model is cleared.
                        awaitCancellation()
                    } finally {
                        mediaPlayer.release()
                    }
                }
                launch {
                    callbackFlow<VoicePlayerState.Idle> {
                        mediaPlayer.setOnCompletionListener {
                            if (savedVolume >= 0) {
                                audioManager?.setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    savedVolume,
                                    0
                                )
                                savedVolume = -1
                            }
                            // send suspends, so it runs in a coroutine of the producer scope
                            // rather than in the plain listener callback.
                            launch {
                                send(VoicePlayerState.Idle)
                            }
                        }
                        awaitClose()
                    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
                        .collect(playerState)
                }
                launch {
                    playerState.collectLatest {
                        when (it) {
                            VoicePlayerState.Idle -> {}
                            is VoicePlayerState.ToPlay -> {
                                // reset stops any clip still playing, so a new request interrupts
                                // the previous one.
                                mediaPlayer.reset()
                                mediaPlayer.setDataSource(it.pathValue)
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

fun getDuration(path: String): Long {
	return extractDuration(path)
}


/**
 * 获取网络请求客户端
 */
fun getHttpClient(): OkHttpClient {
	return httpClient
}


/**
 * 将订单语音缓存到外部缓存目录，缓存完成后状态变为 Ready
 */
@Composable
fun cachedOrderVoice(path: String?): MutableState<VoiceCachedState> {
	val url = path
	// Keyed on url so a new url starts again from None.
	val state = remember(url) { mutableStateOf<VoiceCachedState>(VoiceCachedState.None) }

	if (!url.isNullOrBlank()) {
		val context = LocalContext.current

		LaunchedEffect(url) {
			runCatching {
				// Takes the mp3 name from the url, e.g. ".../a/abc_1.mp3?t=1" gives "abc_1.mp3"; a
				// url without one yields null and the state stays None.
				val regex = Regex(""".*/([\w_-]+\.mp3).*""")
				val matchResult = regex.matchEntire(url)
				val fileName = matchResult?.groupValues?.getOrNull(1)

				if (fileName != null) {
					val voic = context.externalCacheDir?.let { File(it, "voice/${fileName}") }

					// A clip already cached is reused without any request.
					if (voic != null && voic.exists()) voic.path else
						withContext(Dispatchers.IO) {
							Request.Builder().url(url).get().build()
								.let { getHttpClient().newCall(it).execute() }
								.use { response ->
									if (!response.isSuccessful) null else response.body?.let { body ->
										voic?.let {
											// Writing to a .part file and renaming it means a
											// partial download never passes the exists check
											// above.
											val temp = File(it.path + ".part")
											FileUtils.copyInputStreamToFile(body.byteStream(), temp)
											if (temp.renameTo(it)) it.path else null
										}
									}
								}
						}
				} else null
			}.onFailure {
				// Any failure is only logged and leaves the state unchanged.
				it.printStackTrace()
			}.getOrNull()?.let {
				// If reading the duration fails the clip is not reported Ready.
				runCatching { getDuration(it) }.onFailure { e -> e.printStackTrace() }.getOrNull()?.let { d ->
					state.value = VoiceCachedState.Ready(it, d)
				}
			}
		}
	}

	return state
}

/**
 * Needs its own JVM name because the receiver compiles to a String parameter, clashing with
 * cachedOrderVoice(String).
 */
@Composable
@JvmName("cachedOrderVoiceOf")
fun String?.cachedOrderVoice(): MutableState<VoiceCachedState> = cachedOrderVoice(this)


/**
 * 读取音频时长（毫秒），没有时长信息时返回 0
 */
fun extractDuration(path: String): Long {
	val retriever = MediaMetadataRetriever()
	try {
		retriever.setDataSource(path)
		// setDataSource can throw; finally still releases the retriever.
		return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
	} finally {
		retriever.release()
	}
}

/**
 * One client is shared by every download.
 */
private val httpClient = OkHttpClient.Builder().build()
