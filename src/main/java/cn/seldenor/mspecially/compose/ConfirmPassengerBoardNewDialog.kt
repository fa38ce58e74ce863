/*
 * A full-screen dialog fragment that asks for a four-digit passenger phone tail number and passes
 * the digits to a listener. onCreateView hosts a Compose tree: ConfirmContent keeps the joined
 * string, CharInputBoxGroup holds four one-character slots and moves focus between them, and each
 * CharInputBox draws one bordered field. Both the confirm button and the toolbar back arrow go
 * through dismissWithResult, which calls the listener and then dismisses. The listener is set only
 * by showWithListener before showing; when the dialog is shown with plain show(), the listener
 * stays null and no result is delivered.
 */
package cn.seldenor.mspecially.compose

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import kotlinx.coroutines.launch

class ConfirmPassengerBoardNewDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments get.
     */
    private val viewModel: SpeciallyOrderDetailViewModel by activityViewModels()

    /**
     * 事件监听
     */
    private var listener: ConfirmPassengerBoardDialogListener? = null


    /**
     * One digit tile. Every edit is cut down to its last non-whitespace character before it is
     * reported. For example, a box holding "3" that receives "35" reports "5", and "5 " trims to
     * "5". The keyboard type is numeric, and the cursor and selection colours are transparent, so
     * the box reads as a plain tile.
     */
    @Composable
    fun CharInputBox(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
        // Focused state for handling the border color
        var isFocused by remember { mutableStateOf(false) }

        // The border animates to the app colour while focused and to gray otherwise. isFocused is
        // set by the onFocusChanged modifier below.
        val animatedBorderColor by animateColorAsState(
            targetValue = if (isFocused) colorResource(R.color.public_app_color) else colorResource(R.color.public_gray_e2e),
            label = "border_color"
        )
        // Transparent selection colours hide the selection handles and highlight, but only inside
        // this box.
        CompositionLocalProvider(
            LocalTextSelectionColors provides remember {
                TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = Color.Transparent
                )
            }
        ) {
            val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
            val textStyle: TextStyle = TextStyle.Default.copy(
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
                color = Color.Black
            )
            // The decoration box draws the rounded 2dp border. A tap on it, with no ripple, asks
            // the soft keyboard to show again. This matters because the keyboard is hidden after
            // the last box fills while focus can stay there.
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    // soft-keyboard may be incapable of restricting length
                    // so we force-limit the length manually every time
                    val newText =
                        newValue.trim().lastOrNull()?.toString() ?: ""
                    onValueChange(newText)
                },
                modifier = modifier.onFocusChanged { isFocused = it.isFocused },
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorBrush = SolidColor(Color.Transparent),
                decorationBox = { innerTextField ->
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .border(
                                BorderStroke(2.dp, animatedBorderColor),
                                RoundedCornerShape(6.dp)
                            ).clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) { keyboardController?.show() },
                        contentAlignment = Alignment.Center
                    ) {
                        innerTextField()
                    }
                }
            )
        }
    }

    /**
     * Four boxes backed by numList. Each edit writes its own slot and then reports all slots
     * joined together. Empty slots add nothing, so "1","","3","" is reported as "13", and slot
     * positions are not kept in the result.
     */
    @Composable
    fun CharInputBoxGroup(onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
        val numList = remember { mutableStateListOf("", "", "", "") }
        // Joins the four slots in index order and is called after every slot change, so the caller
        // always sees the current contents.
        fun notifyValueChange() {
            val value = numList.joinToString("")

            println("OnValueChange: ${value}")
            onValueChange(value)
        }


        // Create a list of FocusRequesters
        val focusRequesters = remember { List(4) { FocusRequester() } }
        // weight and aspectRatio on each box share the row width equally and keep every box
        // square, with 10dp gaps.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            numList.forEachIndexed { index, num ->
                val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

                // The text passes through two filters. CharInputBox first keeps the last
                // character, then toIntOrNull keeps it only if it parses as a number. A letter
                // such as "a" therefore becomes "", and each slot holds at most one digit.
                CharInputBox(
                    value = num,
                    onValueChange = { newValue ->
                        // soft-keyboard may be incapable of restricting length
                        // so we filter and force-limit the length manually everytime
                        val newText = newValue.toIntOrNull()?.toString() ?: ""

                        // sync with the list
                        numList[index] = newText
                        notifyValueChange()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .focusRequester(focusRequesters[index])
                        .onKeyEvent {
                            // Only key-down Backspace is handled. A filled box clears itself. An
                            // empty box clears the previous slot and moves focus there. For
                            // example, with "1","2","","" and focus on the third box, Backspace
                            // clears "2" and focuses the second box. The first box, when empty,
                            // does nothing.
                            if (it.type == KeyEventType.KeyDown && it.key == Key.Backspace) {
                                if (num.isNotEmpty()) {
                                    numList[index] = ""
                                    notifyValueChange()
                                } else if (index > 0) {
                                    numList[index - 1] = ""
                                    notifyValueChange()
                                    focusRequesters.getOrNull(index - 1)?.requestFocus()
                                }
                            }
                            true
                        }
                )

                // Launched effect to handle focus shift
                LaunchedEffect(num) {
                    // The effect restarts whenever this slot's value changes. Once the slot is
                    // filled, focus moves to the next box. For the fourth box, getOrNull(4) is
                    // null, so the elvis branch hides the keyboard instead.
                    if (num.isNotEmpty()) {
                        focusRequesters.getOrNull(index + 1)?.requestFocus() ?: keyboardController?.hide()
                    }
                }
            }
        }

        // Runs on first composition and focuses the first empty slot, which is box 0 at start, so
        // typing can begin without a tap.
        LaunchedEffect(numList) {
            // index of the first empty char, from [0..3], -1 if all filled
            val firstEmptyCharIndex = numList.indexOfFirst { it.isEmpty() }

            // auto-request focus for first empty char to make inputting smooth
            focusRequesters[firstEmptyCharIndex].requestFocus()
        }
    }

    /**
     * The number field holds the latest joined string from the group, and the button hands it to
     * onConfirm. The toolbar back arrow reports an empty string through dismissWithResult instead.
     */
    @Composable
    fun ConfirmContent(onConfirm: (String) -> Unit, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            var number by remember { mutableStateOf("") }
            Toolbar(
                modifier = Modifier.background(colorResource(R.color.public_gray_f9f)),
                title = "安全验证",
                onBackClick = { dismissWithResult("") }
            ) {
            }

            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(25.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Text("请输入乘客手机尾号进行验证", fontWeight = FontWeight.Bold, letterSpacing = 1.sp)


                CharInputBoxGroup(
                    onValueChange = { number = it },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp)
                )


                // The weighted spacer takes the leftover height and pushes the button to the
                // bottom of the white column.
                Spacer(modifier = Modifier.weight(1f))
                // The length is not checked here, so a partial entry such as "13" is passed on
                // unchanged.
                Button(
                    onClick = { onConfirm(number); dismiss() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 25.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.public_app_color),
                        contentColor = colorResource(R.color.public_app_color)
                    )
                ) {
                    Text("确定", fontWeight = FontWeight.Bold, fontSize = 17.sp, color = Color.White)
                }
            }
        }
    }


    /**
     * Preview of the four-box group; its reported value is ignored.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewCharInputBoxGroup() {
        CharInputBoxGroup(onValueChange = {})
    }


    /**
     * Preview of a single empty 64dp box; the lambda returns its argument and changes nothing.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewCharInputBox() {
        CharInputBox(value = "", onValueChange = { it }, modifier = Modifier
            .padding(20.dp)
            .size(64.dp)
        )
    }


    /**
     * Preview of the whole screen; confirming reports an empty string.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewConfirmContent(modifier: Modifier = Modifier) {
        ConfirmContent(onConfirm = { dismissWithResult("") })
    }

    /**
     * 事件监听
     */
    interface ConfirmPassengerBoardDialogListener {
        /**
         * 用户输入完成
         * 并返回化简后的手机尾号
         */
        fun onCodeEntered(code: String)
    }

    /**
     * 当已经不在通过`show()` 显示该弹出框时
     * 使用showWithListener()
     */
    fun showWithListener(manager: FragmentManager, listener: ConfirmPassengerBoardDialogListener) {
        // The listener is stored before show so it is in place when the content later confirms.
        // The fragment tag is the class reference's toString.
        this.listener = listener;
        this.show(manager, ConfirmPassengerBoardNewDialog::class.toString())
    }



    /**
     * 发送事件并关闭弹窗
     */
    private fun dismissWithResult(value: String) {
        // The listener call and dismiss run in order inside the fragment's lifecycleScope on the
        // main thread. If the lifecycle is destroyed first, the coroutine is cancelled and neither
        // step runs.
        lifecycleScope.launch {
            listener?.onCodeEntered(value)
            this@ConfirmPassengerBoardNewDialog.dismiss()
        }
    }


    /**
     * Applies the full-screen dialog style to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        return R.style.public_FullscreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)

        // Sets the window's enter and exit animations; the window may be null, and then this step
        // is skipped.
        dialog.window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView {
        // content from fragment-compose returns a ComposeView hosting ConfirmContent. The
        // confirmed number is forwarded to dismissWithResult.
        return content { ConfirmContent(
            onConfirm = { number -> dismissWithResult(number) }
        ) }
    }

}
