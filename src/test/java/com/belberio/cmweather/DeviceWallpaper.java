package com.belberio.cmweather;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Plays the device's wallpaper service, which Robolectric 4.18.1 cannot give at sdk 33 (its own
 * shadow needs a class from sdk 36): the wallpaper that setBitmap sets is what getDrawable gives.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaper {
    private static Bitmap wallpaper;
    private Context context;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        WallpaperManager m = Shadow.newInstanceOf(WallpaperManager.class);
        ((DeviceWallpaper) Shadow.extract(m)).context = context;
        return m;
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }

    @Implementation
    protected Drawable getDrawable() {
        return new BitmapDrawable(context.getResources(), wallpaper);
    }
}
