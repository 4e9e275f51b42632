package com.talaya.share.android.utils;

import android.content.Context;

/**
 * Looks resources up by name, for code that does not know the app's R class.
 */
public class RR {

	/**
	 * @return the id of the raw resource with that name, 0 when there is none
	 */
	public static int raw(Context context, String name) {
		// getIdentifier looks the name up at run time, which is slower than an R field. 0 means
		// there is no such resource.
		return context.getResources().getIdentifier(name, "raw", context.getPackageName());
	}
}
