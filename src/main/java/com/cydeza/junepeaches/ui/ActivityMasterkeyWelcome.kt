/*
 * Acts as a pass-through launch screen. During setup it shows a long toast when there is no
 * network, then always opens the main page. It finishes itself so it stays off the back stack.
 */
package com.cydeza.junepeaches.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.cydeza.junepeaches.R
import com.cydeza.junepeaches.databinding.ActivityMasterkeyWelcomeBinding
import com.cydeza.junepeaches.ui.base.BaseActivity
import com.cydeza.junepeaches.util.NetUtils

class ActivityMasterkeyWelcome : BaseActivity<ActivityMasterkeyWelcomeBinding?>() {
    override fun setupData() {}
    override fun setupView(savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        // The network check only warns; it never stops the navigation below.
        if (!NetUtils.isNetworkConnected(this)) {
            Toast.makeText(this, this.getString(R.string.master_no_network), Toast.LENGTH_LONG)
                .show()
        }
        val it = Intent(this, ActivityMasterKeyMainPage::class.java)
        startActivity(it)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_masterkey_welcome
    }
}
