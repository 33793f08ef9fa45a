/*
 * Empty on purpose: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the SDK 35
 * android-all jar lacks, so WallpaperManager would fail to load without it.
 */
package android.app.wallpaper;

/**
 * The package and class name must stay exactly as the shadow names them.
 */
public class WallpaperDescription {
}
