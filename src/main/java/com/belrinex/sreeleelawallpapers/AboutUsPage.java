/*
 * Shows a static about screen. A zoomable WebView renders a bundled HTML asset, a back button
 * closes the activity, and a banner ad is requested on create and destroyed on teardown.
 */
package com.belrinex.sreeleelawallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AboutUsPage extends Activity {

	Button back_aboutus;

	WebView webview_aboutus;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.aboutus);

		webview_aboutus = (WebView) findViewById(R.id.webview_aboutus);

		back_aboutus = (Button) findViewById(R.id.back_aboutus);
		// Finishing pops this activity, returning to whichever screen started it.
		back_aboutus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		webview_aboutus.getSettings().setBuiltInZoomControls(true);
		webview_aboutus.getSettings().setSupportZoom(true);

		webview_aboutus.loadUrl("file:///android_asset/aboutapppage.html");
		
		AdView mAdView = (AdView) findViewById(R.id.adView_aboutus);
		AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

	}

	protected void onDestroy() {
		((AdView) findViewById(R.id.adView_aboutus)).destroy();
		super.onDestroy();
		System.out.println("OnDestroy Called");
		
	}

}
