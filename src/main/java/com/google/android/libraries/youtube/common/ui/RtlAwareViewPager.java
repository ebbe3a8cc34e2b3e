/*
 * getCurrentItem, both setCurrentItem overloads and both addView overloads map index i to
 * getCount() - 1 - i when the configuration's layout direction is RTL (1). Touch events go through
 * scaleVerticalMotion only when yScale is not 1. The resulting event goes to
 * LockableViewPager.dispatchSafely with the superIntercept or superTouch handle, and only while
 * enabled is true. Listeners that callers add are kept in pageChangeListeners, while the
 * RtlPagerCallback set in each constructor is the pager's own listener.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LockableViewPager;
import androidx.viewpager.widget.ViewPager;
import unnamed.RtlPagerCallback;

/**
 * ViewPager whose public item indices follow layout direction: in RTL they are mirrored against
 * the adapter's getCount(). It can also scale vertical touch travel by yScale before paging
 * logic sees it.
 */
public class RtlAwareViewPager extends LockableViewPager {
    /**
     * Copy-on-write means add and remove calls do not disturb an iteration already under way over
     * the list.
     */
    public final List pageChangeListeners = new CopyOnWriteArrayList<>();
    /**
     * Maps each pointer id to the Y at which that pointer went down, the anchor its travel is
     * scaled from.
     */
    private final SparseArray pointerDownY = new SparseArray<>();
    private float yScale;
    /**
     * Ten preallocated slots are reused for move events with up to ten pointers, which avoids
     * allocating on each event.
     */
    private final MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[10];
    private final MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[10];

    public RtlAwareViewPager(Context context) {
        super(context);
        for (int i = 0; i < 10; i++) {
            this.pointerProperties[i] = new MotionEvent.PointerProperties();
            this.pointerCoords[i] = new MotionEvent.PointerCoords();
        }
        this.yScale = 1.0f;
        setOnPageChangeListener(new RtlPagerCallback(this));
    }

