// Small stand-in for the youth banner 1.x OnBannerListener, written from the app's calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
