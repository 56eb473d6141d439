/*
 * Tracks connectivity for the process. init registers a receiver on the application context for
 * the connectivity-change action. Each broadcast classifies the active network and records the
 * NetType name in the user settings, NONE when there is no connection. The receiver is never
 * unregistered, so each extra call to init adds another receiver that writes the same value.
 */
package com.cydeza.junepeaches.netlistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

/**
 * Follows the connectivity broadcasts from the application's start and keeps the current NetType
 * in the settings, as its name.
 */
public class NetworkListener implements NetChangeListener {
    private static final NetworkListener INSTANCE = new NetworkListener();

    public static NetworkListener getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Registering on the application context ties the receiver to the application rather than
        // to the context passed in.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetType netType = getNetType(context);
                if (netType == NetType.NONE) {
                    onDisConnect();
                } else {
                    onConnect(netType);
                }
            }
        }, new IntentFilter(Constants.ANDROID_NET_CHANGE_ACTION));
    }

    @Override
    public void onConnect(NetType netType) {
        MasterAppUserSettingsKey.INSTANCE.setNetwork(netType.name());
    }

    @Override
    public void onDisConnect() {
        MasterAppUserSettingsKey.INSTANCE.setNetwork(NetType.NONE.name());
    }

    /**
     * WIFI for Wi-Fi, CMWAP for a mobile network through a WAP gateway, CMNET for any other
     * connection, NONE without one.
     */
    private static NetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // For example, a non-Wi-Fi connection whose extra info contains "wap" in any letter case
        // gives CMWAP, and one with no extra info gives CMNET.
        if (info.getExtraInfo() != null && info.getExtraInfo().toLowerCase().contains("wap")) {
            return NetType.CMWAP;
        }
        return NetType.CMNET;
    }
}
