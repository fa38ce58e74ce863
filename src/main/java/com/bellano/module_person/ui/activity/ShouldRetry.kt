package com.bellano.module_person.ui.activity

import kotlinx.coroutines.delay

// Should retry function
suspend fun shouldRetry(e: Throwable): Boolean {
    e.printStackTrace()
    // Wait for 2 seconds before retrying
    delay(2000L)
    // Always true, so every failure is retried after the delay.
    return true
}
