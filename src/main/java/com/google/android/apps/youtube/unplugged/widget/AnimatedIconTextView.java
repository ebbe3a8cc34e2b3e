/*
 * Vertical icon-over-label button whose press feedback is a spring-driven scale on the icon. init
 * builds the ImageView and UnpluggedTextView children and two springs, one on the icon's X scale
 * and one on its Y scale. onTouchEvent drives both toward pressScale on down and back to 1.0 on
 * release or cancel. The click itself is fired from onSpringFinished, which only the Y-scale
 * spring reports to.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.SpringListener;
import unnamed.SpringAnimator;
import unnamed.SpringConfig;
import unnamed.SpringProperty;
import unnamed.Styleables;

public class AnimatedIconTextView extends LinearLayout implements SpringListener {
    public ImageView iconView;
    private SpringAnimator iconSpring;
    public UnpluggedTextView labelView;
    private SpringAnimator labelSpring;
    private float pressScale;
    private boolean clickPending;

    public AnimatedIconTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AnimatedIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AnimatedIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public final void onSpringFinished(boolean didSpringUp, float targetPosition) {
        // Clicks only for a spring that finishes at target 1.0 with didSpringUp false, after a
        // release inside the view. Release and cancel set that target, so the click is deferred
        // until the spring finishes.
        if (!didSpringUp && ((double) targetPosition) == 1.0d && this.clickPending) {
            this.clickPending = false;
            performClick();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 0 is down, 1 is up and 3 is cancel. Moves change nothing, and returning true
        // keeps the whole gesture coming to this view.
        switch (event.getAction()) {
            case 0:
                setPressed(true);
                this.iconSpring.animateTo(this.pressScale);
                this.labelSpring.animateTo(this.pressScale);
                break;
            case 1:
            case 3:
                // Only an up inside the view's bounds arms the click. A cancel or a release
                // outside clears any earlier pending one.
                this.clickPending = event.getAction() == 1 && event.getX() >= 0 && event.getX() < getWidth()
                        && event.getY() >= 0 && event.getY() < getHeight();
                setPressed(false);
                this.iconSpring.animateTo(1.0f);
                this.labelSpring.animateTo(1.0f);
                break;
        }
        return true;
    }

    private final void init(Context context, AttributeSet attrs, int defStyle) {
        // Integer.MIN_VALUE marks an attribute that was not given, leaving the icon at
        // wrap_content and the label at its default appearance.
        int labelStyle = Integer.MIN_VALUE;
        int iconSize = Integer.MIN_VALUE;
        setOrientation(1);
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.animatedIconTextView, defStyle, 0);
            labelStyle = styledAttributes.getResourceId(2, Integer.MIN_VALUE);
            iconSize = styledAttributes.getDimensionPixelSize(0, getResources().getDimensionPixelSize(2131165347));
            // This is the scale the icon shrinks to while pressed: 0.8 unless the attribute sets
            // it.
            this.pressScale = styledAttributes.getFloat(1, 0.8f);
            styledAttributes.recycle();
        }
        this.iconView = new ImageView(context);
        // -2 is WRAP_CONTENT, and gravity 1 centers the child horizontally in this vertical
        // layout.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        if (iconSize != Integer.MIN_VALUE) {
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
        }
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(2131168386);
        layoutParams.gravity = 1;
        this.iconView.setScaleType(ImageView.ScaleType.CENTER);
        addView(this.iconView, layoutParams);
        this.labelView = new UnpluggedTextView(context);
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        layoutParams2.gravity = 1;
        if (labelStyle != Integer.MIN_VALUE) {
            this.labelView.setTextAppearance(labelStyle);
        }
        addView(this.labelView, layoutParams2);
        SpringConfig config = new SpringConfig();
        config.dampingRatio = 0.20000000298023224d;
        config.clampToBounds = false;
        this.iconSpring = new SpringAnimator(this.iconView, SpringProperty.SCALE_X);
        // Both springs target the icon, one per axis, so the label does not scale.
        this.labelSpring = new SpringAnimator(this.iconView, SpringProperty.SCALE_Y);
        this.iconSpring.config = config;
        this.labelSpring.config = config;
        // The contains check keeps this view from being registered twice as a listener.
        if (!this.labelSpring.listeners.contains(this)) {
            this.labelSpring.listeners.add(this);
        }
    }
}
