package com.drateno.attach.channel;

import android.app.Activity;
import android.content.Context;

import com.duoku.game.DuokuGame;

/**
 * Baidu/Duoku: set-up and the Duoku exit screen.
 */
public class YgAttachChannelAdapterDuoku {
	private static YgAttachChannelAdapterDuoku instance;

	public static YgAttachChannelAdapterDuoku getInstance() {
		if (instance == null) {
			instance = new YgAttachChannelAdapterDuoku();
		}
		return instance;
	}

	/**
	 * initApplication takes a Context and init takes the activity. They are separate calls made at
	 * separate stages.
	 */
	public void initApplication(Context context) {
		DuokuGame.initApplication(context);
	}

	public void init(Activity activity) {
		DuokuGame.init(activity);
	}

	/**
	 * Shows the Duoku exit screen; exiting there finishes the activity.
	 */
	public void exitGame(final Activity activity) {
		// Finishing is left to the exit screen's callback. Nothing else here ends the activity.
		DuokuGame.showExitScreen(activity, new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		});
	}
}
