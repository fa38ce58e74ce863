/*
 * Shows a full-screen dialog that asks for the last digits of a passenger's phone number and
 * passes the entered string to a listener. Each CharInputBox holds one digit, and
 * CharInputBoxGroup keeps four of them in a state list. On every change the group joins them and
 * pushes the result up into ConfirmContent's state. The confirm button hands that string out,
 * while the toolbar's back action reports an empty string. Callers must go through showDialog so
 * the listener is set before the dialog appears. Focus moves forward as digits arrive and backward
 * on Backspace.
 */
package com.bellano.module_person.ui.order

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
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.Toolbar
import kotlinx.coroutines.launch

class ConfirmPassengerBoardTaxiOrderNewDialog : DialogFragment() {
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val viewModel by activityViewModels<PersonalOrderVModel>()

    /**
     * 确认乘客上车监听
     */
    interface ConfirmPassengerBoardDialogListener {
        /**
         * 输入确定
         */
        fun onCodeConfirmed(code: String)
    }

    /**
     * Held only in memory and set only by showDialog; while it is null, deliverResultAndDismiss
     * drops the result through the safe call.
     */
    private var listener: ConfirmPassengerBoardDialogListener? = null


    /**
     * Supplies the full-screen style that super.onCreateDialog uses when it builds the dialog
     * window.
     */
    override fun getTheme() = R.style.public_FullscreenDialog

