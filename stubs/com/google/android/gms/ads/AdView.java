/*
 * Stand-in for the ad banner of Google's Mobile Ads SDK, which no ad service here can serve. It is
 * a plain, empty view: LayerdrawActivity only looks it up, so it has just what inflation from a
 * layout needs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
