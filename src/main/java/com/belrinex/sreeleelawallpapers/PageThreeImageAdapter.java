/*
 * Supplies the pages of a ViewPager, one full-bleed ImageView per drawable resource id in
 * mImageIds, with page position used directly as the array index. The pager reads getCount for the
 * page total (110 ids, image0 to image109), calls instantiateItem to build and attach a page when
 * it comes into range, and calls destroyItem to detach it once it leaves. Each page's ImageView is
 * also the key the pager stores for it, so isViewFromObject needs only an identity check and the
 * adapter keeps no per-page state.
 */
package com.belrinex.sreeleelawallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for PageThree; page N shows image N, the same order as PageThree's resource list
 * and the grid's thumbnails.
 */
public class PageThreeImageAdapter extends PagerAdapter {

	/**
	 * Every ImageView is built with this context, so it stays held for as long as the adapter
	 * lives.
	 */
	private Context mContext;

	public PageThreeImageAdapter(Context c) {
		mContext = c;
	}

	public int getCount() {
		// The page count follows the array length, so adding an id to mImageIds adds a page, and
		// valid positions run from 0 to length minus one.
		return mImageIds.length;
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// A fresh view is built on every call and none is reused, so a page that was destroyed is
		// rebuilt from scratch when the pager needs it again.
		ImageView imageView = new ImageView(mContext);
		// Position must lie within 0 to getCount() minus one; for example, position 42 shows
		// image42.
		imageView.setImageResource(mImageIds[position]);
		// CENTER_CROP fills the whole page while keeping the aspect ratio and trims whatever
		// overflows the edges.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The adapter must attach the view to the container itself; the pager does not add it.
		container.addView(imageView);
		// The returned view becomes the key that the pager later passes to destroyItem and
		// isViewFromObject.
		return imageView;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		// Because the key is the view itself, removing it reverses the addView done in
		// instantiateItem.
		container.removeView((View) object);
	}

	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the very view it added.
		return view == object;
	}

	/**
	 * Order here is the pager order; position indexes straight into this array.
	 */
	public int[] mImageIds = {
			R.drawable.image0, R.drawable.image1, R.drawable.image2,
			R.drawable.image3, R.drawable.image4, R.drawable.image5,
			R.drawable.image6, R.drawable.image7, R.drawable.image8,
			R.drawable.image9, R.drawable.image10, R.drawable.image11,
			R.drawable.image12, R.drawable.image13, R.drawable.image14,
			R.drawable.image15, R.drawable.image16, R.drawable.image17,
			R.drawable.image18, R.drawable.image19, R.drawable.image20,
			R.drawable.image21, R.drawable.image22, R.drawable.image23,
			R.drawable.image24, R.drawable.image25, R.drawable.image26,
			R.drawable.image27, R.drawable.image28, R.drawable.image29,
			R.drawable.image30, R.drawable.image31, R.drawable.image32,
			R.drawable.image33, R.drawable.image34, R.drawable.image35,
			R.drawable.image36, R.drawable.image37, R.drawable.image38,
			R.drawable.image39, R.drawable.image40, R.drawable.image41,
			R.drawable.image42, R.drawable.image43, R.drawable.image44,
			R.drawable.image45, R.drawable.image46, R.drawable.image47,
			R.drawable.image48, R.drawable.image49, R.drawable.image50,
			R.drawable.image51, R.drawable.image52, R.drawable.image53,
			R.drawable.image54, R.drawable.image55, R.drawable.image56,
			R.drawable.image57, R.drawable.image58, R.drawable.image59,
			R.drawable.image60, R.drawable.image61, R.drawable.image62,
			R.drawable.image63, R.drawable.image64, R.drawable.image65,
			R.drawable.image66, R.drawable.image67, R.drawable.image68,
			R.drawable.image69, R.drawable.image70, R.drawable.image71,
			R.drawable.image72, R.drawable.image73, R.drawable.image74,
			R.drawable.image75, R.drawable.image76, R.drawable.image77,
			R.drawable.image78, R.drawable.image79, R.drawable.image80,
			R.drawable.image81, R.drawable.image82, R.drawable.image83,
			R.drawable.image84, R.drawable.image85, R.drawable.image86,
			R.drawable.image87, R.drawable.image88, R.drawable.image89,
			R.drawable.image90, R.drawable.image91, R.drawable.image92,
			R.drawable.image93, R.drawable.image94, R.drawable.image95,
			R.drawable.image96, R.drawable.image97, R.drawable.image98,
			R.drawable.image99, R.drawable.image100, R.drawable.image101,
			R.drawable.image102, R.drawable.image103, R.drawable.image104,
			R.drawable.image105, R.drawable.image106, R.drawable.image107,
			R.drawable.image108, R.drawable.image109
	};
}