    public RtlAwareViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        for (int i = 0; i < 10; i++) {
            this.pointerProperties[i] = new MotionEvent.PointerProperties();
            this.pointerCoords[i] = new MotionEvent.PointerCoords();
        }
        this.yScale = 1.0f;
        setOnPageChangeListener(new RtlPagerCallback(this));
    }

    /** Scales each pointer's vertical travel since it went down; returns the event itself unless moving. */
    private final MotionEvent scaleVerticalMotion(MotionEvent motionEvent) {
        MotionEvent.PointerProperties[] pointerPropertiesArr;
        MotionEvent.PointerCoords[] pointerCoordsArr;
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN, which starts a new gesture, so anchors left from an earlier gesture
        // are dropped before the first pointer is recorded.
        if (actionMasked == 0) {
            this.pointerDownY.clear();
            SparseArray sparseArray = this.pointerDownY;
            sparseArray.put(motionEvent.getPointerId(0), Float.valueOf(motionEvent.getY(0)));
        } else if (actionMasked == 1 || actionMasked == 3) {
            this.pointerDownY.clear();
        } else if (actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            SparseArray sparseArray2 = this.pointerDownY;
            sparseArray2.put(motionEvent.getPointerId(actionIndex), Float.valueOf(motionEvent.getY(actionIndex)));
        } else if (actionMasked == 6) {
            this.pointerDownY.remove(motionEvent.getPointerId(motionEvent.getActionIndex()));
        }
        // Only 2 (ACTION_MOVE) is rewritten; every other action keeps its original coordinates.
        if (actionMasked != 2) {
            return motionEvent;
        }
        int pointerCount = motionEvent.getPointerCount();
        if (pointerCount <= 10) {
            pointerPropertiesArr = this.pointerProperties;
            pointerCoordsArr = this.pointerCoords;
        } else {
            // More than ten pointers get fresh arrays used for this event only.
            pointerPropertiesArr = new MotionEvent.PointerProperties[pointerCount];
            pointerCoordsArr = new MotionEvent.PointerCoords[pointerCount];
            for (int i = 0; i < pointerCount; i++) {
                pointerPropertiesArr[i] = new MotionEvent.PointerProperties();
                pointerCoordsArr[i] = new MotionEvent.PointerCoords();
            }
        }
        for (int i2 = 0; i2 < pointerCount; i2++) {
            motionEvent.getPointerProperties(i2, pointerPropertiesArr[i2]);
            motionEvent.getPointerCoords(i2, pointerCoordsArr[i2]);
            int pointerId = pointerPropertiesArr[i2].id;
            int indexOfKey = this.pointerDownY.indexOfKey(pointerId);
            // A pointer with no recorded anchor is measured from its own position, so its Y stays
            // unchanged.
            float floatValue = indexOfKey >= 0 ? (Float) this.pointerDownY.valueAt(indexOfKey) : pointerCoordsArr[i2].y;
            // For example, a pointer that went down at y=100 and is now at y=160 with yScale 0.5
            // ends up at 100 + 60 * 0.5 = 130.
            pointerCoordsArr[i2].y = floatValue + ((pointerCoordsArr[i2].y - floatValue) * this.yScale);
        }
        // getPointerCoords copied every axis, so only Y differs from the original event. The new
        // event must be recycled by the caller, which the finally blocks below do.
        return MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(), pointerCount, pointerPropertiesArr, pointerCoordsArr, motionEvent.getMetaState(), motionEvent.getButtonState(), motionEvent.getXPrecision(), motionEvent.getYPrecision(), motionEvent.getDeviceId(), motionEvent.getEdgeFlags(), motionEvent.getSource(), motionEvent.getFlags());
    }

    @Override
    public final int getCurrentItem() {
        int item = super.getCurrentItem();
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            // For example, with 5 pages the underlying item 0 is reported as item 4.
            return (getAdapter().getCount() - item) - 1;
        }
        return item;
    }

    @Override
    public final void addOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        // Not passed to super, so ViewPager itself never calls these listeners directly.
        this.pageChangeListeners.add(pageChangeListener);
    }

    @Override
    public final void removeOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListeners.remove(pageChangeListener);
    }

    @Override
    public final void setCurrentItem(int i) {
        int i2;
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            // The mirror is its own inverse, so setCurrentItem(getCurrentItem()) keeps the same
            // page in RTL.
            i2 = (getAdapter().getCount() - i) - 1;
        } else {
            i2 = i;
        }
        super.setCurrentItem(i2);
    }

    @Override
    public final void setCurrentItem(int i, boolean z) {
        int i2;
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            i2 = (getAdapter().getCount() - i) - 1;
        } else {
            i2 = i;
        }
        super.setCurrentItem(i2, z);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With no scaling, the event goes straight through and no per-event copy is made.
        if (this.yScale == 1.0f) {
            return this.enabled && LockableViewPager.dispatchSafely(motionEvent, this.superIntercept);
        }
        MotionEvent scaled = scaleVerticalMotion(motionEvent);
        try {
            // When enabled is false, && short-circuits, so nothing is dispatched and false is
            // returned.
            return this.enabled && LockableViewPager.dispatchSafely(scaled, this.superIntercept);
        } finally {
            // Only the copy made by scaleVerticalMotion is recycled; the original event belongs to
            // the caller.
            if (scaled != motionEvent) {
                scaled.recycle();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.yScale == 1.0f) {
            return this.enabled && LockableViewPager.dispatchSafely(motionEvent, this.superTouch);
        }
        MotionEvent scaled = scaleVerticalMotion(motionEvent);
        try {
            return this.enabled && LockableViewPager.dispatchSafely(scaled, this.superTouch);
        } finally {
            if (scaled != motionEvent) {
                scaled.recycle();
            }
        }
    }

    @Override
    public final void addView(View view, int i) {
        // A view that is already a child is ignored instead of being added again.
        if (indexOfChild(view) == -1) {
            if (getResources().getConfiguration().getLayoutDirection() == 1) {
                // The requested index is mirrored against the adapter's page count.
                i = (getAdapter().getCount() - i) - 1;
            }
            super.addView(view, i);
        }
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (indexOfChild(view) == -1) {
            if (getResources().getConfiguration().getLayoutDirection() == 1) {
                i = (getAdapter().getCount() - i) - 1;
            }
            super.addView(view, i, layoutParams);
        }
    }
}
