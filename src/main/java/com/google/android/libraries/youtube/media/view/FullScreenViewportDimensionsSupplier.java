package com.google.android.libraries.youtube.media.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import unnamed.VideoSize;

/** Supplies the full-screen viewport dimensions: the real size of the default display. */
public class FullScreenViewportDimensionsSupplier extends ViewportDimensionsSupplier {
    private final Context context;

    public FullScreenViewportDimensionsSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        // Read on every call, so a rotation or display change is seen by the next caller.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return new VideoSize(displayMetrics.widthPixels, displayMetrics.heightPixels, false);
    }
}
