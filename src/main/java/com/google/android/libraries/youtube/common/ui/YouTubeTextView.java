package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Base text view of the app's text widgets; layouts inflate it with the platform text attributes.
 */
public class YouTubeTextView extends TextView {
    /** Set by ClickableLinkMovementMethod when a touch hit a clickable span. */
    public boolean k;
    /** Whether a pressed HighlightableSpan is highlighted. */
    public boolean l;
    /** The color a pressed HighlightableSpan is highlighted with. */
    public int m;

    public YouTubeTextView(Context context) {
        super(context);
    }

    public YouTubeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YouTubeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
