/*
 * Exposes the timercancel property of one page as a Kotlin mutable property reference. get and set
 * read and write it directly on that page.
 */
package com.cydeza.junepeaches.ui

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ActivityMasterKeyMainPageTimercancelReference(page: ActivityMasterKeyMainPage) :
	MutablePropertyReference0Impl(page, ActivityMasterKeyMainPage::class.java, "timercancel", "getTimercancel()Landroid/os/CountDownTimer;", 0) {

	override fun get(): Any? {
		return (receiver as ActivityMasterKeyMainPage).timercancel
	}

	/**
	 * A null value fails the non-null CountDownTimer cast with an exception.
	 */
	override fun set(value: Any?) {
		(receiver as ActivityMasterKeyMainPage).timercancel = value as CountDownTimer
	}
}
