/*
 * Shows a row of page dots driven by a ViewPager, where the child at each index is the dot for
 * that page. readAttributes sets sizes, drawables, spacing and an animation duration from
 * resources and styled attributes. Once viewPager is set and the view is attached, page selections
 * reach animateToPage. It shrinks the previously selected dot and hands the rest of the transition
 * to DotAnimatorListener.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import unnamed.DotAnimatorListener;
import unnamed.PageIndicatorDataObserver;
import unnamed.StyleableAttrs;

public class PageIndicatorStrip extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Milliseconds: half the value of an integer resource, e.g. 200 gives 100.
     */
    public int animationDuration;
    public final DataSetObserver dataObserver = new PageIndicatorDataObserver(this);
    private int defaultDotSize;
    private int dotSize;
    /**
     * Stays 0 when the strip is built without attributes.
     */
    public int dotSpacing;
    public int dotWidth;
    private int padding;
    public Drawable selectedDrawable;
    public int selectedDotSize;
    private int selectedPosition = -1;
    public Drawable unselectedDrawable;
    public int unselectedDotSize;
    /**
     * Must be assigned before attach for the page listener to be registered; assigning it later
     * takes effect only on the next attach.
     */
    public ViewPager viewPager;

    public PageIndicatorStrip(Context context) {
        super(context);
        readAttributes(null);
    }

    public PageIndicatorStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public PageIndicatorStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public PageIndicatorStrip(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(attrs);
    }

    private final void readAttributes(AttributeSet attrs) {
        this.padding = getResources().getDimensionPixelSize(2131168006);
        this.dotSize = getResources().getDimensionPixelSize(2131168008);
        this.defaultDotSize = (int) getResources().getDimension(2131168007);
        this.animationDuration = getResources().getInteger(17694720) / 2;
        if (attrs != null) {
            TypedArray attributesArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.PAGE_INDICATOR_STRIP);
            int selectedDotId = attributesArray.getResourceId(0, 0);
            int unselectedDotId = attributesArray.getResourceId(3, 0);
            // Both dot sizes default to the common dot size when absent, while spacing defaults to
            // a separate dimension.
            this.selectedDotSize = attributesArray.getDimensionPixelSize(2, this.dotSize);
            this.unselectedDotSize = attributesArray.getDimensionPixelSize(4, this.dotSize);
            this.dotSpacing = attributesArray.getDimensionPixelSize(1, this.defaultDotSize);
            // A zero resource id means the attribute is absent, leaving that drawable null.
            if (selectedDotId != 0) {
                this.selectedDrawable = getResources().getDrawable(selectedDotId);
            }
            if (unselectedDotId != 0) {
                this.unselectedDrawable = getResources().getDrawable(unselectedDotId);
            }
            attributesArray.recycle();
        } else {
            this.unselectedDotSize = this.dotSize;
            this.selectedDotSize = this.dotSize;
        }
        // Padding is equal on all sides and children may draw into it, so scaled dots are not
        // clipped at the edges.
        setClipToPadding(false);
        setPadding(this.padding, this.padding, this.padding, this.padding);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.viewPager != null) {
            this.viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        animateToPage(position);
    }

    public final void animateToPage(int position) {
        // Does nothing for the already selected page or while there are no dots.
        if (this.selectedPosition != position && getChildCount() != 0) {
            // On the first selection there is no previous dot, so the target dot itself is shrunk
            // and then handled by the listener.
            if (this.selectedPosition == -1) {
                this.selectedPosition = position;
            }
            View unselectedDot = getChildAt(this.selectedPosition);
            // Shrinks the old dot to a tenth of its size and gives the listener that dot and the
            // new position; the position must be a valid child index.
            unselectedDot.animate().scaleX(0.1f).scaleY(0.1f).setListener(new DotAnimatorListener(this, unselectedDot, position)).setDuration((long) this.animationDuration).start();
            // Recorded at once, not when the animation ends; for example, with page 1 selected and
            // page 3 chosen, child 1 shrinks and selectedPosition becomes 3, so a further
            // selection starts from dot 3.
            this.selectedPosition = position;
        }
    }
}
