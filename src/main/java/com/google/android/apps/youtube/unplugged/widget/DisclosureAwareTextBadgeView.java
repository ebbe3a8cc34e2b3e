/*
 * Gives a text badge fade animations. animateIn returns a view property animator heading to full
 * opacity, and animateOut returns one heading to full transparency.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;

import unnamed.FadeAnimatable;

public class DisclosureAwareTextBadgeView extends TextBadgeView implements FadeAnimatable {
    public DisclosureAwareTextBadgeView(Context context) {
        super(context);
    }

    public DisclosureAwareTextBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisclosureAwareTextBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final ViewPropertyAnimator animateIn() {
        // The animator starts on the next frame by itself, so the caller can still set duration or
        // listeners on the returned object before then.
        return animate().alpha(1.0f);
    }

    @Override
    public final ViewPropertyAnimator animateOut() {
        return animate().alpha(0.0f);
    }
}
