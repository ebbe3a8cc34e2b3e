/*
 * ViewPager that advances on its own through autoScrollRunnable, posted after intervalMillis, and
 * pauses while touched. Any touch event cancels both pending runnables, and the end of a gesture
 * posts resumeRunnable after resumeDelayMillis. Detaching from the window cancels everything, and
 * autoScrollEnabled is cleared when touch exploration is on.
 */
package com.google.android.apps.youtube.unplugged.widget;

import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager.widget.ViewPager;

import unnamed.AutoScrollRunnable;
import unnamed.AutoScrollResumeRunnable;
import unnamed.Styleables;

public class AutoViewPager extends ViewPager {
    public boolean autoScrollEnabled = true;
    public boolean autoScrollAllowed = true;
    public final Runnable autoScrollRunnable = new AutoScrollRunnable(this);
    private final Runnable resumeRunnable = new AutoScrollResumeRunnable(this);
    /**
     * Both delays stay 0 unless the view is built with attributes, which default them to 5000 and
     * 2000 milliseconds.
     */
    public long intervalMillis;
    private long resumeDelayMillis;

    public AutoViewPager(Context context) {
        super(context);
        updateAccessibilityState();
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateAccessibilityState();
        if (attrs != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, Styleables.autoViewPager, 0, 0);
            this.intervalMillis = (long) styledAttributes.getInteger(1, 5000);
            this.resumeDelayMillis = (long) styledAttributes.getInteger(0, 2000);
            styledAttributes.recycle();
        }
    }

    private final void updateAccessibilityState() {
        AccessibilityManager accessibilityman = (AccessibilityManager) getContext().getSystemService("accessibility");
        // Auto-scrolling is turned off only when accessibility and touch exploration are both
        // enabled. This is checked once, at construction.
        if (accessibilityman != null && accessibilityman.isEnabled() && accessibilityman.isTouchExplorationEnabled()) {
            this.autoScrollEnabled = false;
        }
    }

    @Override
    public final void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Removing both callbacks before reposting keeps a second setAdapter call from queuing a
        // second scroll timer.
        this.autoScrollAllowed = false;
        removeCallbacks(this.resumeRunnable);
        removeCallbacks(this.autoScrollRunnable);
        this.autoScrollAllowed = true;
        postDelayed(this.autoScrollRunnable, this.intervalMillis);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.autoScrollAllowed = false;
        removeCallbacks(this.resumeRunnable);
        removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        this.autoScrollAllowed = false;
        removeCallbacks(this.resumeRunnable);
        removeCallbacks(this.autoScrollRunnable);
        // 3 is cancel and 1 is up. Moves and downs only cancel, so the resume delay counts from
        // the gesture's end.
        if (ev.getActionMasked() == 3 || ev.getActionMasked() == 1) {
            postDelayed(this.resumeRunnable, this.resumeDelayMillis);
        }
        return super.onTouchEvent(ev);
    }
}
