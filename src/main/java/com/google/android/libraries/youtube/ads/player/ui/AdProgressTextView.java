/*
 * Text view subclass that holds one ClickableTextController in a public final field for callers to
 * use. Four constructors match the standard view constructors and each builds a controller around
 * this view. The fifth takes a controller that already exists, so a caller can supply its own.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import unnamed.ClickableTextController;

@Deprecated public class AdProgressTextView extends YouTubeTextView {

    /**
     * Final, so whichever constructor runs sets it exactly once.
     */
    public final ClickableTextController progressHelper;

    public AdProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressHelper = new ClickableTextController(this);
    }

    public AdProgressTextView(final Context context) {
        super(context);
        progressHelper = new ClickableTextController(this);
    }

    public AdProgressTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        progressHelper = new ClickableTextController(this);
    }

    public AdProgressTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        progressHelper = new ClickableTextController(this);
    }

    /**
     * Uses the given controller as it is: this constructor does not pass this view to it and
     * applies no attribute set.
     */
    public AdProgressTextView(Context context, ClickableTextController progressHelper) {
        super(context);
        this.progressHelper = progressHelper;
    }
}
