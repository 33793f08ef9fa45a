/*
 * Shows a swipeable pager over 110 bundled drawables, starting at the index passed in the
 * launching intent's "id" extra, and lets the user set the current image as the system wallpaper
 * or share it as a PNG. The field count carries the current pager index between listeners: the
 * scroll callback and the arrow buttons update it, and the set and share buttons copy it into pos
 * before indexing resourceIdList. An interstitial ad is loaded at creation, reloaded after each
 * dismissal and shown while scrolling across multiples of six. A banner ad is loaded last in
 * onCreate.
 */
package com.belrinex.sreeleelawallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PageThree extends Activity {

	ImageView set_wallpaper;
	ImageView share_wallpaper;
	ViewPager pager_pagethree;

	 TextView left_arrow;
	 TextView right_arrow;
	
    /**
     * Assigned in onCreate and read in onResume, which the lifecycle always runs after onCreate,
     * so it is non-null there.
     */
    SharedPreferences prefs = null;

    /**
     * Position i in this list is the image that the set and share buttons use for pager position
     * i.
     */
    ArrayList<Integer> resourceIdList = new ArrayList<Integer>();
	/**
	 * Null until a load succeeds, and cleared again once an ad is shown or a load fails;
	 * showInterstitialAd checks it before showing.
	 */
	private InterstitialAd mInterstitialAd;

    /**
     * count holds the current pager index; pos starts at -1 and is overwritten from count on each
     * set or share click.
     */
    int pos=-1, count;
	AdRequest adRequestInter;
	 void buildInterstitialAdRequest() {
			adRequestInter = new AdRequest.Builder().build();
		}

	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pagethree);

		set_wallpaper = (ImageView) findViewById(R.id.set_wallpaper);
		share_wallpaper = (ImageView) findViewById(R.id.share_wallpaper);


        left_arrow = (TextView) findViewById(R.id.left_arrow);
        right_arrow = (TextView) findViewById(R.id.right_arrow);
        
       // Order matters: the buttons look up images by pager index, so inserting or removing an
       // entry shifts which image every later position sets or shares.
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
		resourceIdList.add(R.drawable.image109);

        // The launching intent must carry an int "id" extra, which PageTwo supplies as the grid
        // position. If the intent has no extras, getExtras() returns null and this line throws.
        count = getIntent().getExtras().getInt("id");

		prefs = getSharedPreferences("com.belrinex.sreeleelawallpapers",
				MODE_PRIVATE);
		// The initialization result is ignored, so ad loading below does not wait for it.
		MobileAds.initialize(PageThree.this, initializationStatus -> {
		});

		// Loading now gives the ad time to be ready before the first sixth-page scroll asks for
		// it.
		loadInterstitialAd();

		final WallpaperManager wallpaperManager = WallpaperManager
				.getInstance(getApplicationContext());

		set_wallpaper.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
                    // The image set is whichever page count last recorded. For example, after
                    // swiping to page 7, count is 7 and resourceIdList.get(7), image7, becomes the
                    // wallpaper.
                    pos = count;
                    if(pos == -1)
                    {
                        wallpaperManager.setResource(resourceIdList.get(0));
                    }
                    else
                    {
                        wallpaperManager.setResource(resourceIdList.get(pos));
                    }
					Toast.makeText(PageThree.this,
							"Wallpaper Changed Successfully.", Toast.LENGTH_SHORT)
							.show();
					
				} catch (Exception e) {
					// Failures from setResource are only printed, and the success toast is skipped
					// because it comes after the call.
					e.printStackTrace();
				}

			}
		});



		share_wallpaper.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Toast.makeText(PageThree.this, "Share Image", Toast.LENGTH_SHORT)
						.show();
                pos = count;

                // If the permission is missing, the system dialog is requested with code 112, but
                // the share below still runs, writing into the app's own cache directory.
                boolean result = ContextCompat.checkSelfPermission(PageThree.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                if (!result) {
                    Toast.makeText(PageThree.this,"you dont have access ",Toast.LENGTH_SHORT).show();
					ActivityCompat.requestPermissions(PageThree.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
				}

				if(pos == -1)
				{
					shareDrawable(PageThree.this, resourceIdList.get(0), "sreeleelawallpaper0");
				}
				else
				{
					// The name gets ".png" appended in shareDrawable, so pos 12 writes
					// sreeleelawallpaper12.png.
					shareDrawable(PageThree.this, resourceIdList.get(pos), "sreeleelawallpaper" + pos);
				}
			}
		});

        pager_pagethree = (ViewPager) findViewById(R.id.pager_pagethree);

        // set the adapter
        PageThreeImageAdapter mAdapter = new PageThreeImageAdapter(this);
        pager_pagethree.setAdapter(mAdapter);

        count = getIntent().getExtras().getInt("id");

        // Opens the pager on the image tapped in the grid.
        pager_pagethree.setCurrentItem(count);

        pager_pagethree.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrolled(int posi, float posOffset, int posOffsetPixels) {

            	// onPageScrolled fires many times during a drag, so count keeps tracking the
            	// pager's current item.
            	count = pager_pagethree.getCurrentItem();
            	// every sixth page shows an interstitial
            	if (posi != 0 && posi % 6 == 0) {
					buildInterstitialAdRequest();

					showInterstitialAd();
				}
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        left_arrow.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
		        
		        // Steps back from the pager's real position. On page 0, count becomes -1 and the
		        // pager is not moved.
		        count = pager_pagethree.getCurrentItem();
		        count--;
		        
		        if(count >= 0)
		        {

		        	pager_pagethree.setCurrentItem(count);
		        }
		     
				
			}
		});
        
        right_arrow.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
		        
		        // The bound checks the count recorded before this click, then moves to the current
		        // item plus one. From page 108 this reaches 109, the last of the 110 images. On
		        // page 109, count is 109 and nothing moves.
		        if(count <= 108)
		        {
			        count = pager_pagethree.getCurrentItem();
	                count++;

	                pager_pagethree.setCurrentItem(count);

		        }
		        
			}
		});

        
        // Ad Mob
        AdView mAdView = (AdView) findViewById(R.id.adView_pagethree);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

	}

	@Override
	protected void onResume() {
		super.onResume();


		// Sets the flag to false on the first resume; nothing else in this class reads it.
		if (prefs.getBoolean("firstrun", true)) {

			// commit writes synchronously, so the flag is stored before onResume returns.
			prefs.edit().putBoolean("firstrun", false).commit();

		}
	}

	/**
	 * Decodes the drawable, writes it as a PNG into the app cache and sends it with ACTION_SEND.
	 * Any exception along the way, including when no app can receive the intent, ends in the error
	 * toast.
	 */
	public void shareDrawable(Context context, int id, String name) {
		try {
			
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);

			// The same name is reused for the same image, so sharing it again overwrites the
			// earlier cache file.
			File f = new File(context.getCacheDir(), name + ".png");
			FileOutputStream fos = new FileOutputStream(f);
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();

			// set permission
			f.setReadable(true, false);

			final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));

			// On API 24 and above, a content Uri from FileProvider replaces the EXTRA_STREAM put
			// above, since extras are keyed by name. The authority string must match a provider
			// declared for the app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				intent.putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(context,"com.belrinex.sreeleelawallpapers.provider", f));
			} else {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
			}

			intent.setType("image/png");


            // Adds promotional text next to the image for receivers that accept text.
            intent.putExtra(Intent.EXTRA_TEXT,"For More Apps \nhttps://play.google.com/store/apps/developer?id=Sample+Studio");

			// Starts the send intent directly without a chooser.
			context.startActivity(intent);

		} catch (Exception e) {
			Toast.makeText(context, "Got an Error", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Loads asynchronously; the result arrives only through the callbacks below, so
	 * mInterstitialAd stays null until onAdLoaded runs.
	 */
	private void loadInterstitialAd() {
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				mInterstitialAd = interstitialAd;
				Log.i("MainActivity", "onAdLoaded");

				mInterstitialAd.setFullScreenContentCallback(
						new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("MainActivity", "The ad was dismissed.");
								// Reloads only after a dismissal, so each shown ad is followed by
								// a fresh load for the next trigger.
								loadInterstitialAd();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Log.d("MainActivity", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								mInterstitialAd = null;
								Log.d("MainActivity", "The ad was shown.");
							}
						});

			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.i("MainActivity", loadAdError.getMessage());
				// No retry is made here, so after a failed load showInterstitialAd just logs until
				// another load succeeds.
				mInterstitialAd = null;

			}
		});
	}


	/**
	 * Shows the loaded ad if there is one; otherwise it only logs, so callers need no null check.
	 */
	private void showInterstitialAd() {
		if (mInterstitialAd != null) {
			mInterstitialAd.show(this);
		} else {
			Log.d("PageThree", "The interstitial ad wasn't ready yet.");
		}
	}
}
