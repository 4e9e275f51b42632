package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player (stubs/): UnitySendMessage prints each message to the game
 * and keeps it, so that the start and the tests can see what reached the game.
 */
public class UnityPlayer {
	/** Each message as "object.method(argument)", oldest first. */
	public static final List<String> messages = new ArrayList<String>();

	/**
	 * Unlike Unity, this reaches no GameObject.
	 */
	public static void UnitySendMessage(String object, String method, String argument) {
		String message = object + "." + method + "(" + argument + ")";
		messages.add(message);
		System.out.println("UnitySendMessage " + message);
	}
}
