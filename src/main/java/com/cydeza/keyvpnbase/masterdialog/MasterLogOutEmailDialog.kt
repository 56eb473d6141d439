/*
 * Wires both buttons once at construction, then show(tip) rewrites the tip text and displays the
 * dialog, so one instance can be shown again with other text.
 */
package com.cydeza.keyvpnbase.masterdialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cydeza.junepeaches.R

/**
 * Sign-out confirmation. Confirm only tells the listener (the screen closes the dialog once the
 * sign-out answers); cancel closes it.
 */
class MasterLogOutEmailDialog(context: Context) : Dialog(context) {

    interface OnLogOutListener {
        fun onLogoutClick()
    }

    private var listener: OnLogOutListener? = null

    init {
        // This must come before setContentView, because window features are fixed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.masterkey_dialog_logout)
        // With no listener set, a confirm tap does nothing and the dialog stays open.
        findViewById<View>(R.id.dialog_logout_confirm).setOnClickListener { listener?.onLogoutClick() }
        findViewById<View>(R.id.dialog_logout_cancel).setOnClickListener { dismiss() }
    }

    fun setLogOutListener(l: OnLogOutListener) {
        listener = l
    }

    fun show(tip: String) {
        findViewById<TextView>(R.id.dialog_logout_tip).text = tip
        show()
    }
}
