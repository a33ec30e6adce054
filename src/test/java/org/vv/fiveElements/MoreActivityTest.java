/*
 * Checks MoreActivity under Robolectric: the three-app grid with its icons and badges, reloading
 * on resume, and what a tap, the back button or the back key does. Helpers mark packages as
 * installed on the shadow package manager, start the screen and poll until the loader thread has
 * filled the grid, and click a grid position; Launch and NamesActivityTest reuse them. Native
 * graphics mode gives the icon bitmaps real pixels to read.
 */
package org.vv.fiveElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreActivityTest {

	/** Starts the screen and waits for its loader thread to fill the grid. */
	static MoreActivity open(String... installed) throws InterruptedException {
		// Installing first puts the package state in place before the screen and its loader start.
		install(installed);
		return waitForGrid(Robolectric.setupActivity(MoreActivity.class));
	}

	/** Makes the device count these packages as installed. */
	static void install(String... packageNames) {
		for (String packageName : packageNames) {
			PackageInfo info = new PackageInfo();
			info.packageName = packageName;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
	}

	static MoreActivity waitForGrid(MoreActivity activity) throws InterruptedException {
		GridView grid = (GridView) activity.findViewById(R.id.gv_more);
		// Polls at most 100 times 20 ms, about two seconds, then returns even with fewer than
		// three items, leaving the failure to the caller's asserts.
		for (int i = 0; i < 100 && grid.getAdapter().getCount() < 3; i++) {
			Thread.sleep(20);
			// Idling delivers what the loader thread posted to the main thread; without it the
			// adapter would not see the new items.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static void click(GridView grid, int position) {
		// No view is passed, so this works only while the screen's item click uses the position
		// and not the clicked view.
		grid.performItemClick(null, position, position);
	}

	@Test
	public void gridShowsTheThreeAppsWithTheirBadges() throws Exception {
		// With only org.vv.gestational installed, items 0 and 1 expect the same green badge and
		// item 2 grey; item 1 is the screen's own entry, as tapOnOwnItemClosesTheScreen shows.
		MoreActivity activity = open("org.vv.gestational");
		GridView grid = (GridView) activity.findViewById(R.id.gv_more);
		String[] names = { "健康宝宝孕周计算", "健康宝宝吉祥起名", "健康宝宝成长手册" };
		int[] colors = { 0xff1e88e5, 0xfffb8c00, 0xff8e24aa };
		int[] badges = { 0xff2e7d32, 0xff2e7d32, 0xff9e9e9e };
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			LinearLayout item = (LinearLayout) grid.getAdapter().getView(i, null, grid);
			assertEquals(names[i], ((TextView) item.getChildAt(1)).getText().toString());
			Bitmap icon = ((BitmapDrawable) ((ImageView) item.getChildAt(0)).getDrawable()).getBitmap();
			// A pixel near the top-left corner samples the icon's colour, and one 12 pixels in
			// from the bottom-right corner samples the badge.
			assertEquals(colors[i], icon.getPixel(10, 10));
			assertEquals(badges[i], icon.getPixel(icon.getWidth() - 12, icon.getHeight() - 12));
		}
	}

	@Test
	public void resumeReloadsTheListWithoutDuplicates() throws Exception {
		ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
		GridView grid = (GridView) waitForGrid(controller.get()).findViewById(R.id.gv_more);
		Object first = grid.getAdapter().getItem(0);
		// Pausing and resuming sets off a second load while the first list is still shown.
		controller.pause().resume();
		// Waits up to about two seconds for a 0x1001 message to be queued, without idling the
		// looper so the message stays undelivered.
		for (int i = 0; i < 100 && !controller.get().handler.hasMessages(0x1001); i++) {
			Thread.sleep(20);
		}
		// The loader is done but the grid is not yet told: what it reads must not have changed.
		assertSame(first, grid.getAdapter().getItem(0));
		shadowOf(Looper.getMainLooper()).idle();
		// Once delivered, the list must hold 3 icons, not 6, so the reload replaces the old
		// entries instead of appending to them.
		assertEquals(3, controller.get().icons.size());
	}

	@Test
	public void tapOnOwnItemClosesTheScreen() throws Exception {
		MoreActivity activity = open();
		click((GridView) activity.findViewById(R.id.gv_more), 1);
		assertTrue(activity.isFinishing());
		// Closing on its own entry must start no other screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void tapOnMissingAppOpensItsStorePage() throws Exception {
		MoreActivity activity = open();
		click((GridView) activity.findViewById(R.id.gv_more), 0);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		// Item 0 is not installed here, so the tap opens a market link for its package.
		assertEquals("market://details?id=org.vv.gestational", it.getDataString());
		// A device with no store app: the tap is answered, not a crash.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click((GridView) activity.findViewById(R.id.gv_more), 0);
		assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapOnInstalledAppStartsItsWelcomeActivity() throws Exception {
		MoreActivity activity = open("org.vv.infantGrow");
		// Position 2 is org.vv.infantGrow, installed here, so the tap starts that app by class
		// name instead of opening the store.
		click((GridView) activity.findViewById(R.id.gv_more), 2);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("org.vv.infantGrow", it.getComponent().getPackageName());
		assertEquals("org.vv.infantGrow.WelcomeActivity", it.getComponent().getClassName());
		assertNull(it.getData());
	}

	@Test
	public void backButtonAndBackKeyCloseWithTheSlide() throws Exception {
		MoreActivity byButton = open();
		byButton.findViewById(R.id.btn_back).performClick();
		assertClosedWithSlide(byButton);
		MoreActivity byKey = open();
		// The return value must be true, showing the key was consumed.
		assertTrue(byKey.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertClosedWithSlide(byKey);
	}

	/**
	 * Shared with NamesActivityTest: both screens must finish and leave with the same right-slide
	 * enter and exit animations.
	 */
	static void assertClosedWithSlide(android.app.Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.view_move_right_show, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.view_move_right_hide, shadow.getPendingTransitionExitAnimationResourceId());
	}
}
