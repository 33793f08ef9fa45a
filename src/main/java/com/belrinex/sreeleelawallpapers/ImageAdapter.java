/*
 * Feeds an AbsListView with one image cell per drawable id in mThumbIds. Each getView call decodes
 * the drawable at that position and scales it to a fixed size chosen by isTablet. The result
 * becomes the background of a new ImageView whose row height matches the scaled height. The bitmap
 * fields are shared across calls and hold only the most recent cell's images.
 */
package com.belrinex.sreeleelawallpapers;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	/**
	 * Overwritten on every getView call, so these refer only to the last cell built, not to every
	 * visible one.
	 */
	BitmapDrawable bitmapDrawable;
	Bitmap originalBitmap, resized;
	private Context mContext;

	public ImageAdapter(Context c) {
		mContext = c;
	}

	/**
	 * Always 110, the number of ids in mThumbIds (imageicons0 through imageicons109).
	 */
	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		return mThumbIds[position];
	}

	/**
	 * Every position reports id 0, so ids cannot tell items apart and callers must go by position.
	 */
	public long getItemId(int position) {
		return 0;
	}

	// Creating the ImageView
	public View getView(final int pos, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(mContext);

		// The previous decoded bitmap reference is dropped and a garbage collection is requested
		// before the next full-size image is decoded.
		originalBitmap = null;

		System.gc();

		originalBitmap = BitmapFactory.decodeResource(mContext.getResources(),
				mThumbIds[pos]);

		// Large or extra-large screens get a 685 by 785 bitmap and all others get 415 by 715; the
		// true flag requests filtered scaling.
		if (isTablet(mContext)) {
			resized = Bitmap.createScaledBitmap(originalBitmap, 685, 785, true);
		} else {
			resized = Bitmap.createScaledBitmap(originalBitmap, 415, 715, true);

		}

		bitmapDrawable = new BitmapDrawable(resized);

		imageView.setBackgroundDrawable(bitmapDrawable);

		if (isTablet(mContext)) {
			// Row height is set to the same 785 or 715 pixels as the scaled bitmap, so the
			// background is not stretched vertically.
			imageView.setLayoutParams(new AbsListView.LayoutParams(0, 785));
			originalBitmap=null;

		} else {
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, 715));
			originalBitmap=null;
		}

		return imageView;
	}

	/**
	 * Position n maps to imageicons n, and getItem returns the boxed id at that index; an index of
	 * 110 or more throws ArrayIndexOutOfBoundsException.
	 */
	public Integer[] mThumbIds = { R.drawable.imageicons0,
			R.drawable.imageicons1, R.drawable.imageicons2,
			R.drawable.imageicons3, R.drawable.imageicons4,
			R.drawable.imageicons5, R.drawable.imageicons6,
			R.drawable.imageicons7, R.drawable.imageicons8,
			R.drawable.imageicons9, R.drawable.imageicons10,
			R.drawable.imageicons11, R.drawable.imageicons12,
			R.drawable.imageicons13, R.drawable.imageicons14,
			R.drawable.imageicons15, R.drawable.imageicons16,
			R.drawable.imageicons17, R.drawable.imageicons18,
			R.drawable.imageicons19, R.drawable.imageicons20,
			R.drawable.imageicons21, R.drawable.imageicons22,
			R.drawable.imageicons23, R.drawable.imageicons24,
			R.drawable.imageicons25, R.drawable.imageicons26,
			R.drawable.imageicons27, R.drawable.imageicons28,
			R.drawable.imageicons29, R.drawable.imageicons30,
			R.drawable.imageicons31, R.drawable.imageicons32,
			R.drawable.imageicons33, R.drawable.imageicons34,
			R.drawable.imageicons35, R.drawable.imageicons36,
			R.drawable.imageicons37, R.drawable.imageicons38,
			R.drawable.imageicons39, R.drawable.imageicons40,
			R.drawable.imageicons41, R.drawable.imageicons42,
			R.drawable.imageicons43, R.drawable.imageicons44,
			R.drawable.imageicons45, R.drawable.imageicons46,
			R.drawable.imageicons47, R.drawable.imageicons48,
			R.drawable.imageicons49, R.drawable.imageicons50,
			R.drawable.imageicons51, R.drawable.imageicons52,
			R.drawable.imageicons53, R.drawable.imageicons54,
			R.drawable.imageicons55, R.drawable.imageicons56,
			R.drawable.imageicons57, R.drawable.imageicons58,
			R.drawable.imageicons59, R.drawable.imageicons60,
			R.drawable.imageicons61, R.drawable.imageicons62,
			R.drawable.imageicons63, R.drawable.imageicons64,
			R.drawable.imageicons65, R.drawable.imageicons66,
			R.drawable.imageicons67, R.drawable.imageicons68,
			R.drawable.imageicons69, R.drawable.imageicons70,
			R.drawable.imageicons71, R.drawable.imageicons72,
			R.drawable.imageicons73, R.drawable.imageicons74,
			R.drawable.imageicons75, R.drawable.imageicons76,
			R.drawable.imageicons77, R.drawable.imageicons78,
			R.drawable.imageicons79, R.drawable.imageicons80,
			R.drawable.imageicons81, R.drawable.imageicons82,
			R.drawable.imageicons83, R.drawable.imageicons84,
			R.drawable.imageicons85, R.drawable.imageicons86,
			R.drawable.imageicons87, R.drawable.imageicons88,
			R.drawable.imageicons89, R.drawable.imageicons90,
			R.drawable.imageicons91, R.drawable.imageicons92,
			R.drawable.imageicons93, R.drawable.imageicons94,
			R.drawable.imageicons95, R.drawable.imageicons96,
			R.drawable.imageicons97, R.drawable.imageicons98,
			R.drawable.imageicons99, R.drawable.imageicons100,
			R.drawable.imageicons101, R.drawable.imageicons102,
			R.drawable.imageicons103, R.drawable.imageicons104,
			R.drawable.imageicons105, R.drawable.imageicons106,
			R.drawable.imageicons107, R.drawable.imageicons108,
			R.drawable.imageicons109,

	};

	/**
	 * Masks screenLayout down to its size bits and compares them with SCREENLAYOUT_SIZE_LARGE: a
	 * normal screen (2) gives false, while large (3) and xlarge (4) give true.
	 */
	public static boolean isTablet(Context context) {
	    return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	
}
