// Small stand-in for SpringView's AliHeader, written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;

public class AliHeader extends BaseHeader {
    public AliHeader(Context context, boolean showText) {
        super(context, showText);
    }

    protected String pullText() { return "下拉刷新"; }

    protected String releaseText() { return "释放刷新"; }

    protected String busyText() { return "正在刷新..."; }
}
