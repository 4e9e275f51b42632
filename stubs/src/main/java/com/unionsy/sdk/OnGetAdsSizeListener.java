package com.unionsy.sdk;

/**
 * Stand-in for the 4399 ad SDK (stubs/): told the size of a shown banner.
 */
public interface OnGetAdsSizeListener {
	void onGetAdsSize(SsjjAdsView adsView, int width, int height);
}
