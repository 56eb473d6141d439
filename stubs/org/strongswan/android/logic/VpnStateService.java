// Stand-in for strongSwan's VpnStateService: the native strongSwan engine can't be had here, so no
// tunnel is built; it only walks the connection states and tells its listeners on the main thread.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners can only be added and are never removed, as this stub has no unregisterListener, which
 * strongSwan's service offers.
 */
public class VpnStateService extends Service {

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        ERROR
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile State state = State.DISABLED;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public State getState() {
        return state;
    }

    public void connect(String host, String name, String password) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            setState(State.ERROR);
            return;
        }
        setState(State.CONNECTING);
        // A disconnect before this runs wins.
        mainHandler.post(() -> {
            if (state == State.CONNECTING) {
                setState(State.CONNECTED);
            }
        });
    }

    public void disconnect() {
        if (state != State.DISABLED) {
            setState(State.DISCONNECTING);
            setState(State.DISABLED);
        }
    }

    private void setState(State newState) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setState(newState));
            return;
        }
        state = newState;
        for (VpnStateListener listener : listeners) {
            listener.stateChanged();
        }
    }
}
