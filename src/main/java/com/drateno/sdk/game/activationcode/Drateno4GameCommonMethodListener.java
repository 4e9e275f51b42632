package com.drateno.sdk.game.activationcode;

/**
 * Called at most once per dialog, when a code is confirmed. Cancel calls nothing.
 */
public interface Drateno4GameCommonMethodListener {
	/**
	 * @param message the method's result, as JSON
	 */
	void callback(String message);
}
