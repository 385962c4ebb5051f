// Small stand-in for the SpringView footer NoMoreDataFooter, written from the app's calls.
package com.liaoinstan.springview.container;

import android.content.Context;

/** A footer that only says there is nothing more to load. */
public class NoMoreDataFooter extends BaseFooter {
    public NoMoreDataFooter(Context context) {
        super(context, true);
    }

    protected String pullText() { return "没有更多数据了"; }

    protected String releaseText() { return "没有更多数据了"; }

    protected String busyText() { return "没有更多数据了"; }
}
