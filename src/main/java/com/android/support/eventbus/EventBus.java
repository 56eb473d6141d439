package com.android.support.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Events by int type. A listener registers for the types it wants; post hands an event to each of
 * them, on the main thread for the bus getDefault(true) gives, on the posting thread otherwise.
 */
public class EventBus {
    private static final EventBus MAIN = new EventBus(true);
    private static final EventBus POSTING = new EventBus(false);

    private final Map<Integer, List<OnEventListener>> mListeners = new ConcurrentHashMap<>();
    private final Handler mHandler;

    private EventBus(boolean mainThread) {
        mHandler = mainThread ? new Handler(Looper.getMainLooper()) : null;
    }

    public static EventBus getDefault(boolean mainThread) {
        return mainThread ? MAIN : POSTING;
    }

    public void register(OnEventListener listener, int... types) {
        for (int type : types) {
            List<OnEventListener> listeners = mListeners.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>());
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void post(int type, Object data) {
        List<OnEventListener> listeners = mListeners.get(type);
        if (listeners == null) {
            return;
        }
        for (OnEventListener listener : listeners) {
            if (mHandler == null) {
                listener.onEvent(type, data);
            } else {
                mHandler.post(() -> listener.onEvent(type, data));
            }
        }
    }

    public interface OnEventListener {
        void onEvent(int type, Object data);
    }
}
