package standin;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Part of the stand-ins (stubs/): shows an outside SDK's ad or page as a plain placeholder, a dialog
 * holding one solid block of the given colour with the page's name on it.
 */
public class Placeholder {

	public static void show(final Activity activity, final String title, final int color, final Runnable onClose) {
		Log.d("Placeholder", "show " + title);
		activity.runOnUiThread(() -> builder(activity, title, color).setPositiveButton("关闭", (dialog, which) -> {
			if (onClose != null) {
				onClose.run();
			}
		}).show());
	}

	/** A placeholder dialog, to be given its buttons; build it on the UI thread. */
	public static AlertDialog.Builder builder(Activity activity, String title, int color) {
		TextView block = new TextView(activity);
		block.setText(title);
		block.setTextColor(Color.WHITE);
		block.setBackgroundColor(color);
		block.setGravity(Gravity.CENTER);
		block.setMinHeight(240);
		return new AlertDialog.Builder(activity).setTitle(title).setView(block);
	}
}
