// Stand-in for com.youth.banner.listener.OnBannerListener (banner, not served): told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
