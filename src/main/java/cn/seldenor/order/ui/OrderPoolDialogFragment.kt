/*
 * Declares an empty dialog fragment that keeps the default DialogFragment behaviour.
 */
package cn.seldenor.order.ui

import androidx.fragment.app.DialogFragment

class OrderPoolDialogFragment : DialogFragment()
