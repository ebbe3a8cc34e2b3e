package com.google.android.libraries.youtube.ads.player.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

/**
 * Base of the ad text views that show a time: a YouTubeTextView (like the other ad text views)
 * whose subclasses decide how a time in milliseconds is shown.
 */
public abstract class AdTimerTextView extends YouTubeTextView {
    public AdTimerTextView(Context context) {
        super(context);
    }

    public AdTimerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AdTimerTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public AdTimerTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /** Shows the given time, in milliseconds. */
    public abstract void setTimeMillis(int timeMillis);
}
