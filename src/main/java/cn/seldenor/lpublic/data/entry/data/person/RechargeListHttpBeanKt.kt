/*
 * Turns timestamp strings like 2020-01-02 03:04:05 into epoch milliseconds through one shared
 * formatter using the device default locale and time zone.
 */
@file:JvmName("RechargeListHttpBeanKt")

package cn.seldenor.lpublic.data.entry.data.person

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("ConstantLocale")
val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

/**
 * Throws ParseException when the string's start does not match the pattern, and extra trailing
 * text is ignored.
 */
val String.timeInMillis: Long?
    @Throws(ParseException::class)
    get() = simpleDateFormat.parse(this)?.time
