/*
 * Acts as the home screen. On create it fills a ViewFlipper with 13 drawables that cross-fade
 * every two seconds, builds an ordered list of 110 image ids, wires three buttons and loads a
 * banner ad. The gallery button opens PageTwo, the second button opens AboutUsPage, and the rating
 * button hands a store link to whatever app handles it. All setup happens in onCreate, and no
 * state is saved or restored.
 */
package com.belrinex.sreeleelawallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PageOne extends Activity {

	/**
	 * Bound to layout views in onCreate; they stay null until setContentView and findViewById have
	 * run.
	 */
	Button maingallery_pageone, moreapps_pageone, rating_pageone;

	private ViewFlipper viewflipper_pageone;

	/**
	 * Filled in onCreate with image0 to image109 in ascending order, so index n holds image n; as
	 * an instance field it starts empty for each new activity.
	 */
	ArrayList<Integer> resourceIdList = new ArrayList<Integer>();

	/**
	 * The order here is the order shown in the slideshow, and it skips numbers, for example
	 * image14 follows image6, so editing the array changes which images rotate.
	 */
	int[] resources = { R.drawable.image0, R.drawable.image1,
			R.drawable.image2, R.drawable.image3, R.drawable.image4,
			R.drawable.image5, R.drawable.image6, R.drawable.image14,
			R.drawable.image18, R.drawable.image9, R.drawable.image10,
			R.drawable.image11, R.drawable.image21 };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById call below, which would otherwise return null.
		setContentView(R.layout.pageone);

		maingallery_pageone = (Button) findViewById(R.id.maingallery_pageone);
		moreapps_pageone = (Button) findViewById(R.id.moreapps_pageone);
		rating_pageone = (Button) findViewById(R.id.rating_pageone);

		viewflipper_pageone = (ViewFlipper) findViewById(R.id.viewflipper_pageone);

		// Adds one CENTER_CROP ImageView per entry in array order; cropping fills the flipper
		// frame while keeping the aspect ratio and trims the overflowing edges.
		for (int count = 0; count < resources.length; count++) {
			ImageView imageview = new ImageView(this);
			imageview.setImageResource(resources[count]);
			imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
			viewflipper_pageone.addView(imageview);
		}

		// With auto start the flipper begins once it is attached to the window and advances one
		// child every 2000 ms, so the 13 images cycle in 26 seconds.
		viewflipper_pageone.setAutoStart(true);
		viewflipper_pageone.setFlipInterval(2000);

		// The platform fade animations make each change a cross-fade, with the outgoing child
		// fading out while the incoming one fades in.
		viewflipper_pageone.setInAnimation(this, android.R.anim.fade_in);
		viewflipper_pageone.setOutAnimation(this, android.R.anim.fade_out);

		// Images List
		resourceIdList.add(R.drawable.image0);
		resourceIdList.add(R.drawable.image1);
		resourceIdList.add(R.drawable.image2);
		resourceIdList.add(R.drawable.image3);
		resourceIdList.add(R.drawable.image4);
		resourceIdList.add(R.drawable.image5);
		resourceIdList.add(R.drawable.image6);
		resourceIdList.add(R.drawable.image7);
		resourceIdList.add(R.drawable.image8);
		resourceIdList.add(R.drawable.image9);
		resourceIdList.add(R.drawable.image10);
		resourceIdList.add(R.drawable.image11);
		resourceIdList.add(R.drawable.image12);
		resourceIdList.add(R.drawable.image13);
		resourceIdList.add(R.drawable.image14);
		resourceIdList.add(R.drawable.image15);
		resourceIdList.add(R.drawable.image16);
		resourceIdList.add(R.drawable.image17);
		resourceIdList.add(R.drawable.image18);
		resourceIdList.add(R.drawable.image19);
		resourceIdList.add(R.drawable.image20);
		resourceIdList.add(R.drawable.image21);
		resourceIdList.add(R.drawable.image22);
		resourceIdList.add(R.drawable.image23);
		resourceIdList.add(R.drawable.image24);
		resourceIdList.add(R.drawable.image25);
		resourceIdList.add(R.drawable.image26);
		resourceIdList.add(R.drawable.image27);
		resourceIdList.add(R.drawable.image28);
		resourceIdList.add(R.drawable.image29);
		resourceIdList.add(R.drawable.image30);
		resourceIdList.add(R.drawable.image31);
		resourceIdList.add(R.drawable.image32);
		resourceIdList.add(R.drawable.image33);
		resourceIdList.add(R.drawable.image34);
		resourceIdList.add(R.drawable.image35);
		resourceIdList.add(R.drawable.image36);
		resourceIdList.add(R.drawable.image37);
		resourceIdList.add(R.drawable.image38);
		resourceIdList.add(R.drawable.image39);
		resourceIdList.add(R.drawable.image40);
		resourceIdList.add(R.drawable.image41);
		resourceIdList.add(R.drawable.image42);
		resourceIdList.add(R.drawable.image43);
		resourceIdList.add(R.drawable.image44);
		resourceIdList.add(R.drawable.image45);
		resourceIdList.add(R.drawable.image46);
		resourceIdList.add(R.drawable.image47);
		resourceIdList.add(R.drawable.image48);
		resourceIdList.add(R.drawable.image49);
		resourceIdList.add(R.drawable.image50);
		resourceIdList.add(R.drawable.image51);
		resourceIdList.add(R.drawable.image52);
		resourceIdList.add(R.drawable.image53);
		resourceIdList.add(R.drawable.image54);
		resourceIdList.add(R.drawable.image55);
		resourceIdList.add(R.drawable.image56);
		resourceIdList.add(R.drawable.image57);
		resourceIdList.add(R.drawable.image58);
		resourceIdList.add(R.drawable.image59);
		resourceIdList.add(R.drawable.image60);
		resourceIdList.add(R.drawable.image61);
		resourceIdList.add(R.drawable.image62);
		resourceIdList.add(R.drawable.image63);
		resourceIdList.add(R.drawable.image64);
		resourceIdList.add(R.drawable.image65);
		resourceIdList.add(R.drawable.image66);
		resourceIdList.add(R.drawable.image67);
		resourceIdList.add(R.drawable.image68);
		resourceIdList.add(R.drawable.image69);
		resourceIdList.add(R.drawable.image70);
		resourceIdList.add(R.drawable.image71);
		resourceIdList.add(R.drawable.image72);
		resourceIdList.add(R.drawable.image73);
		resourceIdList.add(R.drawable.image74);
		resourceIdList.add(R.drawable.image75);
		resourceIdList.add(R.drawable.image76);
		resourceIdList.add(R.drawable.image77);
		resourceIdList.add(R.drawable.image78);
		resourceIdList.add(R.drawable.image79);
		resourceIdList.add(R.drawable.image80);
		resourceIdList.add(R.drawable.image81);
		resourceIdList.add(R.drawable.image82);
		resourceIdList.add(R.drawable.image83);
		resourceIdList.add(R.drawable.image84);
		resourceIdList.add(R.drawable.image85);
		resourceIdList.add(R.drawable.image86);
		resourceIdList.add(R.drawable.image87);
		resourceIdList.add(R.drawable.image88);
		resourceIdList.add(R.drawable.image89);
		resourceIdList.add(R.drawable.image90);
		resourceIdList.add(R.drawable.image91);
		resourceIdList.add(R.drawable.image92);
		resourceIdList.add(R.drawable.image93);
		resourceIdList.add(R.drawable.image94);
		resourceIdList.add(R.drawable.image95);
		resourceIdList.add(R.drawable.image96);
		resourceIdList.add(R.drawable.image97);
		resourceIdList.add(R.drawable.image98);
		resourceIdList.add(R.drawable.image99);
		resourceIdList.add(R.drawable.image100);
		resourceIdList.add(R.drawable.image101);
		resourceIdList.add(R.drawable.image102);
		resourceIdList.add(R.drawable.image103);
		resourceIdList.add(R.drawable.image104);
		resourceIdList.add(R.drawable.image105);
		resourceIdList.add(R.drawable.image106);
		resourceIdList.add(R.drawable.image107);
		resourceIdList.add(R.drawable.image108);
		// This is the last entry, so the list ends at size 110.
		resourceIdList.add(R.drawable.image109);

		// Each tap starts a new PageTwo on top of this activity, which stays in the back stack.
		maingallery_pageone.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(PageOne.this, PageTwo.class);
				startActivity(i);

			}
		});

		moreapps_pageone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The moreapps button opens AboutUsPage.
				Intent i = new Intent(PageOne.this, AboutUsPage.class);
				startActivity(i);
			}
		});
		
		rating_pageone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Delegates to rateApp, which handles a missing store app itself.
				rateApp();
			}
		});
		
		// As on the about page, a default AdRequest is built and loaded into the banner declared
		// in the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView_pageone);
		AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
	}

	private void rateApp() {
		Uri uri = Uri
				.parse("market://details?id=com.belrinex.sreeleelawallpapers");
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

}
