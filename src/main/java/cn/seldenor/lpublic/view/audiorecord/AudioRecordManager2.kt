/*
 * Records microphone audio with MediaRecorder into a folder for each order, and plays a list of
 * audio files one after another with a single MediaPlayer. Each of the recorder and the player is
 * created on demand and set back to null when released, so the next call builds a new one.
 */
package cn.seldenor.lpublic.view.audiorecord

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import java.io.File
import java.io.IOException

//录音操作类
class AudioRecordManager2 {

    //录音器
    private var recorder: MediaRecorder? = null

    //播放器
    private var player: MediaPlayer? = null
    /**
     * 播放-多个
     */
    fun playFiles(list: MutableList<String>?) {
        // The paths are copied, so removing finished entries never changes the caller's list.
        if (list == null) return
        val fileStrings = arrayListOf<String>()
        fileStrings.addAll(list)
        if (player == null) {
            player = MediaPlayer()
        }
        try {
            if (fileStrings.size > 0) {
                val msg = "播放地址---${fileStrings[0]}"
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + AudioRecordManager2::class.simpleName, msg)
                }
                player?.setDataSource(fileStrings[0])
                player?.setOnPreparedListener { it.start() }
                player?.prepareAsync()
            }
        } catch (e: Exception) {
            ToastSingleUtil.showMessage(BaseApplication.getContext(), "播放异常")
            releasePlayer()
        }
        // On completion the finished path is removed and the remaining paths are played by a
        // recursive call, which reuses the same player for each path in order.
        player?.setOnCompletionListener { mediaPlayer ->
            ToastSingleUtil.showMessage(BaseApplication.getContext(), "播放完成")
            if (fileStrings.size > 0) {
                fileStrings.removeAt(0)
                playFiles(fileStrings)
            }
        }
    }
    /**
     * 销毁播放器
     */
    fun releasePlayer() {
        player?.release()
        player = null
    }
    /**
     * 开始录音
     */
    fun startRecord(context: Context, orderId: Int, mFileName: String) {
        // For example, order id 12 and mFileName ".amr" give a folder named by the cache path
        // followed by "12", and inside it a file named by the current milliseconds followed by
        // ".amr".
        var fileFolderName = "${FileUtil.getCacheDirWithSeparator(context)}$orderId"
        val file1 = File(fileFolderName)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        val fileName = "$fileFolderName/${System.currentTimeMillis()}$mFileName"
        val msg = "存储文件地址---$fileName"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + AudioRecordManager2::class.simpleName, msg)
        }
        // While a recorder exists, a call does nothing more than create the folder. Setup follows
        // MediaRecorder's required order: source, format, output file and encoder, then prepare
        // before start.
        if (recorder == null) {
            recorder = MediaRecorder()
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            // 输出格式
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            // 输出文件的位置
            recorder?.setOutputFile(fileName)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
            try {
                recorder?.prepare()
                recorder?.start()

            } catch (e: IOException) {
                e.printStackTrace()
                recorder?.release()
                recorder = null
            }
            //设置错误监听器
            recorder?.setOnErrorListener { mr, what, extra -> stopRecord() }
        }
    }
    /**
     * 停止录音
     */
    fun stopRecord() {
        // stop throws a RuntimeException when nothing valid was recorded, so the catch resets and
        // releases the recorder instead. Either way recorder is set to null, so the next
        // startRecord creates a new one.
        try {
            recorder?.stop()
            recorder?.release()
        } catch (e: RuntimeException) {
            recorder?.reset()
            recorder?.release()
        }
        recorder = null
    }
}
