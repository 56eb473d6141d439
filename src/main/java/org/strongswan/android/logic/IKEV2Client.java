/*
 * Adapts the strongSwan VpnStateService to the app's VpnLinkClient contract through a local
 * service binding. Construction installs a key store security provider and starts an asynchronous
 * bind. Until onServiceConnected delivers the service, connect and disconnect do nothing. Once
 * bound, this object listens for state changes and turns the service's current state into
 * MasreVPNStateListener events.
 */
package org.strongswan.android.logic;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.support.SupportApplication;
import com.cydeza.keyvpnbase.MasreVPNStateListener;
import com.cydeza.keyvpnbase.VpnLinkClient;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import java.security.Security;

import org.strongswan.android.security.LocalCertificateKeyStoreProvider;

public class IKEV2Client implements VpnLinkClient, ServiceConnection, VpnStateService.VpnStateListener {
    private VpnStateService service;
    private MasreVPNStateListener listener;

    public IKEV2Client() {
        Security.addProvider(new LocalCertificateKeyStoreProvider());
        Application application = SupportApplication.getApplication();
        // The bind completes later, so a connect called right after construction is dropped
        // silently.
        bindService(application);
    }

    @Override
    public void setStateListener(MasreVPNStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect(MasterNewServerModel serverModel) {
        // Host, nick and password all come from shared settings; serverModel is not consulted.
        connect(MasterAppUserSettingsKey.INSTANCE.getHost(), MasterAppUserSettingsKey.INSTANCE.getNick(), MasterAppUserSettingsKey.INSTANCE.getPw());
    }

    private void bindService(Context context) {
        Intent service = new Intent(context, VpnStateService.class);
        context.bindService(service, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // If the binder is not a LocalBinder, the exception is printed and service stays null,
            // leaving this client inert.
            this.service = ((VpnStateService.LocalBinder) service).getService();
            if (this.service != null)
                this.service.registerListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void connect(String aHost, String aName, String aPw) {
        if (service != null)
            service.connect(aHost, aName, aPw);
    }

    @Override
    public void disconnect() {
        if (service != null)
            service.disconnect();
    }

    @Override
    public void stateChanged() {
        // The callback carries no state, so it is read back from the service; without a listener
        // the update is skipped entirely.
        if (service != null && listener != null) {
            VpnStateService.State state = service.getState();
            Log.e("ESA", "ikev2 state=" + state);
            switch (state) {
                case CONNECTING:
                    if (listener != null)
                        listener.onVPNConnecting();
                    break;
                case CONNECTED:
                    if (listener != null)
                        listener.onVPNConnectSuccess();
                    break;
                case DISCONNECTING:
                case DISABLED:// VPN没有连接
                    if (listener != null)
                        listener.onVPNDisconnected();
                    break;
                // ERROR tears the tunnel down before reporting failure, while unlisted states
                // report failure without disconnecting.
                case ERROR:
                    disconnect();
                    if (listener != null)
                        listener.onVPNConnectFail();
                    break;
                default:
                    if (listener != null)
                        listener.onVPNConnectFail();
                    break;
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the reference turns later connect, disconnect and stateChanged calls into
        // no-ops until onServiceConnected runs again.
        service = null;
    }
}
