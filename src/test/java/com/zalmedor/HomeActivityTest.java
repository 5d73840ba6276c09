/*
 * Robolectric checks of the home screen. One checks that the package's launch intent names
 * HomeActivity and that its list shows ten rows labelled in order. The other checks that tapping a
 * row writes that page's flag, finishes home and starts LayerdrawActivity, whose first panel alone
 * is visible and whose labels read n/20.
 */
package com.zalmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	
	@Test
	public void launcherOpensHomeWithTenPages() {
		// The package manager resolves this from the manifest's launcher entry, so the next line
		// checks that HomeActivity is the one declared there.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalmedor");
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		ListView list = home.findViewById(R.id.listview1);
		assertEquals(10, list.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			assertEquals("Page " + (i + 1), list.getAdapter().getItem(i));
		}
		// getChildAt checks a row view actually created for display, not only the adapter's data.
		assertEquals("Page 1", ((TextView) list.getChildAt(0)).getText().toString());
	}
	
	@Test
	public void choosingPage3SetsItsFlagAndOpensTheViewer() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView list = home.findViewById(R.id.listview1);
		// performItemClick takes a zero-based position, so 2 is the third row and must set flag
		// Page3.
		shadowOf(list).performItemClick(2);
		
		assertEquals("Page3", home.getSharedPreferences("Page3", Activity.MODE_PRIVATE).getString("Page3", ""));
		assertTrue(home.isFinishing());
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(LayerdrawActivity.class.getName(), started.getComponent().getClassName());
		
		// The captured intent is passed on, so the viewer is built as the home screen launched it.
		LayerdrawActivity viewer = Robolectric.buildActivity(LayerdrawActivity.class, started).setup().get();
		for (int n = 1; n <= 20; n++) {
			View panel = viewer.findViewById(ViewerTest.id(viewer, "linear_img" + n));
			// Only the first of the twenty panels may be visible; each of the others must be GONE.
			assertEquals("panel " + n, n == 1 ? View.VISIBLE : View.GONE, panel.getVisibility());
			TextView label = viewer.findViewById(ViewerTest.id(viewer, "textview_number_" + n));
			assertEquals(n + "/20", label.getText().toString());
		}
	}
}
