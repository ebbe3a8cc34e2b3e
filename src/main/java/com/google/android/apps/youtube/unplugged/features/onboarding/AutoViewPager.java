/*
 * ViewPager that advances pages on a timer. Setting an adapter posts autoScrollTask after interval
 * milliseconds. Any touch cancels both pending tasks, and lifting or cancelling a gesture posts
 * resumeTask after resumeDelay. Detaching from the window cancels both tasks. autoScrollAllowed
 * and autoScrollActive are public flags that this class only writes; autoScrollAllowed is cleared
 * when touch exploration is on.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.AutoScrollTask;
import unnamed.ResumeScrollTask;
import unnamed.Styleables;

public class AutoViewPager extends ViewPager {
    public long interval;
    public boolean autoScrollAllowed = true;
    public boolean autoScrollActive = true;
    public final Runnable autoScrollTask = new AutoScrollTask(this);
    private final Runnable resumeTask = new ResumeScrollTask(this);
    private long resumeDelay;

    public AutoViewPager(Context context) {
        super(context);
        checkTouchExploration();
    }

    public AutoViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes;
        checkTouchExploration();
        if (attributeSet != null) {
            Context viewContext = getContext();
            int[] attrs = Styleables.autoViewPager;
            obtainStyledAttributes = viewContext.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            // Index 1 gives the interval and index 0 the resume delay, with defaults of 5000 and
            // 2000. Both are milliseconds because they feed postDelayed. The one-argument
            // constructor reads no attributes and leaves both at zero.
            this.interval = obtainStyledAttributes.getInteger(1, 5000);
            this.resumeDelay = obtainStyledAttributes.getInteger(0, 2000);
            obtainStyledAttributes.recycle();
        }
    }

    private final void checkTouchExploration() {
        // "accessibility" is Context.ACCESSIBILITY_SERVICE. If the manager is null, auto-scroll
        // stays allowed.
        AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService("accessibility");
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            this.autoScrollAllowed = false;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.autoScrollActive = false;
        removeCallbacks(this.resumeTask);
        removeCallbacks(this.autoScrollTask);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.autoScrollActive = false;
        removeCallbacks(this.resumeTask);
        removeCallbacks(this.autoScrollTask);
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL. Every other event, such as each move of a
        // drag, only cancels, so scrolling resumes resumeDelay after the gesture ends.
        if (motionEvent.getActionMasked() == 3 || motionEvent.getActionMasked() == 1) {
            postDelayed(this.resumeTask, this.resumeDelay);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void setAdapter(PagerAdapter observableAdapter) {
        super.setAdapter(observableAdapter);
        this.autoScrollActive = false;
        // Removing pending tasks first means replacing the adapter never leaves two auto-scroll
        // tasks queued.
        removeCallbacks(this.resumeTask);
        removeCallbacks(this.autoScrollTask);
        this.autoScrollActive = true;
        postDelayed(this.autoScrollTask, this.interval);
    }
}
