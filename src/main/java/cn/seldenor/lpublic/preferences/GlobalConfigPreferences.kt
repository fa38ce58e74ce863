/*
 * Declares the app-wide Preferences DataStore on Context and a router initialiser that calls
 * asLocationStateFlow and discards its result.
 */
package cn.seldenor.lpublic.preferences

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import cn.seldenor.lpublic.router.asLocationStateFlow

/**
 * Declared at top level, so the delegate yields one store per process for this file name.
 */
val Context.preferencesGlobalConfig: DataStore<Preferences> by preferencesDataStore(name = "preferences_global_config")

fun initRouter() {
    // The return value is ignored; only the call's effect matters here.
    asLocationStateFlow()
}
