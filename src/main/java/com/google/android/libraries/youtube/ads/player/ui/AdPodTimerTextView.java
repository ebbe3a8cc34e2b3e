/*
 * Shows an ad pod's remaining time as text. setTimeMillis fills the ad_pod_timer string with a
 * label and a whole-second count for non-negative input, and with two empty strings for negative
 * input. The constructors only pass their arguments to AdTimerTextView.
 */
package com.google.android.libraries.youtube.ads.player.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.R;
import unnamed.TimeFormatter;

public class AdPodTimerTextView extends AdTimerTextView {
    public AdPodTimerTextView(Context context) {
        super(context);
    }

    public AdPodTimerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AdPodTimerTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @TargetApi(21)
    public AdPodTimerTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public final void setTimeMillis(int timeMillis) {
        if (timeMillis >= 0) {
            // For example, 1500 ms gives (1500 + 999) / 1000 = 2 seconds, 1000 ms gives exactly 1,
            // and 0 gives 0.
            String label = getResources().getString(R.string.ad_pod_label);
            // Milliseconds are rounded up to whole seconds.
            setText(getResources().getString(R.string.ad_pod_timer, label, TimeFormatter.formatSeconds((timeMillis + 1000 -1) / 1000)));
            return;
        }
        // Negative input, such as -1, still formats the template, but with empty label and time
        // arguments.
        setText(getResources().getString(R.string.ad_pod_timer, "", ""));
    }
}
