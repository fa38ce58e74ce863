/*
 * Hosts a screen that makes the window's status bar transparent through StateBarUtils before
 * setting personal_activity_main as its content view.
 */
package com.bellano.module_person.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import cn.seldenor.lpublic.util.StateBarUtils

import com.bellano.module_person.R

class PersonalMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateBarUtils.setTransparentStatusBar(window)
        setContentView(R.layout.personal_activity_main)
    }
}
