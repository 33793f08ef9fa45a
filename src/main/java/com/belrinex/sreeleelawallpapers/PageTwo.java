/*
 * Shows a grid of images and, when one is tapped, starts PageThree with the tapped grid position
 * in the "id" extra. PageThree uses that value as its starting pager index. A banner ad is loaded
 * at the end of onCreate.
 */
package com.belrinex.sreeleelawallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PageTwo extends Activity {

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagetwo);

        GridView gridview = (GridView) findViewById(R.id.gridview_pagetwo);
        // The position passed on comes from this adapter, so the grid's item order must follow
        // PageThree's image list for the tapped image to open.
        gridview.setAdapter(new ImageAdapter(this));
        
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // open the clicked grid item in the pager
                Intent ii = new Intent(getApplicationContext(),
						PageThree.class);
                // The key must match the getInt("id") read in PageThree.
                ii.putExtra("id", position);
                startActivity(ii);

            }
        });

		AdView mAdView = (AdView) findViewById(R.id.adView_pagetwo);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
    }
    

}
