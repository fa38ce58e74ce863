/*
 * Shows a four-box code entry and moves focus between the boxes as characters are typed or
 * deleted. The init block collects the boxes in order, marks the first one active and attaches
 * watchers through setupListeners. A click on the container refocuses a box and forces the soft
 * keyboard open. Text watchers move focus forward or back and split a two-character entry across
 * two boxes, while a key listener handles delete in an already empty box. The joined code is read
 * with getStrPassword, sent to a callback once the fourth box is filled, or preloaded with
 * setStrPassword.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import cn.seldenor.lpublic.R

/**
 * AuthCodeView 密码输入框
 */
class AuthCodeView @JvmOverloads constructor(internal var context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Boxes in on-screen order; getStrPassword and the finish watcher loop over indices 0 to 3, so
     * the list has to hold exactly four.
     */
    private val passEditTexts = ArrayList<EditText>(4)
    //验证码的密码
    private var password: String = ""

    init {
        val view = View.inflate(context, R.layout.public_layout_authcode_six, null)
        passEditTexts.add(view.findViewById<View>(R.id.tv_pass1) as EditText)
        passEditTexts.add(view.findViewById<View>(R.id.tv_pass2) as EditText)
        passEditTexts.add(view.findViewById<View>(R.id.tv_pass3) as EditText)
        passEditTexts.add(view.findViewById<View>(R.id.tv_pass4) as EditText)
        passEditTexts[0].isSelected = true
        passEditTexts[0].isCursorVisible = true
        view.findViewById<View>(R.id.framelayout).setOnClickListener { v -> focusAndShowKeyboard(v) }
        addView(view)
        setupListeners()
    }

    /**
     * 焦点和显示键盘
     *
     * @param view 被点击的视图
     */
    private fun focusAndShowKeyboard(view: View) {
        // Looks for a box that already has focus; -1 means none does.
        var flag = -1
        for (i in passEditTexts.indices) {
            if (passEditTexts[i].isFocused)
                flag = i
        }
        if (flag != -1) {
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(passEditTexts[flag], InputMethodManager.SHOW_FORCED)
        } else {
            // With no box focused, resume at the box after the cached code, capped at the last
            // one: "12" picks box 2, "1234" picks box 3 and an empty cache picks box 0.
            val length = password.length.coerceAtMost(passEditTexts.size - 1)
            passEditTexts[length].requestFocus()
            passEditTexts[length].isSelected = true
            passEditTexts[length].isCursorVisible = true
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(passEditTexts[length], InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * 删除键处理，当前输入框为空时焦点回到上一个输入框
     *
     * @param index 索引
     * @param view 触发的视图
     * @param keyCode KeyCode
     * @param event 事件
     * @return [Boolean]
     */
    private fun onBackspaceKey(index: Int, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on key-down, so one press steps back once; returning false lets the box still
        // handle the key itself.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(passEditTexts[index].text.toString()) && index != 0) {
                if (!passEditTexts[index - 1].isFocused) {
                    passEditTexts[index - 1].requestFocus()
                    passEditTexts[index - 1].isSelected = true
                    passEditTexts[index - 1].isCursorVisible = true
                }
            }
        }
        return false
    }

    /**
     * 设置监听
     */
    fun setupListeners() {
        // Called from init; every further call adds one more watcher per box, while
        // setOnKeyListener replaces the earlier key listener.
        for (i in passEditTexts.indices) {
            passEditTexts[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    // One character in any box but the last moves focus to the next box, unless
                    // that box already has it.
                    if (editable.toString().length == 1 && i != passEditTexts.size - 1 && !passEditTexts[i + 1].isFocused) {
                        passEditTexts[i + 1].requestFocus()
                        passEditTexts[i + 1].isSelected = true
                        passEditTexts[i + 1].isCursorVisible = true
                    }
                    // Two characters mean a digit was typed into a filled box: in any box but the
                    // last, the first stays and the rest moves on, e.g. "35" leaves "3" here and
                    // "5" in the next box.
                    if (editable.toString().length == 2 && i != passEditTexts.size - 1) {
                        val s = editable.toString().substring(0, 1)
                        passEditTexts[i].setSelection(s.length)
                        // The text is split only when focus actually moves; both setText calls run
                        // these watchers again, on this box with one character and on the next
                        // with the remainder.
                        if (!passEditTexts[i + 1].isFocused) {
                            passEditTexts[i + 1].requestFocus()
                            passEditTexts[i + 1].isSelected = true
                            passEditTexts[i + 1].isCursorVisible = true
                            passEditTexts[i].setText(s)
                            passEditTexts[i + 1].setText(editable.toString().substring(1,
                                    editable.toString().length))
                        }
                    }
                    // Emptying a box steps back to the previous one and puts the cursor after its
                    // text, so further deletes continue there.
                    if (editable.toString().isEmpty() && i != 0 && !passEditTexts[i - 1].isFocused) {
                        passEditTexts[i - 1].requestFocus()
                        passEditTexts[i - 1].isSelected = true
                        passEditTexts[i - 1].isCursorVisible = true
                        passEditTexts[i - 1].setSelection(passEditTexts[i - 1].text.length)
                    }
                }
            })
            // Each box gets its own key listener, so onBackspaceKey knows which index fired.
            val finalI = i
            passEditTexts[i].setOnKeyListener(
                    { v, keyCode, event -> onBackspaceKey(finalI, v, keyCode, event) })
        }
    }

    /**
     * 获取Str密码
     *
     * @return [String]
     */
    fun getStrPassword(): String {
        // Whitespace and control characters are trimmed, and empty boxes add nothing: "1", "",
        // "3", "4" gives "134".
        password = ""
        for (i in 0..3) {
            password = password + passEditTexts[i].text.toString().trim { it <= ' ' }
        }
        return password
    }

    //设置监听方法，在第四位输入完成后触发
    fun setOnFinishInput(pass: OnPasswordInputFinish) {
        // Watches only the fourth box and fires when it holds exactly one character; each call
        // adds another watcher, so the callback runs once per registration.
        passEditTexts[3]
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                            charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    }

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                    override fun afterTextChanged(editable: Editable) {
                        if (editable.toString().length == 1) {
                            password = ""
                            for (i in 0..3) {
                                password = password + passEditTexts[i].text
                                        .toString().trim { it <= ' ' }
                            }
                            pass.onInputFinish(password)
                        }
                    }
                })

    }

    /**
     * Box i gets code[i]; characters past the fourth are ignored, and each setText runs the box
     * watchers, which move focus along.
     */
    fun setStrPassword(code: String) {
        try {
            for (i in passEditTexts.indices) {
                passEditTexts[i].setText(code[i].toString())
            }
        } catch (e: Exception) {
            // code 位数不足时只填充已有的部分
        }

        // Focus is put back on the first box after filling, since the watchers will have moved it
        // forward.
        password = ""
        passEditTexts[0].requestFocus()
        passEditTexts[0].isSelected = true
        passEditTexts[0].isCursorVisible = true
    }

    //验证码的监听
    interface OnPasswordInputFinish {
        /**
         * Receives the joined, trimmed text of all four boxes.
         */
        fun onInputFinish(strPassword: String)
    }
}
