// Small stand-in for the OkBus Event interface, written from the app's calls.
package com.base.event;

import android.os.Message;

public interface Event {
    void call(Message msg);
}
