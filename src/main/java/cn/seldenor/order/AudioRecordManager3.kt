/*
 * Plays a voice file from a URL through one shared ExoPlayer built from the application context,
 * and exposes a `playing` flag and the last known `duration` for callers to poll. playMusic2 stops
 * any current playback, loads and starts the new item, then replaces its previous listener so only
 * one listener updates `duration` and `playing`. stop() halts the player and clears the flag
 * directly. secondsBetween is a standalone time helper.
 */
package cn.seldenor.order

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import cn.seldenor.lpublic.base.BaseApplication
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

object AudioRecordManager3 {

    /**
     * 播放器
     */
    var player: ExoPlayer = ExoPlayer.Builder(BaseApplication.getContext())
        .build()
    /**
     * Milliseconds; stays 10000 until playback actually starts and the listener replaces it with
     * the player's reported length.
     */
    var duration = 10000L
    /**
     * Set true when the player reaches STATE_READY, false on STATE_ENDED or stop().
     */
    var playing = false
    /**
     * Holds the listener from the last playMusic2 call so the next call can remove it, keeping
     * listeners from piling up on the shared player.
     */
    private var listener: Player.Listener? = null

    //计算两个时间之间相差的秒数
    @RequiresApi(Build.VERSION_CODES.O)
    fun secondsBetween(startTimeMillis: Long, endTimeMillis: Long): Long {
        val start = Instant.ofEpochMilli(startTimeMillis).atZone(ZoneId.systemDefault())
        val end = Instant.ofEpochMilli(endTimeMillis).atZone(ZoneId.systemDefault())
        val duration = Duration.between(start, end)
        // Both instants use the same zone, so the zone does not change the result; integer
        // division truncates, e.g. 2500 ms gives 2 and -1500 ms gives -1.
        return duration.toMillis() / 1000 // 转换为秒
    }

    /**
     * 开始播放
     */
    @SuppressLint("SuspiciousIndentation")
    fun playMusic2(voiceFileUrl: String) {
        if (player.isPlaying) {
            player.stop()
        }

        // 创建媒体项
        val mediaItem = MediaItem.fromUri(voiceFileUrl)
        player.setMediaItem(mediaItem)
        // 准备播放（异步）
        player.prepare()
        player.play()
        // The old listener is removed before the new one is added.
        listener?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying){
                    // Read here rather than after prepare(), because preparation is asynchronous
                    // and the length is not known when play() returns.
                    duration = player.duration
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED){
                    playing = false
                    player.stop()
                }
                // 播放状态回调（如 READY, BUFFERING, ENDED）
                if (playbackState == Player.STATE_READY) {
                    playing = true
                }
            }
        }.also { listener = it })
    }

    /**
     * 结束播放
     */
    fun stop() {
        player.stop()
        playing = false
    }

}
