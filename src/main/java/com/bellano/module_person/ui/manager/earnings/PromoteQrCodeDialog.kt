/*
 * Shows a promotion dialog with two switchable QR codes and a button that saves the one on screen
 * to external media storage. The passenger code is a bitmap downloaded from a URL returned by the
 * manager QR code request, and the fragment delivers it through a cold flow. The driver code is
 * drawn locally by createQrBitmap from the link that buildPromoteUrl assembles from shared
 * preferences. The fragment only hosts the composable of the same name, passing it the flow and
 * dismiss(). The composable keeps the selected tab in state and uses that one choice for both the
 * image and the save action.
 */
package com.bellano.module_person.ui.manager.earnings

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.content
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.util.storage.savePictureToExternalMediaDir
import com.bellano.module_person.R
import com.bellano.module_person.ui.manager.earnings.QrCode.FOR_DRIVER
import com.bellano.module_person.ui.manager.earnings.QrCode.FOR_PASSENGER
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes no arguments: everything it shows comes from shared preferences and the network, read when
 * the flow is collected.
 */
class PromoteQrCodeDialog() : DialogFragment() {

    /**
     * Cold flow, so nothing runs until the composable collects it, and requireContext() is only
     * reached while the fragment is attached. It emits at most one bitmap. Any exception, or a
     * null at any step (response, data, field or image), ends inside runCatching, and the flow
     * completes without emitting.
     */
    val qrCodeStream = flow<Bitmap> {
        kotlin.runCatching {
            val id = SharePreferenceUtils.getValue(requireContext(), "applyManagerId", "").toString()
            // A missing token is sent as an empty string rather than stopping the request.
            val token = getToken() ?: ""
            val response = instance.fetchManagerQrCode(token, id, Constants.signToken())
            // Only the managerQrCode string of the JSON data object is used, and it is loaded as
            // an image URL.
            response?.data?.asJsonObject?.get("managerQrCode")?.asString?.let { url ->
                withContext(Dispatchers.IO) {
                    // Picasso's get() loads synchronously and blocks, hence the IO dispatcher. The
                    // resulting Bitmap becomes the value of runCatching.
                    Picasso.get().load(url).get()
                }
            }
        }.getOrNull()?.let { emit(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns a ComposeView whose composable opens its own dialog window; both of its close
        // paths call dismiss() to remove this fragment.
        return content { PromoteQrCodeDialog(qrCodeStream) { dismiss() } }
    }

}


/**
 * Design-time preview of the driver link text above its locally generated QR bitmap; nothing is
 * fetched.
 */
@Preview(showBackground = true)
@Composable
fun PromoteQrCodePreview() {
    val context = LocalContext.current
    val content = remember { context.buildPromoteUrl() }
    // remember keeps the 512×512 encode from rerunning on recomposition. A WriterException yields
    // null, and then only the text is shown.
    val bitmap = remember { createQrBitmap(content)?.asImageBitmap() }
    Column(
        modifier = Modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column is sized to IntrinsicSize.Min, and the zero width keeps the long URL from
        // setting that width, so the text wraps to the image width.
        Text(text = content, modifier = Modifier.fillMaxWidth().width(0.dp))

        if (bitmap != null) {
            Image(painter = BitmapPainter(bitmap), contentDescription = null)
        }
    }
}

/**
 * The defaults let the preview render: an empty MutableSharedFlow never emits, so the passenger
 * tab shows its placeholder.
 */
@Preview(showBackground = true)
@Composable
fun PromoteQrCodeDialog(
    passengerPromoteBitmapFlow: Flow<Bitmap> = MutableSharedFlow(),
    onDismiss: () -> Unit = {},
) {
    val context = LocalContext.current
    // Starts on the passenger tab. The tab buttons only write this state; the image and the save
    // handler read it.
    var selectedQrCode by remember { mutableStateOf(FOR_PASSENGER) }
    // Null until the flow emits, and it stays null if the flow completes empty.
    val passengerPromote by passengerPromoteBitmapFlow.collectAsState(initial = null)
    // Built once when the composable enters composition, from the preference values read at that
    // moment.
    val promoteBitmap = remember { createQrBitmap(context.buildPromoteUrl()) }
    MaterialTheme {
        // Outside taps are ignored, so the dialog closes only through onDismissRequest (for
        // example, back press) or the close icon, and both end in onDismiss.
        androidx.compose.ui.window.Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnClickOutside = false,
            ),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OutlinedCard(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .width(300.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    border = BorderStroke(5.dp, Color(0xFFAAFFCC))
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(56.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            TextButton(
                                onClick = { selectedQrCode = FOR_PASSENGER },
                                colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color))
                            ) {
                                // The selected tab's label takes the app colour and the other
                                // turns gray.
                                Text(
                                    text = "推广用户",
                                    color = if (selectedQrCode == FOR_PASSENGER) colorResource(
                                        id = cn.seldenor.lpublic.R.color.public_app_color
                                    ) else Color.Gray
                                )
                            }
                            TextButton(
                                onClick = { selectedQrCode = FOR_DRIVER },
                                colors = ButtonDefaults.textButtonColors(contentColor = colorResource(id = cn.seldenor.lpublic.R.color.public_app_color))
                            ) {
                                Text(
                                    text = "推广司机",
                                    color = if (selectedQrCode == FOR_DRIVER) colorResource(
                                        id = cn.seldenor.lpublic.R.color.public_app_color
                                    ) else Color.Gray
                                )
                            }
                        }
                        // Square box as wide as the card minus 30dp of padding on each side, with
                        // the frame image stretched over it. The QR image is inset 27dp to sit
                        // inside the frame.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                                .aspectRatio(1f)
                                .paint(
                                    painterResource(id = R.mipmap.img_frame),
                                    contentScale = ContentScale.FillBounds
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // This when is exhaustive over QrCode, so a new enum value needs a
                            // branch here and in the save handler.
                            val bitmap = when (selectedQrCode) {
                                FOR_PASSENGER -> passengerPromote
                                FOR_DRIVER -> promoteBitmap
                            }

                            // A null bitmap (fetch pending or failed, or encode failed) falls back
                            // to the placeholder icon.
                            Image(
                                painter = if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else painterResource(
                                    id = cn.seldenor.lpublic.R.mipmap.icon_qr_code
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(27.dp)
                            )
                        }
                        Text(
                            text = "请使用微信扫一扫",
                            modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
                            fontSize = 16.sp,
                            color = Color.Gray
                        )
                    }
                }
                // Tied to this composition, so a save still running when the dialog leaves
                // composition is cancelled.
                val scope = rememberCoroutineScope()
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(color = colorResource(id = cn.seldenor.lpublic.R.color.public_gray_1ca))
                        .clickable {
                            // Reads the same state as the displayed image, so the click saves
                            // whichever code is on screen at that moment.
                            val toSave = when (selectedQrCode) {
                                FOR_PASSENGER -> passengerPromote
                                FOR_DRIVER -> promoteBitmap
                            }

                            if (toSave != null) {
                                scope.launch {
                                    // The millisecond timestamp gives each save its own file name.
                                    val fileName =
                                        "promoteQrCode_${System.currentTimeMillis()}.jpg"
                                    savePictureToExternalMediaDir(
                                        context,
                                        fileName,
                                        toSave
                                    )
                                    // Runs in the same coroutine after the save call, so the toast
                                    // appears only once that call returns.
                                    Toast
                                        .makeText(context, "已保存", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            } else {
                                // Reached when the chosen tab has no bitmap, for example before
                                // the passenger fetch has emitted.
                                Toast
                                    .makeText(context, "无法保存二维码", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = cn.seldenor.lpublic.R.mipmap.button_save),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 20.dp)
                            .size(16.dp),
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(id = R.string.person_save_to_album),
                        modifier = Modifier
                            .padding(vertical = 5.dp)
                            .padding(start = 5.dp, end = 20.dp)
                            .align(Alignment.CenterVertically),
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
                // Close control that calls the same onDismiss as the dialog's dismiss request.
                Icon(
                    painter = painterResource(id = cn.seldenor.lpublic.R.mipmap.icon_closer_outlined),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(10.dp)
                        .size(32.dp)
                        .clickable { onDismiss() },
                    tint = Color.LightGray
                )
            }
        }
    }
}

/**
 * Encodes content as a 512×512 QR matrix and copies it pixel by pixel into an RGB_565 bitmap: set
 * modules are black, the rest white. Only a WriterException is caught and turned into null; any
 * other exception propagates to the caller.
 */
fun createQrBitmap(content: String): Bitmap? = try {
    val writer = QRCodeWriter()
    val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512)
    val bmp = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
    // That is 262,144 setPixel calls on the calling thread, and both callers run this during
    // composition.
    for (x in 0 until 512) {
        for (y in 0 until 512) {
            // Color is the Compose type, so toArgb() converts it to the Int that setPixel takes.
            bmp.setPixel(
                x,
                y,
                (if (bitMatrix.get(x, y)) Color.Black else Color.White).toArgb()
            )
        }
    }
    bmp
} catch (e: WriterException) {
    e.printStackTrace()
    null
}

fun Context.buildPromoteUrl(): String {
    val host = SharePreferenceUtils.instance.getValue(
        context = this,
        key = "appUrl",
        defaultValue = "www.promote.example"
    ).toString().run {
        if (this.startsWith("http")) this else "https://$this"
    }.run { if (endsWith("/")) this else "$this/" }
    val managerId = SharePreferenceUtils.instance.getValue(
        context = this,
        key = "applyManagerId",
        defaultValue = "123456"
    ).toString()
    val params = Uri.Builder()
        .appendQueryParameter("um_chnnl", "promotion")
        .appendQueryParameter("linkId", Constants.signToken)
        .appendQueryParameter("managerId", managerId)
        .build()
    return "${host}${params}"
}

/**
 * Each call creates and shows a new instance, using the class's simple name as its tag.
 */
fun FragmentManager.showPromoteQrCodeDialog() {
    PromoteQrCodeDialog().show(this, PromoteQrCodeDialog::class.java.simpleName)
}

/**
 * The two promotion QR codes the dialog switches between.
 */
enum class QrCode {
    FOR_PASSENGER,
    FOR_DRIVER
}
