// Small stand-in for SpringView's footer base type, written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;

public abstract class BaseFooter extends SpringPart {
    protected BaseFooter(Context context, boolean showText) {
        super(context, showText);
    }
}
