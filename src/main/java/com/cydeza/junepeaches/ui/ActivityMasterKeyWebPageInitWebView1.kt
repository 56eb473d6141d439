package com.cydeza.junepeaches.ui

import android.webkit.WebChromeClient

/**
 * Overrides nothing, so it keeps the platform's WebChromeClient defaults.
 */
class ActivityMasterKeyWebPageInitWebView1 : WebChromeClient()
