/*
 * Checks NamesActivity under Robolectric. The screen must show the names of the list passed in the
 * "file" extra, copy a tapped name to the clipboard with a toast, give an empty grid for an
 * unknown or null file, and close with the slide on back. A last test opens screens many times and
 * counts the InterstitialAd log lines, which the ad class writes on each load, to check that ads
 * are asked for on some opens but not on most.
 */
package org.vv.fiveElements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NamesActivityTest {

	/**
	 * The intent is built by hand because the list is named only through the "file" extra; setup
	 * takes the screen through create, start and resume.
	 */
	static NamesActivity open(String file) {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), NamesActivity.class);
		it.putExtra("file", file);
		return Robolectric.buildActivity(NamesActivity.class, it).setup().get();
	}

	@Test
	public void gridShowsTheNamesOfTheList() {
		NamesActivity activity = open("girls.txt");
		GridView grid = (GridView) activity.findViewById(R.id.gv_names);
		String[] names = { "欣怡", "梓涵", "诗琪", "雨桐", "婉清", "佳怡", "若曦", "语嫣" };
		ListAdapter adapter = grid.getAdapter();
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			// The name is found by id, so the item layout may wrap it in other views.
			TextView item = (TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_name);
			assertEquals(names[i], item.getText().toString());
		}
	}

	@Test
	public void tapCopiesTheNameAndToasts() {
		NamesActivity activity = open("boys.txt");
		GridView grid = (GridView) activity.findViewById(R.id.gv_names);
		// The third name of boys.txt must end up on the clipboard.
		MoreActivityTest.click(grid, 2);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("俊杰", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已经复制", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fileThatNamesNoListGivesAnEmptyGrid() {
		assertEquals(0, ((GridView) open("nothing.txt").findViewById(R.id.gv_names)).getAdapter().getCount());
		// A null file must act like an unknown one and give an empty grid, not a crash.
		assertEquals(0, ((GridView) open(null).findViewById(R.id.gv_names)).getAdapter().getCount());
	}

	@Test
	public void backButtonAndBackKeyCloseWithTheSlide() {
		NamesActivity byButton = open("boys.txt");
		byButton.findViewById(R.id.btn_back).performClick();
		MoreActivityTest.assertClosedWithSlide(byButton);
		NamesActivity byKey = open("boys.txt");
		assertTrue(byKey.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		MoreActivityTest.assertClosedWithSlide(byKey);
	}

	@Test
	public void aboutOneOpenInEightAsksForAnInterstitial() {
		// 96 opens alternate between the two screens, 48 of each, and each ad request adds one
		// InterstitialAd log line.
		int opens = 96;
		for (int i = 0; i < opens; i++) {
			Activity activity = i % 2 == 0 ? open("boys.txt") : Robolectric.setupActivity(MoreActivity.class);
			activity.finish();
		}
		int asked = ShadowLog.getLogsForTag("InterstitialAd").size();
		// The bound is loose: at one in eight, 96 opens give about 12 asks, and the test only
		// needs more than 0 and fewer than 48.
		assertTrue("ads asked: " + asked, asked > 0 && asked < opens / 2);
	}
}
