/*
 * Shows a full-screen verification dialog where the user enters four single-digit boxes and
 * confirms, then hands the digits to an activity-scoped view model. Each box reports its digit up
 * to CharInputBoxGroup, which keeps the four entries, joins them into one string and passes it to
 * passengerVerifyContent's remembered state. Focus moves forward as digits are typed and backward
 * on backspace, and the keyboard hides after the last box fills. On confirm or back,
 * resultAndDismiss emits the string (empty on back) to the view model's resultFlow and closes the
 * dialog.
 */
package cn.seldenor.order.compose.dialog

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
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.order.compose.viewmodel.ConfirmPassengerBoardViewModel
import kotlinx.coroutines.launch

class ConfirmPassengerBoardDialog : DialogFragment() {

    /**
     * 使用全屏对话框主题
     */
    override fun getTheme(): Int {
        return R.style.public_FullscreenDialog
    }

    /**
     * Scoped to the hosting activity rather than this fragment, so the result emitted here goes to
     * a view model that outlives the dialog.
     */
    val viewModel: ConfirmPassengerBoardViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = content {
        passengerVerifyContent(onConfirm = {
            resultAndDismiss(it)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied to the window created by the superclass, before it is returned and shown.
        dialog.window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        return dialog
    }

    private fun resultAndDismiss(value: String) {
        // emit is a suspending call, so it runs in the fragment's lifecycle scope, and dismiss
        // runs only after emit returns.
        lifecycleScope.launch {
            viewModel.resultFlow.emit(value)
            dismiss()
        }
    }

    @Composable
    fun passengerVerifyContent(onConfirm: (String) -> Unit, modifier: Modifier = Modifier) {
        // Holds the joined digits from CharInputBoxGroup; it starts empty and is read only when
        // the confirm button is pressed.
        val number = remember {
            mutableStateOf("")
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pressing back reports an empty string as the result instead of any partial input.
            Toolbar(
                Modifier.background(colorResource(id = R.color.public_gray_f9f)),
                title = "安全验证",
                backClick = { resultAndDismiss("") },
                test = {
                    Spacer(modifier = Modifier.width(48.dp))
                }
            )
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "请输入乘客手机尾号进行验证",
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                CharInputBoxGroup(
                    onValueChange = { number.value = it },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp)
                )
                // Takes the remaining height of the column, which pushes the confirm button to the
                // bottom.
                Spacer(modifier = Modifier.weight(1f))
                Button(
                    onClick = {
                        onConfirm(number.value)
                        dismiss()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 25.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.public_app_color),
                        contentColor = colorResource(R.color.public_app_color)
                    )
                ) {
                    Text(text = "确认信息", fontSize = 17.sp, color = Color.White)
                }
            }
        }
    }

    @Composable
    fun CharInputBoxGroup(
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // One entry per box, each either empty or a single digit; the list length of four must
        // match the focus requesters and the loop bound.
        val numList = remember {
            mutableStateListOf<String>("", "", "", "")
        }
        // Rebuilt only when onValueChange changes. It reads numList when called, so it always
        // reports the current entries. Empty entries add nothing, so ["1","","3","4"] reports
        // "134" and the result can be shorter than four.
        val notifyValueChange = remember(onValueChange) {
            {
                val number = numList.fold("") { acc, i -> acc + i }
                println("OnValueChange: $number")
                onValueChange(number)
            }
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // One requester per box, kept across recompositions so the focus effects and the
            // backspace handler can move focus by index.
            val focusRequesters = remember {
                List(4) { FocusRequester() }
            }
            for (index in 0 until 4) {
                val text = numList.get(index)
                // Non-numeric input is stored as empty: "7" stays "7", "a" becomes "". Only single
                // characters arrive from CharInputBox, so the stored value is at most one digit.
                val onValueChanged = remember(index, notifyValueChange) {
                    { value: String ->
                        val number = value.toIntOrNull()
                        numList[index] = number?.toString() ?: ""
                        notifyValueChange()
                    }
                }
                // A separate val for the index, read by the LaunchedEffect below to find the next
                // box.
                val currentIndex = index
                CharInputBox(
                    value = text,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .focusRequester(focusRequesters.get(index))
                        .onKeyEvent {
                            // The text used here comes from the composition that built this
                            // modifier. Example: the boxes hold ["1","2","",""] and backspace is
                            // pressed in box 2. That box is empty, so entry 1 is cleared and focus
                            // moves back to box 1. In a filled box, only that box is cleared.
                            if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) {
                                if (text.isNotEmpty()) {
                                    // 优先删除当前输入框的内容
                                    numList[index] = ""
                                    notifyValueChange()
                                } else if (index > 0) {
                                    // 当前框为空时，删除前一个输入框的内容并跳转
                                    numList[index - 1] = ""
                                    notifyValueChange()
                                    // 聚焦到上一个输入框
                                    focusRequesters.getOrNull(index - 1)
                                        ?.requestFocus()
                                }
                            }
                            true
                        }
                )
                val controller = LocalSoftwareKeyboardController.current
                // Restarts whenever this box's text changes. Non-empty text moves focus to the
                // next box. For box 3 getOrNull returns null, so the keyboard controller hides the
                // keyboard instead.
                LaunchedEffect(text) {
                    if (text.isNotEmpty()) {
                        // 跳转到下一个输入框，没有下一个时收起键盘
                        val nextFocusRequester = focusRequesters.getOrNull(currentIndex + 1)
                        nextFocusRequester?.requestFocus() ?: controller?.hide()
                    }
                }
            }
            // On the first composition all four entries are empty, so indexOfFirst gives 0 and the
            // first box gets focus when the dialog opens.
            LaunchedEffect(numList) {
                // 查找第一个未填写的输入框并聚焦
                val index = numList.indexOfFirst { it.isEmpty() }
                focusRequesters.get(index).requestFocus()
            }
        }
    }

    @Composable
    fun CharInputBox(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Updated from onFocusChanged below and used only to pick the border color.
        val isFocused = remember {
            mutableStateOf(false)
        }
        // Moves smoothly between the app color when focused and gray when not, instead of
        // switching at once.
        val borderColor = animateColorAsState(
            targetValue = if (isFocused.value) {
                colorResource(id = R.color.public_app_color)
            } else {
                colorResource(id = R.color.public_gray_e2e)
            },
            label = "border_color"
        )
        // Transparent selection handles and background, together with the transparent cursor, hide
        // text-selection visuals inside the small boxes.
        CompositionLocalProvider(
            LocalTextSelectionColors provides remember {
                TextSelectionColors(
                    handleColor = Color.Transparent,
                    backgroundColor = Color.Transparent
                )
            }
        ) {
            val controller = LocalSoftwareKeyboardController.current
            // The caller owns the value; this field shows only what it is given and forwards a
            // cleaned-up value.
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    // 每个输入框只保留一个字符
                    val number = newValue.trim().firstOrNull()
                    onValueChange(number?.toString() ?: "")
                },
                modifier = modifier.onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                },
                textStyle = TextStyle.Default.copy(
                    color = Color.Black,
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                cursorBrush = SolidColor(Color.Transparent),
                decorationBox = { innerTextField ->
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .border(
                                border = BorderStroke(
                                    width = 2.dp,
                                    color = borderColor.value
                                ),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { controller?.show() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        innerTextField()
                    }
                }
            )
        }
    }

    /**
     * Preview of the full content; its confirm callback sends an empty result like the real back
     * path.
     */
    @Preview(showBackground = true)
    @Composable
    private fun passengerVerifyPreview(modifier: Modifier = Modifier) {
        passengerVerifyContent(onConfirm = {
            resultAndDismiss("")
        })
    }

    /**
     * Preview of a single empty box at a fixed size of 64dp.
     */
    @Preview(showBackground = true)
    @Composable
    private fun numberInputBoxPreview() {
        CharInputBox(value = "", onValueChange = {}, modifier = Modifier
            .padding(20.dp)
            .size(64.dp))
    }

    /**
     * Preview of the four-box group with a no-op callback.
     */
    @Preview(showBackground = true)
    @Composable
    private fun numberInputGroupPreview() {
        CharInputBoxGroup(onValueChange = {})
    }
}
