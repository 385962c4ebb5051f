// Small stand-in for SpringView's AliFooter, written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;

public class AliFooter extends BaseFooter {
    public AliFooter(Context context, boolean showText) {
        super(context, showText);
    }

    protected String pullText() { return "上拉加载更多"; }

    protected String releaseText() { return "释放加载"; }

    protected String busyText() { return "正在加载..."; }
}
