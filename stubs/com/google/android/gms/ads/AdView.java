/* Stand-in for the mobile-ads SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner slot shown as a plain grey strip with the word "Ad". */
public class AdView extends TextView {

	/**
	 * The SDK's AdView is a ViewGroup, not a TextView.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	/** Nothing to fetch: the strip itself is the banner. */
	public void loadAd(AdRequest request) {
	}

	/** Nothing to release: the strip holds no ad, network or timer. */
	public void destroy() {
	}
}
