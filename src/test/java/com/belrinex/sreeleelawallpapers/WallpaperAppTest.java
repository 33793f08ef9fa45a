/*
 * Drives the app's activities under Robolectric the way a user would. Each flow starts from the
 * package's launch intent, clicks views, takes the intent that the click started and opens the
 * target activity with it. Results are read from views, toasts, logs, the wallpaper manager,
 * preferences and files. Time advances only when a test idles the paused main looper, so timed
 * behaviour such as flipping and scrolling is stepped forward by hand. A static FileProvider cache
 * is wiped before each test so that share URIs resolve against the current test's directories.
 */
package com.belrinex.sreeleelawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {

	/**
	 * This is the application context, used for building intents, looking up the package manager,
	 * reading preferences and finding the cache directory.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Robolectric keeps library statics between tests: FileProvider's cache holds the last test's cache dir. */
	@Before
	public void forgetFileProviderRoots() {
		// The field is reached by name through reflection, so this line fails if FileProvider's
		// private static cache is renamed. Clearing it forces the provider to rebuild its roots
		// from this test's cache directory.
		ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() carries the activity through create, start, resume and visible, so views exist
		// and onResume work, such as the first-run flag, has already run.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Intent clicked(Activity activity, int id) {
		// Each call consumes one intent from the activity's started queue and returns null if the
		// click started nothing.
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private PageThree pageThree(int id) {
		// The "id" extra chooses the page the pager opens on.
		return open(PageThree.class, new Intent(app, PageThree.class).putExtra("id", id));
	}

	private static ViewPager pager(PageThree page) {
		return page.findViewById(R.id.pager_pagethree);
	}

	private static void idle(long millis) {
		// This runs every main-looper message that falls due within the given span, which is what
		// moves flipper timers and pager animations forward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private PageOne start() {
		// The launch intent only supplies the intent the activity receives; the class that gets
		// built is always PageOne.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return open(PageOne.class, launch);
	}

	@Test
	public void startShowsSlideshowThatFlipsEveryTwoSeconds() {
		PageOne page = start();
		ViewFlipper flipper = page.findViewById(R.id.viewflipper_pageone);
		assertEquals(13, flipper.getChildCount());
		// A ViewFlipper flips only while its window is visible, and Robolectric never reports
		// visibility on its own. After 2000 ms it has made one flip, from child 0 to child 1.
		page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		idle(2000);
		assertEquals(1, flipper.getDisplayedChild());
	}

	@Test
	public void galleryShowsAllThumbnails() {
		Intent gallery = clicked(start(), R.id.maingallery_pageone);
		PageTwo grid = open(PageTwo.class, gallery);
		// 110 matches the number of ids in PageThreeImageAdapter.mImageIds.
		assertEquals(110, ((GridView) grid.findViewById(R.id.gridview_pagetwo)).getCount());
	}

	@Test
	public void tappingThumbnailOpensThatPicture() {
		PageTwo grid = open(PageTwo.class, new Intent(app, PageTwo.class));
		((GridView) grid.findViewById(R.id.gridview_pagetwo)).performItemClick(null, 42, 0);
		Intent picture = shadowOf(grid).getNextStartedActivity();
		assertEquals(PageThree.class.getName(), picture.getComponent().getClassName());
		assertEquals(42, pager(open(PageThree.class, picture)).getCurrentItem());
	}

	@Test
	public void arrowsBrowseOnePageEachWay() {
		PageThree page = pageThree(42);
		page.findViewById(R.id.right_arrow).performClick();
		// One right arrow moves from 42 to 43, then two left arrows move from 43 to 42 to 41.
		assertEquals(43, pager(page).getCurrentItem());
		page.findViewById(R.id.left_arrow).performClick();
		page.findViewById(R.id.left_arrow).performClick();
		assertEquals(41, pager(page).getCurrentItem());
	}

	@Test
	public void arrowsStopAtBothEnds() {
		PageThree first = pageThree(0);
		first.findViewById(R.id.left_arrow).performClick();
		// The arrows clamp at both ends: at page 0 a left arrow stays on 0, and at 109 a right
		// arrow stays on 109.
		assertEquals(0, pager(first).getCurrentItem());
		PageThree last = pageThree(109);
		last.findViewById(R.id.right_arrow).performClick();
		assertEquals(109, pager(last).getCurrentItem());
	}

	@Test
	public void setWallpaperUsesPictureOnScreen() {
		PageThree page = pageThree(42);
		page.findViewById(R.id.right_arrow).performClick();
		page.findViewById(R.id.set_wallpaper).performClick();
		WallpaperManager wallpapers = WallpaperManager.getInstance(app);
		// The pager opened on 42 and was then moved to 43, so a wallpaper of image43 shows that
		// the current page is used, not the starting id.
		assertTrue(wallpapers.hasResourceWallpaper(R.drawable.image43));
		assertEquals("Wallpaper Changed Successfully.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsPictureThroughFileProvider() {
		// Without this grant, the share button takes the permission-request path tested below.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		PageThree page = pageThree(7);
		Intent share = clicked(page, R.id.share_wallpaper);
		assertTrue(new File(app.getCacheDir(), "sreeleelawallpaper7.png").length() > 0);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		assertEquals("com.belrinex.sreeleelawallpapers.provider", stream.getAuthority());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("For More Apps"));
		assertEquals("Share Image", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareWithoutPermissionAsksForIt() {
		PageThree page = pageThree(7);
		page.findViewById(R.id.share_wallpaper).performClick();
		// The expected text must match exactly, including its trailing space.
		assertEquals("you dont have access ", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
				Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions));
	}

	@Test
	public void noAppToReceiveShowsErrors() {
		// With activity checking on, starting an intent that no installed activity resolves
		// throws, so both the rating and share buttons fall back to their error toasts.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		PageOne home = start();
		home.findViewById(R.id.rating_pageone).performClick();
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		PageThree page = pageThree(3);
		page.findViewById(R.id.share_wallpaper).performClick();
		assertEquals("Got an Error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensStoreListing() {
		Intent rate = clicked(start(), R.id.rating_pageone);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.belrinex.sreeleelawallpapers", rate.getDataString());
	}

	@Test
	public void aboutLoadsBundledPageAndBackCloses() throws Exception {
		AboutUsPage about = open(AboutUsPage.class, clicked(start(), R.id.moreapps_pageone));
		assertEquals("file:///android_asset/aboutapppage.html",
				shadowOf(about.webview_aboutus).getLastLoadedUrl());
		// read() returns -1 for an empty stream, so this confirms the asset exists and its first
		// byte is nonzero.
		assertTrue(about.getAssets().open("aboutapppage.html").read() > 0);
		about.findViewById(R.id.back_aboutus).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void sixthPageShowsInterstitialAndLoadsNext() {
		PageThree page = pageThree(5);
		page.findViewById(R.id.right_arrow).performClick();
		// Robolectric draws no frames: draw the pager once, as a screen would, so the scroll settles.
		idle(1000);
		// Drawing runs the pager's scroll computation, which completes the page change and so
		// triggers the interstitial logic.
		page.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
			messages.add(item.msg);
		}
		// The expected order is: load on open, shown on reaching the sixth page, dismissed, then a
		// fresh load. subList needs at least four entries or it throws.
		assertEquals(Arrays.asList("onAdLoaded", "The ad was shown.", "The ad was dismissed.", "onAdLoaded"),
				messages.subList(0, 4));
	}

	@Test
	public void gridCellsFollowScreenSize() {
		GridView normal = open(PageTwo.class, new Intent()).findViewById(R.id.gridview_pagetwo);
		assertEquals(715, normal.getAdapter().getView(0, null, normal).getLayoutParams().height);
		// Qualifiers apply to resources from this point on, so only the second activity sees the
		// large layout; the normal cell is 715 pixels high and the large one is 785.
		RuntimeEnvironment.setQualifiers("+large");
		GridView large = open(PageTwo.class, new Intent()).findViewById(R.id.gridview_pagetwo);
		assertEquals(785, large.getAdapter().getView(0, null, large).getLayoutParams().height);
	}

	@Test
	public void firstResumeClearsFirstRunFlag() {
		pageThree(1);
		// The default here is true, so reading false proves that the first resume stored the flag.
		assertFalse(app.getSharedPreferences("com.belrinex.sreeleelawallpapers", Context.MODE_PRIVATE)
				.getBoolean("firstrun", true));
	}
}
