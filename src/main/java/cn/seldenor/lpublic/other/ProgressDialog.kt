/*
 * Shows a single non-cancelable progress dialog with an optional message. buildProgress creates a
 * dialog only when none is held, so repeated showProgress calls keep the first dialog and its
 * first message. dismissDialog dismisses the dialog and clears the field, so the next showProgress
 * builds a new one.
 */
package cn.seldenor.lpublic.other

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.seldenor.lpublic.R

class ProgressDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private fun buildProgress(msg: String) {
        if (dialog == null) {
            this.dialog = AlertDialog.Builder(context)
                .create()
                .apply {
                    // Showing first lets the dialog set up its own window before that window's
                    // content is replaced with the progress layout.
                    this.show()
                    this.setCancelable(false)
                }.apply {
                    this.window!!.apply {
                        setContentView(R.layout.public_layout_progress_dialog)
                        this.setBackgroundDrawable(BitmapDrawable(this@ProgressDialog.context.resources))
                        val pb: TextView = this.findViewById(R.id.public_progress_message)
                        // An empty message, the default, hides the text view instead of leaving a
                        // blank line.
                        if (TextUtils.isEmpty(msg)) {
                            pb.visibility = View.GONE
                        } else {
                            pb.visibility = View.VISIBLE
                            pb.text = msg
                        }
                    }
                }
        }
    }


    @JvmOverloads
    fun showProgress(msg: String = "") {
        this.buildProgress(msg)
    }

    fun dismissDialog() {
        this.dialog?.apply {
            this.dismiss()
            this@ProgressDialog.dialog = null
        }
    }

}
