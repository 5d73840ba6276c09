/*
 * Robolectric checks, run in native graphics mode so decoded bitmaps hold real pixels, of the art
 * LayerdrawActivity shows in its first panel and of Touch's drag and pinch handling on it.
 * openFromHome goes through the home list so the flag is set as in use, and loadedImage waits out
 * Glide's asynchronous load. touch builds multi-pointer MotionEvents and dispatches them straight
 * to the ImageView. Results are read back from the image matrix as scale and translation.
 */
package com.zalmedor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The page art that Glide loads from the assets, and the pan and zoom of Touch on a shown image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageArtTest {
	
	/**
	 * Expected 0xRRGGBB centre colours of pages 2, 7 and 9; assertColour compares only the colour
	 * channels.
	 */
	private static final int PAGE2 = 0xF57C00;
	private static final int PAGE7 = 0x7B1FA2;
	private static final int PAGE9 = 0x5D4037;
	/**
	 * The pointer index sits in the bits above ACTION_POINTER_INDEX_SHIFT, so these events report
	 * the second finger, index 1.
	 */
	private static final int POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int POINTER_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	
	@After
	public void tearDown() {
		// Glide keeps a process-wide instance; tearing it down stops one test's loads or cache
		// reaching the next.
		Glide.tearDown();
	}
	
	private static LayerdrawActivity openFromHome(int page) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// page - 1 turns the 1-based page number into the list position.
		shadowOf((ListView) home.findViewById(R.id.listview1)).performItemClick(page - 1);
		Intent started = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(LayerdrawActivity.class, started).setup().get();
	}
	
	/** Glide decodes on its own threads and posts the result to the main looper. */
	private static ImageView loadedImage(Activity viewer) throws InterruptedException {
		ImageView img = viewer.findViewById(ViewerTest.id(viewer, "img_1"));
		// Polls up to 500 rounds of 20 ms, about ten seconds; on timeout the view is returned with
		// no drawable, for the caller to fail on.
		for (int i = 0; i < 500 && img.getDrawable() == null; i++) {
			// Idling the main looper delivers any posted result, while the sleep gives Glide's
			// worker threads time to decode.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return img;
	}
	
	private static void assertColour(int expected, ImageView img) {
		Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
		// Only the centre pixel is sampled, and each channel may differ by up to 8, so small
		// decode differences pass; & 0xFFFFFF keeps alpha out of the message.
		int actual = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		String message = String.format("expected %06X, got %06X", expected, actual & 0xFFFFFF);
		assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 8
			&& Math.abs(Color.green(expected) - Color.green(actual)) <= 8
			&& Math.abs(Color.blue(expected) - Color.blue(actual)) <= 8);
	}
	
	/** A touch event with one pointer for each (x, y) pair. */
	private static void touch(ImageView img, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times are 0 and x and y precision 1, so only the action and coordinates
		// vary between calls.
		img.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}
	
	/** The first finger goes down at (x1, y1), then the second at (x2, y2). */
	private static void startPinch(ImageView img, float x1, float y1, float x2, float y2) {
		touch(img, MotionEvent.ACTION_DOWN, x1, y1);
		touch(img, POINTER_DOWN, x1, y1, x2, y2);
	}
	
	/** Scale, x translation and y translation of the image matrix. */
	private static float[] matrix(ImageView img) {
		float[] values = new float[9];
		img.getImageMatrix().getValues(values);
		// Indices 0, 2 and 5 of the 3x3 matrix are MSCALE_X, MTRANS_X and MTRANS_Y.
		return new float[] {values[0], values[2], values[5]};
	}
	
	@Test
	public void eachPageShowsItsOwnColour() throws Exception {
		LayerdrawActivity viewer = openFromHome(2);
		assertColour(PAGE2, loadedImage(viewer));
		// Back clears every flag, so the second open starts from Page7's flag alone.
		viewer.onBackPressed();
		viewer = openFromHome(7);
		assertColour(PAGE7, loadedImage(viewer));
	}
	
	@Test
	public void noFlagLoadsNothingAndTheHighestFlagWins() throws Exception {
		// Built without going through home, so no flag is set and no image should be requested.
		LayerdrawActivity viewer = Robolectric.buildActivity(LayerdrawActivity.class).setup().get();
		// Runs pending main-looper work, so any load already posted would land before the null
		// check.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView empty = viewer.findViewById(ViewerTest.id(viewer, "img_1"));
		assertNull(empty.getDrawable());
		// A drag on a panel with no image leaves the matrix as it is.
		touch(empty, MotionEvent.ACTION_DOWN, 100, 200);
		touch(empty, MotionEvent.ACTION_MOVE, 100, 150);
		// Scale 1 with translation (0, 0) is the identity the matrix starts with.
		assertArrayEquals(new float[] {1, 0, 0}, matrix(empty), 0.01f);
		
		viewer.getSharedPreferences("Page4", Activity.MODE_PRIVATE).edit().putString("Page4", "Page4").commit();
		viewer.getSharedPreferences("Page9", Activity.MODE_PRIVATE).edit().putString("Page9", "Page9").commit();
		// With both Page4 and Page9 set, a fresh viewer must show page 9's art, the higher number.
		viewer = Robolectric.buildActivity(LayerdrawActivity.class).setup().get();
		assertColour(PAGE9, loadedImage(viewer));
	}
	
	@Test
	public void dragMovesTheImageWithinTheViewEdges() throws Exception {
		ImageView img = loadedImage(openFromHome(1));
		// bottom is the lowest y translation that still fills the view: view height minus image
		// height at scale 1, negative when the image is taller.
		float bottom = img.getHeight() - img.getDrawable().getIntrinsicHeight();
		assertTrue("the image is taller than its panel", bottom < -50);
		
		touch(img, MotionEvent.ACTION_DOWN, 100, 200);
		touch(img, MotionEvent.ACTION_MOVE, 100, 150);
		// Moving the finger 50 px up moves the image from y 0 to -50, with x unchanged.
		assertArrayEquals(new float[] {1, 0, -50}, matrix(img), 0.01f);
		// A move far past both edges is clamped to view size minus image size on each axis, so the
		// image's right and bottom edges meet the view's.
		touch(img, MotionEvent.ACTION_MOVE, -400, -1000);
		assertArrayEquals(new float[] {1, img.getWidth() - img.getDrawable().getIntrinsicWidth(), bottom}, matrix(img), 0.01f);
		touch(img, MotionEvent.ACTION_UP, -400, -1000);
		
		touch(img, MotionEvent.ACTION_DOWN, 100, 100);
		// Dragging right and down stops at (0, 0), so the image's top-left corner cannot come
		// inside the view.
		touch(img, MotionEvent.ACTION_MOVE, 600, 1100);
		assertArrayEquals(new float[] {1, 0, 0}, matrix(img), 0.01f);
	}
	
	@Test
	public void pinchScalesAboutTheMidpointWithinTheZoomLimits() throws Exception {
		ImageView img = loadedImage(openFromHome(1));
		// The fingers start 100 px apart, with midpoint (150, 100).
		startPinch(img, 100, 100, 200, 100);
		touch(img, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		// Spreading to 200 px doubles the distance, so the scale is 2 about the midpoint: 150 -
		// 2*150 = -150 and 100 - 2*100 = -100.
		assertArrayEquals(new float[] {2, -150, -100}, matrix(img), 0.01f);
		touch(img, MotionEvent.ACTION_MOVE, 0, 100, 1000, 100);
		// A 1000 px spread asks for scale 10 but is capped at 5, and the pivot stays at the
		// starting midpoint rather than the new one: 150 - 5*150 = -600 and 100 - 5*100 = -400.
		assertArrayEquals(new float[] {5, -600, -400}, matrix(img), 0.01f);
		touch(img, MotionEvent.ACTION_MOVE, 140, 100, 160, 100);
		// Closing to 20 px asks for 0.2 and is held at the minimum of 1, which brings the
		// translation back to (0, 0).
		assertArrayEquals(new float[] {1, 0, 0}, matrix(img), 0.01f);
		touch(img, POINTER_UP, 140, 100, 160, 100);
		
		// The two arguments act as the minimum and maximum scale, 2 and 3, as the checks below
		// show.
		img.setOnTouchListener(new LayerdrawActivity.Touch(2f, 3f));
		startPinch(img, 100, 100, 200, 100);
		// Even with no change in spread, the first move lifts the scale to the new minimum of 2.
		touch(img, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
		assertEquals(2f, matrix(img)[0], 0.01f);
		touch(img, MotionEvent.ACTION_MOVE, 0, 100, 1000, 100);
		assertEquals(3f, matrix(img)[0], 0.01f);
	}
	
	@Test
	public void pinchUnderTenPixelsChangesNothing() throws Exception {
		ImageView img = loadedImage(openFromHome(1));
		// Fingers only 5 px apart start no pinch, so spreading them to 300 px leaves the identity.
		startPinch(img, 100, 100, 105, 100);
		touch(img, MotionEvent.ACTION_MOVE, 100, 100, 400, 100);
		assertArrayEquals(new float[] {1, 0, 0}, matrix(img), 0.01f);
		touch(img, MotionEvent.ACTION_UP, 100, 100);
		
		startPinch(img, 100, 100, 200, 100);
		touch(img, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		// Once a pinch is under way, a move that brings the fingers within 10 px is skipped, so
		// the scale-2 matrix stays instead of falling to the minimum.
		touch(img, MotionEvent.ACTION_MOVE, 150, 100, 155, 100);
		assertArrayEquals(new float[] {2, -150, -100}, matrix(img), 0.01f);
	}
}
