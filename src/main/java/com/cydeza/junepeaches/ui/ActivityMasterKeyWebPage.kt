/*
 * Shows a titled web page in an in-app WebView. start() passes the title and URL as extras from
 * the current top activity. setupView reads them back, configures the WebView and shows one of
 * three views: the page, a no-network panel or a try-again panel. The WebViewClient shows a
 * loading dialog while a page loads, switches to the try-again panel on errors, and keeps every
 * link inside this WebView. onDestroy tears the WebView down before the activity's own teardown.
 */
package com.cydeza.junepeaches.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.android.support.activity.ActivityStack
import com.android.support.view.NestedScrollWebView
import com.cydeza.junepeaches.R
import com.cydeza.junepeaches.databinding.ActivityMasterkeyWebviewBinding
import com.cydeza.junepeaches.ui.base.BaseActivity
import com.cydeza.junepeaches.util.NetUtils
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog

class ActivityMasterKeyWebPage : BaseActivity<ActivityMasterkeyWebviewBinding?>() {
	private var wevpnLoadingDialog: MasterLoadingRequestDialog? = null

	override fun setupView(savedInstanceState: Bundle?) {
		// The dialog is created before initWebView, so the client callbacks, which use it with !!,
		// always find it set.
		wevpnLoadingDialog = MasterLoadingRequestDialog(this@ActivityMasterKeyWebPage)
		getBinding()!!.wevpnWebviewBack.setOnClickListener(View.OnClickListener { finish() })



		// A fully transparent background lets the layout behind the WebView show until content is
		// drawn.
		findViewById<View>(R.id.web_view).setBackgroundColor(Color.parseColor("#00000000"))
		initWebView()

		val title = intent.getStringExtra(EXTRA_TITLE)
		val url = intent.getStringExtra(EXTRA_URL)

		if (title != null) {
			getBinding()!!.wevpnWebviewTitle.text = title
		}
		// A missing URL finishes the activity at once. A missing title only keeps the layout's
		// default title text.
		if (url != null) {
			// The network is checked only once, here. If it is down, the no-network panel is shown
			// and no load is tried.
			if (NetUtils.isNetworkConnected(application)) {
				findViewById<View>(R.id.web_view).visibility = View.VISIBLE
				findViewById<View>(R.id.include_nowork).visibility = View.GONE
				findViewById<View>(R.id.include_try_again).visibility = View.GONE
				findViewById<NestedScrollWebView>(R.id.web_view).loadUrl(url)
			} else {
				findViewById<View>(R.id.web_view).visibility = View.GONE
				findViewById<View>(R.id.include_nowork).visibility = View.VISIBLE
				findViewById<View>(R.id.include_try_again).visibility = View.GONE
			}
		} else {
			finish()
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun initWebView() {
		val settings = findViewById<NestedScrollWebView>(R.id.web_view).settings
		settings.javaScriptEnabled = true
		settings.domStorageEnabled = true
		settings.allowFileAccess = true

		settings.useWideViewPort = true

		findViewById<NestedScrollWebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {}

		findViewById<NestedScrollWebView>(R.id.web_view).webViewClient = object : WebViewClient() {
			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				wevpnLoadingDialog!!.show("loading...")
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				wevpnLoadingDialog!!.dismiss()
			}

			// This overload is called for any failed resource request, so one failed sub-resource
			// also hides the page and shows the try-again panel.
			override fun onReceivedError(
				view: WebView?,
				request: WebResourceRequest?,
				error: WebResourceError?
			) {
				wevpnLoadingDialog!!.dismiss()
				findViewById<View>(R.id.web_view).visibility = View.GONE
				findViewById<View>(R.id.include_nowork).visibility = View.GONE
				findViewById<View>(R.id.include_try_again).visibility = View.VISIBLE
			}

			// The request URL is loaded into the same view and true is returned, so navigation
			// never leaves for another app.
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				if (view != null && request != null) {
					view.loadUrl(request.url.toString())
				}
				return true
			}
		}
	}

	override fun onDestroy() {
		findViewById<NestedScrollWebView>(R.id.web_view).destroy()
		findViewById<NestedScrollWebView>(R.id.web_view).removeAllViews()
		// Calling removeAllViews on the parent also removes any sibling views in that container.
		if (findViewById<NestedScrollWebView>(R.id.web_view).parent
				is ViewGroup
		) {
			(findViewById<NestedScrollWebView>(R.id.web_view).parent as ViewGroup).removeAllViews()
		}
		super.onDestroy()
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_masterkey_webview
	}

	override fun setupData() {}

	companion object {
		private const val EXTRA_TITLE = "title"
		private const val EXTRA_URL = "url"

		/**
		 * With no activity on the stack, the page is not opened and nothing is reported.
		 */
		fun start(title: String, url: String) {
			val activity = ActivityStack.getInstance().getCurrentActivity()
			if (activity != null) {
				val it = Intent(activity, ActivityMasterKeyWebPage::class.java)
				it.putExtra(EXTRA_TITLE, title)
				it.putExtra(EXTRA_URL, url)
				activity.startActivity(it)
			}
		}
	}
}
