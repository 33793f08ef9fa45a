/* Stand-in for the mobile-ads SDK, which no registry here serves: no network, no real ads. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
