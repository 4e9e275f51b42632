package com.EldeLor.SkiSafariATDev;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, playing Unity's part; not a test. It starts the app under Robolectric as Android would
 * (the manifest's application, then UnityPlayerMainActivity created, started and resumed), then
 * makes the calls named on the command line, in order:
 * <ul>
 * <li>{@code method} or {@code method:argument}: calls that public method of the activity by name, as
 * Unity does, and prints what it returns;</li>
 * <li>{@code click:text}: presses the button with that text on the dialog on screen;</li>
 * <li>{@code key=value}: sets that system property, e.g. the online switch
 * {@code umeng.Exit_jptj_4399_2.1.0=on}.</li>
 * </ul>
 * After each call the main looper runs; messages to Unity are printed by UnityPlayer, and each dialog
 * that opens is printed with its title, message and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

	/**
	 * JUnitCore runs the class itself and takes no arguments for it, so the calls travel in a
	 * system property. They are joined by newlines, so one call cannot contain a newline.
	 */
	public static void main(String[] args) {
		System.setProperty("unity.calls", String.join("\n", args));
		Result result = new JUnitCore().run(UnityHost.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit status is 0 only when play passed. Each failure's trace has already gone to
		// stderr.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		// setup() takes the activity through create, start and resume, as a launch would.
		UnityPlayerMainActivity activity = Robolectric.buildActivity(UnityPlayerMainActivity.class).setup().get();
		// A dialog opened at start-up is printed and kept, so the first call can be a click on it.
		Dialog dialog = settle(activity, null);
		// With no calls, the property's default gives one empty call, which is skipped below.
		for (String call : System.getProperty("unity.calls", "").split("\n")) {
			int colon = call.indexOf(':'), equals = call.indexOf('=');
			if (call.isEmpty()) {
				continue;
			} else if (equals > 0 && (colon < 0 || equals < colon)) {
				System.setProperty(call.substring(0, equals), call.substring(equals + 1));
				System.out.println("> set " + call);
				continue;
			}
			String name = colon < 0 ? call : call.substring(0, colon);
			String argument = colon < 0 ? null : call.substring(colon + 1);
			if (name.equals("click")) {
				System.out.println("> click " + argument);
				// With no dialog on screen, click throws "no dialog button". A dialog that is not
				// an AlertDialog fails the cast instead.
				click((AlertDialog) dialog, argument);
			} else {
				// Only zero or one argument is supported. Overloads with the same count are told
				// apart by nothing but getMethods order.
				Method method = find(name, argument == null ? 0 : 1);
				System.out.println("> " + call);
				Object value = argument == null ? method.invoke(activity) : method.invoke(activity, convert(argument, method.getParameterTypes()[0]));
				if (method.getReturnType() != void.class) {
					System.out.println("  -> " + value);
				}
			}
			// The dialog is carried forward so that settle prints only one that is new.
			dialog = settle(activity, dialog);
		}
	}

	/**
	 * getMethods includes the public methods inherited from Activity, so those can be called too.
	 */
	private static Method find(String name, int parameters) {
		for (Method method : UnityPlayerMainActivity.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == parameters) {
				return method;
			}
		}
		throw new IllegalArgumentException("UnityPlayerMainActivity has no public " + name + " of " + parameters + " argument(s)");
	}

	/**
	 * An int parameter rejects text that is not a number with NumberFormatException. A boolean is
	 * true only for "true", in any case. Other parameter types get the String as it is.
	 */
	private static Object convert(String argument, Class<?> type) {
		if (type == int.class) {
			return Integer.parseInt(argument);
		}
		return type == boolean.class ? (Object) Boolean.parseBoolean(argument) : argument;
	}

	private static void click(AlertDialog dialog, String text) {
		// Buttons are tried positive, negative, then neutral. The first whose text matches exactly
		// is pressed.
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
			Button button = dialog == null ? null : dialog.getButton(which);
			if (button != null && text.contentEquals(button.getText())) {
				button.performClick();
				return;
			}
		}
		throw new IllegalArgumentException("no dialog button " + text);
	}

	/**
	 * Runs the main looper, with time for work that other threads hand to it, and prints the activity
	 * started and the dialog on screen when it is a new one.
	 */
	private static Dialog settle(Activity activity, Dialog before) throws InterruptedException {
		// Three idle rounds with 100 ms sleeps give other threads about 300 ms to post work. The
		// last idle runs whatever they posted during the final sleep.
		for (int i = 0; i < 3; i++) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity consumes the intent, so each started activity is printed once.
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			System.out.println("  started " + started);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dialog that is the same as before, or no longer showing, is not printed, but it is
		// still returned.
		if (dialog != null && dialog != before && dialog.isShowing()) {
			StringBuilder text = new StringBuilder("  dialog: ");
			if (dialog instanceof AlertDialog) {
				ShadowAlertDialog shadow = Shadows.shadowOf((AlertDialog) dialog);
				text.append(shadow.getTitle()).append(" | ").append(shadow.getMessage());
				// Only the positive and negative buttons are printed, though click can also press
				// a neutral one.
				for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
					Button button = ((AlertDialog) dialog).getButton(which);
					if (button != null && button.getVisibility() == Button.VISIBLE) {
						text.append(" [").append(button.getText()).append("]");
					}
				}
			}
			System.out.println(text);
		}
		return dialog;
	}
}
