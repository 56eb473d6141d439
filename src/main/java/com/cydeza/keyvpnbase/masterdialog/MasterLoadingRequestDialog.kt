package com.cydeza.keyvpnbase.masterdialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.cydeza.junepeaches.R

/**
 * Progress dialog with one line of text. A touch outside does not close it.
 */
class MasterLoadingRequestDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.masterkey_dialog_loading)
        setCanceledOnTouchOutside(false)
    }

    fun show(text: String) {
        findViewById<TextView>(R.id.dialog_loading_text).text = text
        show()
    }
}
