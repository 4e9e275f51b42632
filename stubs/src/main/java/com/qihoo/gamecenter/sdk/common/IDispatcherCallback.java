package com.qihoo.gamecenter.sdk.common;

/**
 * Stand-in for Qihoo 360's game SDK (stubs/): receives a call's result, as JSON.
 */
public interface IDispatcherCallback {
	void onFinished(String data);
}
