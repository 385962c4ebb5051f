// Small stand-in for SpringView's header base type, written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;

public abstract class BaseHeader extends SpringPart {
    protected BaseHeader(Context context, boolean showText) {
        super(context, showText);
    }
}
