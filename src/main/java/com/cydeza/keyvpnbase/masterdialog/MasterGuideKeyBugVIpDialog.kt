package com.cydeza.keyvpnbase.masterdialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cydeza.junepeaches.R

/**
 * Title, text and up to two buttons. The top button reports the code given to show; the bottom
 * button only closes, and an empty bottom label hides it.
 */
class MasterGuideKeyBugVIpDialog(context: Context) : Dialog(context) {

    interface OnBtnClickListener {
        fun onBtnClick(code: Int)
    }

    private var listener: OnBtnClickListener? = null
    private var code = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.masterkey_dialog_guide)
        findViewById<View>(R.id.dialog_btn_top).setOnClickListener { listener?.onBtnClick(code) }
        findViewById<View>(R.id.dialog_btn_bottom).setOnClickListener { dismiss() }
    }

    fun setmBtnClickListener(l: OnBtnClickListener) {
        listener = l
    }

    fun show(title: String, top: String, bottom: String, content: String, code: Int) {
        this.code = code
        findViewById<TextView>(R.id.dialog_title).text = title
        findViewById<TextView>(R.id.dialog_content).text = content
        findViewById<TextView>(R.id.dialog_btn_top).text = top
        val bottomBtn = findViewById<TextView>(R.id.dialog_btn_bottom)
        bottomBtn.text = bottom
        bottomBtn.visibility = if (bottom.isEmpty()) View.GONE else View.VISIBLE
        show()
    }
}
