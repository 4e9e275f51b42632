package com.unionsy.sdk;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the exit screen's answer.
 */
public interface OnExitScreenListener {
	void onCancel();

	void onExit();
}
