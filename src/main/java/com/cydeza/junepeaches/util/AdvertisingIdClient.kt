/*
 * Binds to the Play services advertising-id service, waits for its binder, makes one raw binder
 * call that returns the id string, and unbinds whatever happens. The connection callback hands the
 * binder to the calling thread through a one-slot queue. Service connection callbacks arrive on
 * the main thread, so a caller blocked there would never receive the binder.
 */
package com.cydeza.junepeaches.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Reads the advertising id from Google Play services' identifier service. Off the main thread
 * only; throws where Play services are missing or don't answer.
 */
object AdvertisingIdClient {
    private const val SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START"
    private const val SERVICE_PACKAGE = "com.google.android.gms"
    private const val SERVICE_INTERFACE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"

    @JvmStatic
    @Throws(Exception::class)
    fun getGoogleAdId(context: Context): String? {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot be called from the main thread" }
        // Throws NameNotFoundException when the Play services package is not installed, before any
        // bind is tried.
        context.packageManager.getPackageInfo(SERVICE_PACKAGE, 0)
        val binders = LinkedBlockingQueue<IBinder>(1)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                binders.offer(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val intent = Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE)
        check(context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) { "Google Play services not bound" }
        try {
            // Waits at most ten seconds for onServiceConnected, and a null poll means no binder
            // arrived in time.
            val binder = binders.poll(10, TimeUnit.SECONDS) ?: throw IllegalStateException("Google Play services did not answer")
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(SERVICE_INTERFACE)
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                // Rethrows any exception the service wrote into the reply before the string is
                // read.
                reply.readException()
                return reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        } finally {
            // Runs even when the wait or the call throws, so the binding never outlives this
            // method.
            context.unbindService(connection)
        }
    }
}