    /**
     * A single square cell whose text is cut down to at most one character before it reaches the
     * caller, with the cursor and selection handles hidden.
     */
    @Composable
    fun CharInputBox(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // 输入框当前是否获取焦点
        var focused by remember { mutableStateOf(false) }
        // Animates between the app colour when focused and light gray when not, driven by the
        // focus flag set in onFocusChanged.
        val borderColor by animateColorAsState(targetValue = if (focused) colorResource(R.color.public_app_color) else colorResource(R.color.public_gray_e2e), label = "border_color")
        // 隐藏文本选择色
        val textSelectionColors = remember {
            // Remembered so the same transparent colours are provided on every recomposition;
            // without them the selection handle would still show.
            TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        }
        CompositionLocalProvider(
            LocalTextSelectionColors provides textSelectionColors,
        ) {
            val keyboardController = LocalSoftwareKeyboardController.current
            BasicTextField(
                value = value,
                onValueChange = {
                    val trimmedValue = it.trim()
                    // 只保存一个字符
                    val lengthCheck = if (trimmedValue.isEmpty()) {
                        ""
                    } else {
                        // Keeps only the newest character. Example: the box holds "3" and the user
                        // types 5, the field reports "35", and "5" is passed on. An all-space
                        // input trims to empty and yields "".
                        trimmedValue[trimmedValue.length - 1].toString()
                    }
                    onValueChange(lengthCheck)
                },
                modifier = modifier
                    .onFocusChanged { focused = it.isFocused },
                textStyle = TextStyle.Default.copy(
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontSize = 22.sp
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorBrush = SolidColor(Color.Transparent), // 隐藏光标
                decorationBox = { innerTextField ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // 点击容器时显示此单行文本输入框的键盘
                    Box(
                        modifier = Modifier
                            .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { keyboardController?.show() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The text field sits inside the bordered box, so a tap anywhere in the
                        // cell opens the keyboard, with no ripple because indication is null.
                        innerTextField()
                    }
                }
            )
        }
    }

    /**
     * Four digit cells whose joined text is reported through onValueChange on every edit. The
     * string can be shorter than four when some cells are empty.
     */
    @Composable
    fun CharInputBoxGroup(
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // One string per cell. It is a snapshot list, so writing an index recomposes the cell that
        // reads it.
        val numList =
            remember { mutableStateListOf("", "", "", "") }

        // 当输入内容改变时候的回调
        val onValueChanger: () -> Unit = remember(onValueChange) {
            {
                val value = numList.joinToString("")
                println("OnValueChange: $value")
                onValueChange(value)
            }
        }

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            val focusRequesters = remember {
                // One requester per cell, remembered so index i always refers to the same cell as
                // numList[i].
                List(4) { FocusRequester() }
            }
            for (i in 0 until 4) {
                val number = numList[i]

                val onNumberChange: (String) -> Unit = remember(i, onValueChanger) {
                    {
                        // A non-digit clears the cell. Example: "7" parses to 7 and is stored as
                        // "7", while "-" or "." gives null and stores "".
                        it.toIntOrNull()?.let {
                            numList[i] = it.toString()
                        } ?: run {
                            numList[i] = ""
                        }
                        onValueChanger()
                    }
                }

                CharInputBox(
                    value = number,
                    onValueChange = onNumberChange,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .focusRequester(focusRequesters[i])
                        .onKeyEvent {
                            // Backspace on a filled cell clears it. On an empty cell it clears the
                            // previous one and moves focus there. Example: cells "1","2","",""
                            // with focus on cell 2 clear cell 1 and focus it. On an empty first
                            // cell nothing happens.
                            if (it.key == Key.Backspace && it.type == KeyEventType.KeyDown) {
                                if (number.isNotEmpty()) {
                                    // 编辑状态，删除的是当前的字符
                                    numList[i] = ""
                                    onValueChanger()
                                } else {
                                    if (i > 0) {
                                        // 非首字符空的情况， 删除上一个框的字符
                                        numList[i - 1] = ""
                                        onValueChanger()
                                        focusRequesters.getOrNull(i - 1)?.requestFocus()
                                    }
                                }
                            }
                            // Every key event reaching this cell is reported as handled, not just
                            // Backspace.
                            true
                        }
                )
                // 键盘控制
                val keyboardController = LocalSoftwareKeyboardController.current
                // 输入后聚焦下一个框，没有下一个框时隐藏键盘
                LaunchedEffect(key1 = number) {
                    // Runs whenever this cell's digit changes. A new digit focuses cell i+1, and
                    // on the last cell getOrNull(4) is null, so the keyboard is hidden. Clearing a
                    // cell leaves focus where it is.
                    if (number.isNotEmpty()) {
                        focusRequesters.getOrNull(i + 1)?.requestFocus() ?: run {
                            keyboardController?.hide()
                        }
                    }

                }
            }

            // 聚焦到第一个空白框
            LaunchedEffect(key1 = numList) {
                // Keyed on the list object itself. At first composition all four cells are empty,
                // so the index is 0 and the first cell takes focus.
                val index = numList.indexOfFirst {
                    it.isEmpty()
                }
                focusRequesters[index].requestFocus()
            }
        }
    }

    @Composable
    fun ConfirmContent(
        onConfirm: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Holds the latest joined digits from the group and is read only when the button is
        // pressed.
        var passengerPhone by remember { mutableStateOf("") }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 头部标题
            Toolbar(
                modifier = Modifier.background(colorResource(R.color.public_gray_f9f)),
                title = "安全验证",
                onBackClick = {
                    deliverResultAndDismiss("")
                },
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "安全验证",
                            fontSize = 16.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            )
            // 底部对话框内容
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 内容描述
                Text(text = "请输入乘客手机尾号进行验证", letterSpacing = 1.sp, fontWeight = FontWeight.Bold)
                // The group keeps its own digit list; this callback only mirrors the joined string
                // into passengerPhone.
                CharInputBoxGroup(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp),
                    onValueChange = { value ->
                        // 更新当前开始行程的验证码
                        passengerPhone = value
                    })
                // Takes whatever height is left in the column, placing the button after it.
                Spacer(modifier = Modifier.weight(1f))
                // 底部确认按钮
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 25.dp),
                    onClick = {
                        // 确认上单手机尾号
                        onConfirm(passengerPhone)
                        dismiss()
                    },
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.public_app_color),
                        contentColor = Color.White,
                    ),
                ) {
                    // Sends whatever is in passengerPhone, including a partial or empty string,
                    // then dismisses the dialog directly.
                    Text(text = "确  定", fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }


    @Preview(showBackground = true)
    @Composable
    private fun previewCharInputBoxGroup() {
        CharInputBoxGroup(onValueChange = {})
    }

    @Preview(showBackground = true)
    @Composable
    private fun previewCharInputBox() {
        CharInputBox(
            value = "",
            onValueChange = { it.toList() },
            modifier = Modifier
                .padding(20.dp)
                .size(64.dp)
        )
    }

    @Preview(showBackground = true)
    @Composable
    private fun previewConfirmContent(
        modifier: Modifier = Modifier,
    ) {
        ConfirmContent(onConfirm = {
            deliverResultAndDismiss("")
        })
    }

    /**
     * 回调通知上层手机尾号，并关闭弹窗
     */
    private fun deliverResultAndDismiss(number: String) {
        // The callback and dismiss run in a coroutine tied to the fragment's lifecycle, always in
        // that order, so the listener sees the result before the dialog closes.
        lifecycleScope.launch {
            listener?.onCodeConfirmed(number)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = content {
        // The confirm path goes through deliverResultAndDismiss, so the listener receives the
        // digits typed into the group.
        ConfirmContent(onConfirm = { number ->
            deliverResultAndDismiss(number)
        })
    }

    /**
     * 展示确认乘客上车弹窗
     *
     * @param listener [ConfirmPassengerBoardDialogListener]
     *
     */
    fun showDialog(
        manager: FragmentManager,
        listener: ConfirmPassengerBoardDialogListener
    ) {
        // Must be assigned before show so that the first callback from the content finds a
        // listener.
        this.listener = listener
        // The fragment tag is the class's `toString()` text, for example "class
        // com.bellano.module_person.ui.order.ConfirmPassengerBoardTaxiOrderNewDialog".
        show(manager, ConfirmPassengerBoardTaxiOrderNewDialog::class.toString())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the dialog built by super with the getTheme style and only swaps its window
        // animations. A null window is skipped by the safe call.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        }
    }

}
