package com.unionsy.sdk;

/**
 * Stand-in for the 4399 ad SDK (stubs/): told what became of an ad.
 */
public interface OnSsjjAdsListener {
	void onShowFailed();

	void onShow();

	void onDismiss();
}
