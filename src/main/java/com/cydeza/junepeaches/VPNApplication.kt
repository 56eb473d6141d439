/*
 * Sets up each app process. Storage and the key manager are initialised in every process. Only the
 * main process also forces dark theme, starts the VPN key manager and the network listener, and
 * subscribes to two event codes whose arrival finishes every open activity. Every process then
 * fetches the Google advertising id on a one-off background thread and stores it as the adid. The
 * companion offers static helpers for the store page, an email chooser and a new GooglePlayHelper.
 */
package com.cydeza.junepeaches

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatDelegate

import com.android.support.Logger
import com.android.support.SupportApplication
import com.android.support.activity.ActivityStack
import com.android.support.eventbus.EventBus
import com.cydeza.junepeaches.netlistener.NetworkListener
import com.cydeza.junepeaches.util.AdvertisingIdClient
import com.cydeza.junepeaches.util.GooglePlayHelper
import com.cydeza.keyvpnbase.MastrVPNKeyManager
import com.cydeza.keyvpnbase.PeachesMasterEnv
import com.cydeza.keyvpnbase.appsettings.MMKVHelper
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey
import com.cydeza.keyvpnbase.nethttputil.MasterAppKeyManager
import com.cydeza.keyvpnbase.utils.DeviceUtil

import java.util.Stack
import java.util.concurrent.Executors

class VPNApplication : SupportApplication(), EventBus.OnEventListener {
	private var adid: String? = null
	var googlePlayUtil: GooglePlayHelper? = null

	override fun onProcessCreate(pid: Int, processName: String) {
		MMKVHelper.instance.init(this)
		MasterAppKeyManager.getInstance().init(this, PeachesMasterEnv.DEVELOP, PeachesMasterEnv.OPEN_LOG, false)
		// Only the main process registers for these events, so onEvent and finishAll run only
		// there.
		if (isMainProcess(processName)) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
			MastrVPNKeyManager.init()
			NetworkListener.getInstance().init(this)
			//收到这两个事件时关闭所有页面
			EventBus.getDefault(true).register(
				this, 600000, 600001
			)
		}
		googlePlayUtil = GooglePlayHelper()

		// The lookup runs off the calling thread, so onProcessCreate returns before the adid is
		// stored.
		val executor = Executors.newSingleThreadExecutor()
		executor.execute {
			try {
				adid = AdvertisingIdClient.getGoogleAdId(applicationContext)
				Logger.e("VPNApplication==", "adid:$adid")
				// adid.toString() turns a null result into the text "null" instead of throwing, so
				// the device id fallback below is used only when getGoogleAdId throws.
				MasterAppUserSettingsKey.setAdid(adid.toString())
			} catch (e: Exception) {
				e.printStackTrace()
				MasterAppUserSettingsKey.setAdid(DeviceUtil.getDeviceId())
			}
		}
		// Its thread ends once the one task has run.
		executor.shutdown()
	}

	//关闭app的
	override fun onEvent(type: Int, data: Any?) {
		// Neither the event type nor the payload is checked, so each delivered event finishes all
		// activities.
		finishAll()
	}

	//通过反射取得 ActivityStack 内部的栈，逐个 finish
	private fun finishAll() {
		// The name must match the private field of ActivityStack exactly; otherwise
		// getDeclaredField throws NoSuchFieldException, and nothing here catches it.
		val declaredField = ActivityStack::class.java.getDeclaredField("mActivityStack")
		declaredField.isAccessible = true
		// The as? cast gives null when the field holds something other than a Stack, and then no
		// activity is finished.
		val mActivityStack = declaredField[ActivityStack.getInstance()] as? Stack<Activity>
		if (mActivityStack != null) {
			for (activity in mActivityStack) {
				activity.finish()
			}
		}
	}

	companion object {
		/**
		 * NEW_TASK is required because the intent starts from the application context, not an
		 * activity. Any failure, such as no app handling the market: URI, is printed and ignored.
		 */
		fun toGooglePlay() {
			try {
				val application = SupportApplication.getApplication()
				val uri =
					Uri.parse("market://details?id=" + application!!.packageName)
				val it = Intent(Intent.ACTION_VIEW, uri)
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				application.startActivity(it)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		fun sendEmail() {
			// The chooser opens from the top activity on the stack; if there is none, the call
			// does nothing.
			val activity = ActivityStack.getInstance().getCurrentActivity()
			try {
				val uri = Uri.parse(
					"mailto:"
							+ "support@mailbox.example"
				)
				val mTos = arrayOf("support@mailbox.example")
				val mIntent = Intent(Intent.ACTION_SENDTO, uri)
				mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
				mIntent.putExtra(Intent.EXTRA_TEXT, "")
				mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				activity?.startActivity(
					Intent.createChooser(
						mIntent, "Please choose email client"
					)
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}

		private var googlePlayUtil: GooglePlayHelper? = null



		/**
		 * Each read builds a new GooglePlayHelper and replaces the stored one, so two reads never
		 * return the same instance.
		 */
		val billingClient: GooglePlayHelper?
			get() {
				googlePlayUtil = GooglePlayHelper()
				return googlePlayUtil
			}
	}
}
