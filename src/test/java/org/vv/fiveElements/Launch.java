/*
 * Drives one screen of the app under Robolectric, with system properties choosing the screen, its
 * list file, the packages counted as installed and one tap. It reuses MoreActivityTest's install,
 * waitForGrid and click helpers and prints the text of every grid item. It then renders the window
 * into a 480 by 800 PNG, performs the tap and prints what came of it: a started activity, the
 * clipboard text, the latest toast and whether the screen is finishing.
 */
package org.vv.fiveElements;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part for one screen, as the system properties say, prints what it
 * shows and saves a picture of it. Left out of the test run; run it with -Dtest=Launch.
 * Properties: screen (MoreActivity or NamesActivity), file (NamesActivity's list), installed
 * (packages the device has, comma-separated), tap (a grid position, or back), png (the picture).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String installed = System.getProperty("installed", "");
		// An empty property must give no packages, because "".split(",") yields one empty name
		// rather than none.
		MoreActivityTest.install(installed.isEmpty() ? new String[0] : installed.split(","));
		// Any other value, a misspelt one included, opens MoreActivity.
		boolean names = System.getProperty("screen", "MoreActivity").equals("NamesActivity");
		Class<? extends Activity> type = names ? NamesActivity.class : MoreActivity.class;
		Intent it = new Intent(app, type);
		// With no file property the extra is put as null.
		it.putExtra("file", System.getProperty("file"));
		Activity activity = Robolectric.buildActivity(type, it).setup().get();
		GridView grid = (GridView) activity.findViewById(names ? R.id.gv_names : R.id.gv_more);
		// Only MoreActivity fills its grid from a loader thread, so only it needs the wait before
		// its items are read.
		if (!names) {
			MoreActivityTest.waitForGrid((MoreActivity) activity);
		}
		System.out.println("screen: " + activity.getClass().getSimpleName());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Passing no recycled view builds each item afresh, so items beyond the visible part
			// of the grid are printed too.
			System.out.println("item " + i + ": " + text(grid.getAdapter().getView(i, null, grid)));
		}
		View screen = activity.getWindow().getDecorView();
		// The decor view is measured and laid out by hand at a fixed size so the picture has
		// content even though no real display lays it out.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		String png = System.getProperty("png", "target/screen.png");
		try (OutputStream out = new FileOutputStream(png)) {
			// The quality argument has no effect on PNG, which is lossless.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: " + png);

		String tap = System.getProperty("tap", "");
		if (tap.equals("back")) {
			activity.findViewById(R.id.btn_back).performClick();
		} else if (tap.length() > 0) {
			MoreActivityTest.click(grid, Integer.parseInt(tap));
		}
		// Idling the main looper runs what the tap posted before its results are read.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when the tap started nothing, so nothing is printed then.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			System.out.println("started: component=" + started.getComponent() + " action="
					+ started.getAction() + " data=" + started.getData());
		}
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard.hasPrimaryClip()) {
			System.out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		System.out.println("finishing: " + activity.isFinishing());
	}

	/** The text of each TextView in the view, joined. */
	static String text(View view) {
		// A TextView is treated as a leaf: its own text is returned and nothing below it is
		// searched.
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder sb = new StringBuilder();
		// Texts are joined with no separator, and views that are neither TextView nor ViewGroup
		// add nothing, so an icon-and-label item gives just its label.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
