package com.drateno.sdk.game.smspay;

/**
 * false means pay at once, without asking the player.
 */
public interface YgIConfirmPayListener {
	/**
	 * @param result true when the player is to confirm the payment first
	 */
	void onResult(boolean result);
}
