package cn.seldenor.lpublic.util.speek

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Offline voice data of the speech synthesizer for one voice. The text model and the voice model
 * are shipped in the assets and copied once into the app's files folder, because the synthesizer
 * reads them from a file path.
 *
 * @param voiceType voice name; its model is the asset "bd_etts_speech_<voiceType>.dat" ("F" when null)
 */
class OfflineResource(context: Context?, voiceType: String?) {

    val textFilename: String
    val modelFilename: String

    init {
        if (context == null) throw IOException("No context to read the offline resources")
        val voiceModel = "bd_etts_speech_${voiceType ?: "F"}.dat"
        val dir = File(context.filesDir, "tts")
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create ${dir.absolutePath}")
        textFilename = copyAsset(context, dir, "bd_etts_text.dat")
        modelFilename = copyAsset(context, dir, voiceModel)
    }

    /** Copies the asset unless a copy is already there; throws when the asset is missing. */
    private fun copyAsset(context: Context, dir: File, name: String): String {
        val target = File(dir, name)
        if (!target.exists()) {
            val part = File(dir, "$name.part")
            context.assets.open(name).use { input ->
                part.outputStream().use { input.copyTo(it) }
            }
            if (!part.renameTo(target)) throw IOException("Cannot create ${target.absolutePath}")
        }
        return target.absolutePath
    }
}
