/*
 * Lets a fragment declare a binding property with `by fragmentBinding()`.
 */
@file:JvmName("FragmentBindingKt")

package cn.seldenor.lpublic.util

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

inline fun <reified T : ViewDataBinding> Fragment.fragmentBinding(): FragmentBinding<T> = FragmentBinding(this)
