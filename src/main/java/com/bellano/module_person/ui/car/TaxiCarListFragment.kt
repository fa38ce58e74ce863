package com.bellano.module_person.ui.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.compose.content

class TaxiCarListFragment: DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // content builds the ComposeView returned as this dialog's view; the lambda supplies its
        // composable UI.
        return content {

        }
    }


}
