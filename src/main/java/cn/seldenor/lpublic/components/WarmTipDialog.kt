/*
 * Shows a tip message in a bottom sheet whose card is drawn with Compose, with a title, a close
 * icon and a confirm button. newInstance puts the tip text, an optional button label and a
 * Serializable listener into the arguments bundle. onCreateView reads the label and builds a
 * ComposeView that draws the card, and the card reads the tip text from the bundle itself.
 * onViewCreated moves the listener into a field and removes it from the bundle. The button
 * dismisses the sheet and then calls the listener, while the close icon only dismisses it.
 */
package cn.seldenor.lpublic.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.seldenor.lpublic.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Build instances through newInstance so the arguments bundle holds the keys that onCreateView,
 * onViewCreated and the card read.
 */
class WarmTipDialog constructor(): BottomSheetDialogFragment()
{
    /**
     * Assigned in onViewCreated, which runs after onCreateView and before the user can tap the
     * button, so the click handler finds it initialized.
     */
    lateinit var listener: OnTipConfirmListener

    @Preview(showBackground = false)
    @Composable
    fun showTipCard(confirmText: String? = null){
        // The fixed height of 270.dp sets the height of the sheet, and only the top corners are
        // rounded so the card sits flush with the bottom edge.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = CardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.Black
            )
        ){
            Box (modifier = Modifier.fillMaxSize()){
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    ){
                        Text(
                            stringResource(id = R.string.public_warm_prompt),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold )
                        // Tapping the icon only dismisses the sheet and never calls the listener,
                        // so it offers a way out even though the sheet is not cancelable.
                        Image(
                            painter = painterResource(id = R.mipmap.icon_closer_cricle),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .align(alignment = Alignment.CenterEnd)
                                .clickable { dismiss() }
                        )
                    }
                    // Falls back to an empty string when there are no arguments or no
                    // "tip_content" key, so the text never receives null.
                    Text(
                        arguments?.getString("tip_content", "") ?: "",
                        modifier = Modifier
                            .padding(vertical = 54.dp)
                    )
                    // The sheet is dismissed first and the listener is called afterwards, so the
                    // listener runs while the sheet is already closing.
                    Button(
                        onClick = {
                            dismiss()
                            listener.onConfirm()
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(54.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonColors(
                            containerColor = colorResource(id = R.color.public_app_color),
                            contentColor = colorResource(id = R.color.public_white),
                            disabledContainerColor = colorResource(id = R.color.public_app_color),
                            disabledContentColor = colorResource(id = R.color.public_white)
                        )
                    ) {
                        // A null label, from newInstance called without one, shows the
                        // public_ensure string instead.
                        Text(
                            confirmText ?: stringResource(id = R.string.public_ensure),
                            fontSize = 16.sp )
                    }
                }

            }
        }
    }
    companion object {
        /**
         * Passing null for conformText stores a null "confirm_text", which the card then replaces
         * with the default label.
         */
        fun newInstance(tip: String, onConfirm: OnTipConfirmListener, conformText: String? = null): WarmTipDialog {
            val tipDialog = WarmTipDialog()
            val bundle = Bundle()
            bundle.putString("tip_content", tip)
            bundle.putString("confirm_text", conformText)
            // The listener goes into the bundle, which is why OnTipConfirmListener extends
            // Serializable.
            bundle.putSerializable("on_confirm", onConfirm)
            tipDialog.arguments = bundle
            return tipDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window background is made transparent so the card's rounded top corners are not
        // drawn over an opaque sheet background.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view and not to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setBackgroundResource(android.R.color.transparent)
            // Read once here, while the view is built, and passed to the card as confirmText.
            val conformText = arguments?.getString("confirm_text")
            setContent {
                showTipCard(conformText)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With back presses and outside touches ignored, the sheet closes only through the close
        // icon or the button.
        isCancelable = false
        // Any value that is not an OnTipConfirmListener, including a missing key, produces a
        // listener whose onConfirm does nothing.
        listener = when (val serializeable = arguments?.getSerializable("on_confirm")) {
            is OnTipConfirmListener -> {
                serializeable
            }
            else -> {
                object : OnTipConfirmListener {
                    override fun onConfirm() {}
                }
            }
        }
        // Once removed, a later pass through this method on the same arguments finds no listener
        // and falls back to the empty one.
        arguments?.remove("on_confirm")
    }

    /**
     * 确定监听器
     *
     * 由于监听器需要序列化传递，所以必须继承Serializable，定义接口只是方便实例对象
     */
    interface OnTipConfirmListener : Serializable {
        /**
         * Called from the button's click handler after dismiss.
         */
        fun onConfirm()
    }
}
