/*
 * Robolectric checks of LayerdrawActivity opened directly. The left and right arrows step through
 * twenty panels one at a time and do nothing at either end. Back clears every page flag and
 * returns to HomeActivity. The helper methods must match the platform values they wrap. id looks
 * up view ids by name and is reused by the other test classes. shownPanel fails if more than one
 * panel is visible and returns 0 if none is.
 */
package com.zalmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
	
	static int id(Activity activity, String name) {
		// getIdentifier gives 0 for a name the resources do not define.
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}
	
	private static int shownPanel(Activity activity) {
		int shown = 0;
		for (int n = 1; n <= 20; n++) {
			if (activity.findViewById(id(activity, "linear_img" + n)).getVisibility() == View.VISIBLE) {
				assertEquals("one panel shows", 0, shown);
				shown = n;
			}
		}
		return shown;
	}
	
	@Test
	public void arrowsMoveBetweenPanelsAndStopAtBothEnds() {
		LayerdrawActivity viewer = Robolectric.buildActivity(LayerdrawActivity.class).setup().get();
		// performClick returns false when no click listener is set, so the first panel's left
		// arrow must have none.
		assertFalse(viewer.findViewById(id(viewer, "imageview_l_1")).performClick());
		assertEquals(1, shownPanel(viewer));
		for (int n = 1; n < 20; n++) {
			// Each arrow must carry its artwork as well as a listener.
			assertNotNull("arrow art", ((ImageView) viewer.findViewById(id(viewer, "imageview_r_" + n))).getDrawable());
			assertTrue(viewer.findViewById(id(viewer, "imageview_r_" + n)).performClick());
			assertEquals(n + 1, shownPanel(viewer));
		}
		// Likewise, the last panel's right arrow must have no listener.
		assertFalse(viewer.findViewById(id(viewer, "imageview_r_20")).performClick());
		assertEquals(20, shownPanel(viewer));
		for (int n = 20; n > 1; n--) {
			assertNotNull("arrow art", ((ImageView) viewer.findViewById(id(viewer, "imageview_l_" + n))).getDrawable());
			assertTrue(viewer.findViewById(id(viewer, "imageview_l_" + n)).performClick());
			assertEquals(n - 1, shownPanel(viewer));
		}
	}
	
	@Test
	public void backClearsEveryFlagAndReturnsHome() {
		LayerdrawActivity viewer = Robolectric.buildActivity(LayerdrawActivity.class).setup().get();
		for (int n = 1; n <= 10; n++) {
			// All ten flags are set directly, so clearing is checked for every page, not just the
			// one home would set.
			viewer.getSharedPreferences("Page" + n, Activity.MODE_PRIVATE).edit().putString("Page" + n, "Page" + n).commit();
		}
		viewer.onBackPressed();
		for (int n = 1; n <= 10; n++) {
			assertFalse(viewer.getSharedPreferences("Page" + n, Activity.MODE_PRIVATE).contains("Page" + n));
		}
		Intent started = shadowOf(viewer).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(viewer.isFinishing());
	}
	
	@Test
	public void helperCalls() {
		LayerdrawActivity viewer = Robolectric.buildActivity(LayerdrawActivity.class).setup().get();
		viewer.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// Fifty draws only check that results stay within [3, 5]; they do not show that both
		// bounds are reachable.
		for (int i = 0; i < 50; i++) {
			int r = viewer.getRandom(3, 5);
			assertTrue(r >= 3 && r <= 5);
		}
		// Equal bounds must give that one value.
		assertEquals(7, viewer.getRandom(7, 7));
		float density = viewer.getResources().getDisplayMetrics().density;
		assertEquals(16 * density, viewer.getDip(16), 0.001f);
		assertEquals(viewer.getResources().getDisplayMetrics().widthPixels, viewer.getDisplayWidthPixels());
		assertEquals(viewer.getResources().getDisplayMetrics().heightPixels, viewer.getDisplayHeightPixels());
		TextView label = viewer.findViewById(id(viewer, "textview_number_1"));
		int[] location = new int[2];
		label.getLocationInWindow(location);
		// A y above 0 shows the label really sits below the window's top, so the location checks
		// below compare real values, not two zeros.
		assertTrue(location[1] > 0);
		assertEquals(location[0], viewer.getLocationX(label));
		assertEquals(location[1], viewer.getLocationY(label));
		
		ListView list = new ListView(viewer);
		list.setAdapter(new ArrayAdapter<String>(viewer, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		// Before a choice mode is set the list keeps no checked state, hence null.
		assertNull(list.getCheckedItemPositions());
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(3, true);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		// The unchecked position 2 must drop out, and positions come back ascending as doubles
		// whatever the order they were checked in: checking 3 and then 1 gives [1.0, 3.0].
		list.setItemChecked(2, false);
		assertEquals(java.util.Arrays.asList(1.0, 3.0), viewer.getCheckedItemPositionsToArray(list));
	}
}
