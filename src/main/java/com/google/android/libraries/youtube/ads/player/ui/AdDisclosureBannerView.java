package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The ad disclosure banner of the ad overlay. Its text, icon and content views are looked up and
 * set by the overlay that inflates it.
 */
public class AdDisclosureBannerView extends FrameLayout {
    /** The disclosure text. */
    public TextView a;
    public ImageView iconView;
    public ConstraintLayout contentLayout;

    public AdDisclosureBannerView(Context context) {
        super(context);
    }

    public AdDisclosureBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
