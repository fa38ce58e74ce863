package cn.seldenor.order.model

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.FileUtils
import java.io.File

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
fun cachedOrderVoice(url: String?): MutableState<VoiceCachedState> {
	// Keyed on url, so a new url resets the state to None until its file is ready.
	val state = remember(url) { mutableStateOf<VoiceCachedState>(VoiceCachedState.None) }

	// A null or blank url starts no load and leaves the state at None.
	if (!url.isNullOrBlank()) {
		val context = LocalContext.current

		LaunchedEffect(url) {
			runCatching {
				// Greedy prefix takes the last "/name.mp3" segment and ignores any trailing query,
				// e.g. ".../a/b_1.mp3?t=2" gives "b_1.mp3".
				val regex = Regex(""".*/([\w_-]+\.mp3).*""")
				val matchResult = regex.matchEntire(url)
				val fileName = matchResult?.groupValues?.getOrNull(1)

				if (fileName != null) {
					val voic = context.externalCacheDir?.let { File(it, "voice/${fileName}") }

					// An existing cached file is reused without downloading again.
					if (voic != null && voic.exists()) voic.path else
						withContext(Dispatchers.IO) {
							Request.Builder().url(url).g().build()
								.let { getHttpClient().newCall(it).execute() }
								.body?.let { body ->
									voic?.let {
										FileUtils.S(body.byteStream(), it)
										it.path
									}
								}
						}
				} else null
			}.onFailure {
				it.printStackTrace()
			}.getOrNull()?.let {
				// Only a successful load sets Ready; any failure or unmatched url keeps None.
				state.value = VoiceCachedState.Ready(it, getDuration(it))
			}
		}
	}

	return state
}


/**
 * 读取音频时长（毫秒），没有时长信息时返回 0
 */
fun extractDuration(path: String): Long {
	// Missing or non-numeric duration metadata yields 0.
	return MediaMetadataRetriever().apply {
		setDataSource(path)
	}.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
}

/**
 * One client shared by every voice download.
 */
private val httpClient = OkHttpClient.Builder().build()
