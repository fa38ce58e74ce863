/*
 * Shows a full-screen dialog where a four-digit code is typed into separate boxes and then
 * confirmed. CharInputBoxGroup keeps the digits in a state list, moves focus forward as each box
 * fills and back on Backspace, and reports the concatenated text to CodeVerifyContent, which holds
 * it in number. Confirming passes that text through onCodeEntered to the listener given to
 * showDialog, then dismisses the dialog. The toolbar's back action takes the same path with an
 * empty string. The listener has to be set before the dialog is used, because onCodeEntered calls
 * it only when it is non-null.
 */
package cn.seldenor.taxi.compose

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
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.*
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.Composable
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
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel
import kotlinx.coroutines.launch

class ConfirmPassengerBoardTaxiNewDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so this is the same instance the activity holds.
     */
    val viewModel: TaxiOrderDetailViewModel by activityViewModels()
    /**
     * This is a plain field, so a dialog that the FragmentManager restores after recreation has it
     * null; onCodeEntered then only dismisses.
     */
    var listener: ConfirmPassengerBoardDialogListener? = null

    /**
     * Uses the lpublic fullscreen dialog style, so the dialog covers the screen.
     */
    override fun getTheme(): Int {
        return R.style.public_FullscreenDialog
    }

    /**
     * content from androidx.fragment.compose returns a ComposeView that hosts the composable.
     * Because onConfirm is bound to onCodeEntered, the confirm button reports through the
     * listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        CodeVerifyContent(onConfirm = this::onCodeEntered)
    }

    /**
     * Stores the listener before showing so it is in place when the user acts. The tag is the
     * KClass string, which has the form "class" followed by the qualified class name.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        listener: ConfirmPassengerBoardTaxiNewDialog.ConfirmPassengerBoardDialogListener
    ) {
        this.listener = listener
        show(fragmentManager, ConfirmPassengerBoardTaxiNewDialog::class.toString())
    }

    // The name TaxiOrderDetailedNewActivity calls showDialog by.
    fun show(
        fragmentManager: FragmentManager,
        listener: ConfirmPassengerBoardTaxiNewDialog.ConfirmPassengerBoardDialogListener
    ) = showDialog(fragmentManager, listener)

    /**
     * Applies the fullscreen animation style to the dialog window; the safe call skips this when
     * there is no window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        return dialog
    }

    /**
     * Receives the entered digits, or "" when the user backs out through the toolbar.
     */
    interface ConfirmPassengerBoardDialogListener {
        fun onCodeConfirmed(code: String)
    }

    // ---------------- Compose UI ----------------

    @Composable
    fun CharInputBox(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Tracks focus only to choose the border color.
        var isFocused by remember { mutableStateOf(false) }

        // The border fades to the app color when the box is focused and back to gray when it is
        // not.
        val borderColor by animateColorAsState(
            targetValue = if (isFocused)
                colorResource(R.color.public_app_color)
            else
                colorResource(R.color.public_gray_e2e),
            label = "border_color"
        )
        // Transparent selection colors mean long-press selection draws nothing, which matches the
        // transparent cursor.
        val noColorTextSelectionColors = remember {
            TextSelectionColors(Color.Transparent, Color.Transparent)
        }

        CompositionLocalProvider(
            LocalTextSelectionColors provides noColorTextSelectionColors) {
            val keyboardController = LocalSoftwareKeyboardController.current
            // Example: if a box holds "3" and "7" is typed after it, the field passes "37" and
            // only "3" is kept, so a filled box keeps its digit until it is cleared. Input made
            // only of whitespace becomes "".
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    // Keep only a single character of the trimmed input
                    val digit = newValue.trim().firstOrNull()?.toString().orEmpty()
                    onValueChange(digit)
                },
                modifier = modifier
                    .onFocusChanged { isFocused = it.isFocused },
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
                    Box(
                        modifier = Modifier
                            .border(
                                BorderStroke(2.dp, borderColor),
                                RoundedCornerShape(6.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { keyboardController?.show() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Tapping anywhere in the bordered box shows the software keyboard;
                        // indication null means no ripple is drawn.
                        innerTextField()
                    }
                }
            )
        }
    }

    @Composable
    fun CharInputBoxGroup(
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val count = 4
        // Holds one entry per box, each either "" or a single digit; because it is a state list,
        // each write recomposes the row.
        val nums = remember { mutableStateListOf("", "", "", "") }
        // Example: ["1", "", "3", ""] yields "13", so the reported text does not show which boxes
        // are empty. The lambda is remembered against onValueChange, so it is rebuilt when the
        // caller passes a different callback.
        val onNumsChanged = remember(onValueChange) {
            {
                var text = ""
                nums.forEach { text += it }
                println("OnValueChange: $text")
                onValueChange(text)
            }
        }
        // Created once, one per box, so the focus targets stay the same across recompositions.
        val focusRequesterList = remember {
            List(count) { FocusRequester() }
        }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (index in 0 until count) {
                val focusRequester = focusRequesterList[index]
                // Read during this composition; the Backspace handler below checks this captured
                // value.
                val charStr = nums[index]

                // toIntOrNull turns any non-digit such as "a" or "-" into "", while a digit such
                // as "5" stays "5".
                CharInputBox(
                    value = charStr,
                    onValueChange = { char ->
                        val number = char.toIntOrNull()
                        nums[index] = number?.toString().orEmpty()
                        onNumsChanged()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .focusRequester(focusRequester)
                        .onKeyEvent { event ->
                            // Backspace clears this box, or the previous one when this box is already empty
                            if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                                if (charStr.isNotEmpty()) {
                                    nums[index] = ""
                                    onNumsChanged()
                                } else if (index > 0) {
                                    nums[index - 1] = ""
                                    onNumsChanged()
                                    focusRequesterList.getOrNull(index - 1)?.requestFocus()
                                }
                            }
                            // Returning true marks every key event as handled, not only Backspace.
                            true
                        }
                )

                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                // Keyed on this box's value. When the value becomes non-empty, focus jumps to the
                // next box, and filling the last box (index 3) hides the keyboard. Clearing a box
                // reruns the effect, but nothing happens then.
                LaunchedEffect(charStr) {
                    if (charStr.isNotEmpty()) {
                        val nextFocusRequester = focusRequesterList.getOrNull(index + 1)
                        if (nextFocusRequester != null) {
                            nextFocusRequester.requestFocus()
                        } else {
                            softwareKeyboardController?.hide()
                        }
                    }
                }
            }
            // On first composition every entry is "", so indexOfFirst returns 0 and focus starts
            // in the first box.
            LaunchedEffect(nums) {
                focusRequesterList[nums.indexOfFirst { it.isEmpty() }].requestFocus()
            }
        }
    }

    @Composable
    fun CodeVerifyContent(
        onConfirm: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Holds the concatenated digits reported by the group; this is what the confirm button
        // sends.
        var number by remember { mutableStateOf("") }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's back action goes through onBackClick, which reports "" and dismisses
            // the dialog.
            Toolbar(
                modifier = Modifier.background(colorResource(R.color.public_gray_f9f)),
                title = "安全验证",
                onBackClick = this@ConfirmPassengerBoardTaxiNewDialog::onBackClick
            ) {
            }
            Column(
                modifier = Modifier
                    .background(color = Color.White)
                    .padding(25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 顶部提示文字
                Text(
                    "请输入乘客手机尾号进行验证",
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )

                // Replaces number with the group's text on every change.
                CharInputBoxGroup(
                    onValueChange = { num ->
                        number = num
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 30.dp),
                )
                // weight(1f) takes up the remaining height, which pushes the button to the bottom
                // of the column.
                Spacer(modifier = Modifier.weight(1f))
                // Sends number exactly as it stands, with no length check here; for example, it
                // sends "13" when only two boxes hold digits.
                Button(
                    onClick = { onConfirmClick(onConfirm, number) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 25.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.public_app_color),
                        contentColor = Color.White,
                    ),
                ) {
                    Text("确认上车")
                }
            }
        }
    }

    /**
     * Backing out still notifies the listener, with an empty code.
     */
    private fun onBackClick() {
        onCodeEntered("")
    }

    /**
     * onConfirm is onCodeEntered, bound in onCreateView, and that also dismisses; this method then
     * calls dismiss itself as well.
     */
    private fun onConfirmClick(
        onConfirm: (String) -> Unit,
        number: String
    ) {
        onConfirm(number)
        dismiss()
    }

    /**
     * Runs in lifecycleScope, so it is tied to the fragment's lifecycle; when the listener is null
     * it only dismisses.
     */
    private fun onCodeEntered(number: String) {
        lifecycleScope.launch {
            listener?.onCodeConfirmed(number)
            dismiss()
        }
    }

    // ----------------------------------
    // Preview
    // ----------------------------------

    @Preview(showBackground = true)
    @Composable
    private fun CodeVerifyPreview(
        modifier: Modifier = Modifier
    ) {
        // The preview wires confirm to onCodeEntered(""), so any typed digits are ignored.
        CodeVerifyContent(
            onConfirm = { onCodeEntered("") }
        )
    }

    @Preview(showBackground = true)
    @Composable
    private fun CharInputBoxPreview() {
        // Previews a single empty 64dp box.
        CharInputBox(
            value = "",
            onValueChange = {  },
            modifier = Modifier
                .padding(20.dp)
                .size(64.dp)
        )
    }

    @Preview(showBackground = true)
    @Composable
    private fun CharInputBoxGroupPreview() {
        // Previews the four-box row with a callback that does nothing.
        CharInputBoxGroup(
            onValueChange = {  },
        )
    }
}

/**
 * Toolbar slot content that draws nothing.
 */
val toolbarContent: @Composable BoxScope.() -> Unit = {

}

/**
 * Button row content that draws a white, bold, 16sp label with 4dp padding.
 */
val buttonContent: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(4.dp),
        text = "确定",
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
