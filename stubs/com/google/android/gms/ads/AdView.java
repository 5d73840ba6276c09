/*
 * Stand-in for the ad banner of Google's Mobile Ads SDK, which no ad service here can serve. It is
 * a plain, empty container: LayerdrawActivity only looks it up, so it has just what inflation from
 * a layout needs, and with nothing in it a wrap_content height leaves the panels all the room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The SDK's AdView extends BaseAdView, a ViewGroup, not FrameLayout.
 */
public class AdView extends FrameLayout {
	
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
