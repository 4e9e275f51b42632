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
		activity.runOnUiThread(() -> {
			TextView block = new TextView(activity);
			block.setText(title);
			block.setTextColor(Color.WHITE);
			block.setBackgroundColor(color);
			block.setGravity(Gravity.CENTER);
			block.setMinHeight(240);
			new AlertDialog.Builder(activity).setTitle(title).setView(block)
					.setPositiveButton("关闭", (dialog, which) -> {
						if (onClose != null) {
							onClose.run();
						}
					}).show();
		});
	}
}
