/*
 * Adapts the OpenVPN service to the app's VpnLinkClient contract. Commands go out as Intents to
 * OpenVPNService, with the host read from shared user settings. Status comes back through
 * VpnStatus callbacks, which are moved onto the main thread and translated into four
 * MasreVPNStateListener events.
 */
package de.blinkt.openvpn;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.android.support.Logger;
import com.android.support.SupportApplication;
import com.cydeza.keyvpnbase.MasreVPNStateListener;
import com.cydeza.keyvpnbase.VpnLinkClient;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.PRNGFixes;
import de.blinkt.openvpn.core.VpnStatus;

public class OPClient implements VpnLinkClient, VpnStatus.StateListener {
    private MasreVPNStateListener listener;
    private Handler mHandler;

    public OPClient() {
        PRNGFixes.apply();
        // Registration happens at construction, so updates reach updateState even before a
        // listener is set; those are dropped by the null checks.
        VpnStatus.addStateListener(this);
    }

    @Override
    public void setStateListener(MasreVPNStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void connect(MasterNewServerModel serverModel) {
        Logger.e("OPClient===connect===" + MasterAppUserSettingsKey.INSTANCE.getHost() + "===" + serverModel.getCountryName() + "===" + MasterAppUserSettingsKey.INSTANCE.getServerType());
        Application application = SupportApplication.getApplication();
        Intent intent = new Intent(application, OpenVPNService.class);
        // Only the host from settings travels in the Intent; serverModel contributes just its
        // country name to the log line above.
        intent.putExtra("host", MasterAppUserSettingsKey.INSTANCE.getHost());
        // From Android O on, background apps must use startForegroundService, which requires the
        // service to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(application, intent);
        } else {
            application.startService(intent);
        }
    }

    @Override
    public void disconnect() {
        Logger.e("ESA", "disconnect");
        Application application = SupportApplication.getApplication();
        Intent intent = new Intent(application, OpenVPNService.class);
        // Disconnect reuses the start path with an action string, so the service receives it as a
        // start command rather than through a binding.
        intent.setAction("de.blinkt.openvpn.DISCONNECT_VPN");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(application, intent);
        } else {
            application.startService(intent);
        }

    }

    @Override

    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        // Created lazily and then reused; targeting the main looper makes listener callbacks run
        // on the UI thread whatever thread VpnStatus reports from.
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
        Log.d("ESA", "openvpn state=" + level + " state:" + state + " logmessage:" + logmessage);
        mHandler.post(() -> {
            // Levels other than these four are logged and otherwise ignored. The listener is read
            // when the posted task runs, not when the update arrived.
            switch (level) {
                case LEVEL_CONNECTED:
                    if (listener != null)
                        listener.onVPNConnectSuccess();
                    break;
                case LEVEL_AUTH_FAILED:
                    if (listener != null)
                        listener.onVPNConnectFail();
                    break;
                case LEVEL_NOTCONNECTED:
                    if (listener != null)
                        listener.onVPNDisconnected();
                    break;
                case LEVEL_CONNECTING_SERVER_REPLIED:
                    if (listener != null)
                        listener.onVPNConnecting();
                    break;
            }
        });
    }
}
