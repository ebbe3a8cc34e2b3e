/*
 * A floating scrub preview that shows a storyboard bitmap above a timestamp and fades in when a
 * frame is first shown. Every constructor funnels into setUp, which inflates the layout and looks
 * up the two child views. When attributes are given, it sizes the thumbnail from them; it then
 * builds the fade animator and starts the view GONE. showFrame drives the fade, guarded by
 * animationStarted, and swaps the bitmap. onConfigurationChanged rebuilds the animator so that its
 * duration is re-read from resources.
 */
package com.google.android.libraries.youtube.player.features.storyboard;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import unnamed.ScreenUtils;
import unnamed.ViewLayoutTarget;
import unnamed.LayoutParamsSet;
import unnamed.FixedSizeParams;
import unnamed.LayoutParam;
import unnamed.HeightParams;
import unnamed.MarginAnimator;
import unnamed.PreviewStyleable;
import unnamed.FadeListener;
import unnamed.StoryboardFrame;
import unnamed.StoryboardFrameBase;

public class ScrubbedPreviewView extends FrameLayout {
    private static final float DEFAULT_THUMBNAIL_RATIO = 1.778f;
    /**
     * Set by showFrame once it has started or reversed the fade; while it is true, later frames
     * only change the bitmap.
     */
    public boolean animationStarted = false;
    /**
     * Stays 0 when no AttributeSet is given, because only the styled-attribute branch assigns it.
     */
    private int previewWidth;
    public ObjectAnimator fadeAnimator;
    public ImageView thumbnailView;
    public TextView timestampView;
    public final Rect visibleRect = new Rect();

    public ScrubbedPreviewView(Context context) {
        super(context);
        setUp(context, null, 0, 0);
    }

    /**
     * Replaces fadeAnimator with a fresh 0-to-1 alpha animation whose duration comes from an
     * integer resource, and attaches a FadeListener bound to this view.
     */
    private final void createAnimator() {
        int duration = getResources().getInteger(2131492897);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.0f, 1.0f});
        this.fadeAnimator = ofFloat;
        ofFloat.setDuration((long) duration);
        this.fadeAnimator.addListener(new FadeListener(this));
    }

    private final void setUp(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(2131624729, this);
        this.thumbnailView = (ImageView) findViewById(2131429894);
        this.timestampView = (TextView) findViewById(2131429917);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PreviewStyleable.ATTRS, defStyleAttr, defStyleRes);
            try {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int unset = ScreenUtils.UNSET;
                // Defaults to 90dp, rounded to the nearest pixel.
                this.previewWidth = obtainStyledAttributes.getDimensionPixelSize(1, (int) (displayMetrics.density * 90.0f + 0.5));
                // The height is the width times the ratio attribute. At density 2 the default
                // width is (int) 180.5 = 180px, and with the default ratio the height is round(180
                // * 1.778) = 320px.
                int previewHeight = Math.round(((float) this.previewWidth) * obtainStyledAttributes.getFloat(0, DEFAULT_THUMBNAIL_RATIO));
                View view = this.thumbnailView;
                LayoutParam[] layoutParamArr = new LayoutParam[2];
                layoutParamArr[0] = new HeightParams(previewHeight);
                layoutParamArr[1] = new FixedSizeParams(this.previewWidth);
                LayoutParamsSet layoutParamsSet = new LayoutParamsSet(Arrays.asList(layoutParamArr));
                // The size params are applied only when the thumbnail already has layout params
                // from inflation.
                if (view.getLayoutParams() != null) {
                    MarginAnimator.apply(view, new ViewLayoutTarget(ViewGroup.LayoutParams.class, view), layoutParamsSet, ViewGroup.LayoutParams.class);
                }
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        createAnimator();
        // 8 is View.GONE, so the preview takes no layout space until it is made visible.
        setVisibility(8);
    }

    public final void showFrame(StoryboardFrameBase storyboardFrameBase) {
        if (!this.animationStarted) {
            // An animator that has already started is reversed from its current point rather than
            // restarted from alpha 0.
            if (this.fadeAnimator.isStarted()) {
                this.fadeAnimator.reverse();
            } else {
                this.fadeAnimator.start();
            }
            this.animationStarted = true;
        }
        ImageView imageView = this.thumbnailView;
        Bitmap bitmap = null;
        // A null frame clears the image; a non-null one must be a StoryboardFrame, or the cast
        // throws.
        if (storyboardFrameBase != null) {
            bitmap = ((StoryboardFrame) storyboardFrameBase).bitmap;
        }
        imageView.setImageBitmap(bitmap);
    }

    public ScrubbedPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUp(context, attributeSet, 0, 2132083599);
    }

    public ScrubbedPreviewView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setUp(context, attributeSet, defStyleAttr, 0);
    }

    public ScrubbedPreviewView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        setUp(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        createAnimator();
    }
}
