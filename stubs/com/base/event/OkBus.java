// Small stand-in for the OkBus event bus, written from the app's calls.
package com.base.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tag-based bus. Several receivers may register the same tag; unRegister(tag) removes only the
 * latest registration of that tag. Events are delivered on the main thread to every receiver.
 */
public class OkBus {
    private static volatile OkBus instance;

    private final Map<Integer, List<Event>> receivers = new HashMap<Integer, List<Event>>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkBus getInstance() {
        if (instance == null) {
            synchronized (OkBus.class) {
                if (instance == null) instance = new OkBus();
            }
        }
        return instance;
    }

    /** thread is accepted for compatibility; delivery is always on the main thread. */
    public synchronized void register(int tag, Event ev, int thread) {
        if (ev == null) return;
        List<Event> list = receivers.get(tag);
        if (list == null) {
            list = new ArrayList<Event>();
            receivers.put(tag, list);
        }
        list.add(ev);
    }

    public synchronized void unRegister(int tag) {
        List<Event> list = receivers.get(tag);
        if (list == null || list.isEmpty()) return;
        list.remove(list.size() - 1);
        if (list.isEmpty()) receivers.remove(tag);
    }

    public void onEvent(int tag) {
        onEvent(tag, null);
    }

    public void onEvent(final int tag, final Object payload) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(tag, payload);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(tag, payload);
                }
            });
        }
    }

    private void deliver(int tag, Object payload) {
        List<Event> copy;
        synchronized (this) {
            List<Event> list = receivers.get(tag);
            if (list == null) return;
            copy = new ArrayList<Event>(list);
        }
        for (Event ev : copy) {
            Message msg = new Message();
            msg.what = tag;
            msg.obj = payload;
            ev.call(msg);
        }
    }
}
