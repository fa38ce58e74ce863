package com.bellano.module_person.ui.manager.earnings

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class PromoteQrCodeDialog() : DialogFragment() {

    /**
     * Cold flow: the fetch runs on each collection. Any exception, or a response without
     * managerQrCode, is swallowed and the flow completes without emitting.
     */
    val qrCodeStream = flow<Bitmap> {
        kotlin.runCatching {
            val id = SharePreferenceUtils.getValue(requireContext(), "applyManagerId", "").toString()
            val token = getToken() ?: ""
            val response = instance.fetchManagerQrCode(token, id, Constants.signToken())
            response.data?.asJsonObject?.get("managerQrCode")?.asString?.let { url ->
                withContext(Dispatchers.IO) {
                    // Picasso's get() loads synchronously and must not run on the main thread,
                    // hence the IO dispatcher.
                    Picasso.get().load(url).get()
                }
            }
        }.getOrNull()?.let { emit(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content { PromoteQrCodeDialog(qrCodeStream) { dismiss() } }
    }

}
