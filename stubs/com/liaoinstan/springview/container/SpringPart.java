// Small stand-in for SpringView's header/footer views (common base), written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A header or footer strip: a text that follows the pull state. */
public abstract class SpringPart extends TextView {
    private final boolean showText;

    protected SpringPart(Context context, boolean showText) {
        super(context);
        this.showText = showText;
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(0xff888888);
        onReset();
    }

    protected abstract String pullText();

    protected abstract String releaseText();

    protected abstract String busyText();

    private void show(String s) {
        setText(showText ? s : "");
    }

    /** Called while pulling; overThreshold means releasing now triggers the action. */
    public void onPulling(boolean overThreshold) {
        show(overThreshold ? releaseText() : pullText());
    }

    public void onBusy() {
        show(busyText());
    }

    public void onReset() {
        show(pullText());
    }
}
