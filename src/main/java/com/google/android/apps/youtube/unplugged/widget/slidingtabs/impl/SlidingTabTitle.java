/*
 * A tab header view that inflates a layout into itself, looks up optional title, icon, background
 * and indicator child views, and moves their colors between a selected and an unselected palette.
 * Each constructor runs initFromAttributes, which reads six colors and a layout resource from XML
 * attributes or theme fallbacks, inflates the layout and puts the title and background into the
 * unselected look. setTabSelected later switches the look by animating text and icon colors and
 * retinting a fresh copy of the background drawable. setIconResource and setIndicatorMargin adjust
 * the icon and the indicator after construction.
 */
package com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ThemeColors;
import unnamed.Styleables;
import unnamed.TextColorProperty;
import unnamed.ImageColorProperty;

public class SlidingTabTitle extends FrameLayout {
    public TextView title;
    public View indicator;
    private int layoutResId;
    private ImageView icon;
    /**
     * Mirrors the last value given to setTabSelected and starts false, so a first
     * setTabSelected(false) does nothing.
     */
    private boolean selected;
    /**
     * Keeps the background as inflated; each retint copies it through its constant state instead
     * of tinting the view's current background again.
     */
    private Drawable backgroundDrawable;
    private View backgroundView;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int selectedIconColor;
    private int unselectedIconColor;
    private int selectedBackgroundColor;
    private int unselectedBackgroundColor;

    public SlidingTabTitle(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public SlidingTabTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public SlidingTabTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    /**
     * Each color falls back to a theme-resolved color when its attribute is absent, and the
     * null-attrs branch uses the same fallbacks, so both paths give identical defaults. After
     * inflation each child lookup may return null, and every later use checks for that.
     */
    private final void initFromAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleables.slidingTabTitle, 0, 0);
            try {
                this.selectedTextColor = a.getColor(6, ThemeColors.resolveColor(context, 2130971115));
                this.unselectedTextColor = a.getColor(5, ThemeColors.resolveColor(context, 2130971117));
                this.selectedIconColor = a.getColor(3, ThemeColors.resolveColor(context, 2130970915));
                this.unselectedIconColor = a.getColor(2, ThemeColors.resolveColor(context, 2130970917));
                this.selectedBackgroundColor = a.getColor(1, ThemeColors.resolveColor(context, 2130971100));
                this.unselectedBackgroundColor = a.getColor(0, ThemeColors.resolveColor(context, 2130971094));
                this.layoutResId = a.getResourceId(4, 2131624781);
                // The array is recycled on both the normal and the failing path, and the original
                // error is rethrown.
                a.recycle();
            } catch (Throwable th) {
                a.recycle();
                throw th;
            }
        } else {
            this.selectedTextColor = ThemeColors.resolveColor(context, 2130971115);
            this.unselectedTextColor = ThemeColors.resolveColor(context, 2130971117);
            this.selectedIconColor = ThemeColors.resolveColor(context, 2130970915);
            this.unselectedIconColor = ThemeColors.resolveColor(context, 2130970917);
            this.selectedBackgroundColor = ThemeColors.resolveColor(context, 2130971100);
            this.unselectedBackgroundColor = ThemeColors.resolveColor(context, 2130971094);
            this.layoutResId = 2131624781;
        }
        // Inflation must come before the findViewById calls, because the children exist only once
        // the layout is attached to this view.
        inflate(context, this.layoutResId, this);
        TextView textView = (TextView) findViewById(2131429924);
        this.title = textView;
        // Sets the title to the selected color and animates it to the unselected color, which
        // matches selected starting as false.
        animateTextColor(textView, this.selectedTextColor, this.unselectedTextColor);
        ImageView imageView = (ImageView) findViewById(2131428587);
        this.icon = imageView;
        if (imageView != null) {
            // The icon stays GONE until setIconResource supplies an image.
            imageView.setVisibility(8);
        }
        View findViewById = findViewById(2131429651);
        this.backgroundView = findViewById;
        if (findViewById != null) {
            this.backgroundDrawable = findViewById.getBackground();
            View view = this.backgroundView;
            int i = this.unselectedBackgroundColor;
            if (view != null) {
                Drawable.ConstantState constantState = this.backgroundDrawable.getConstantState();
                // getClass() throws NullPointerException here if the drawable has no constant
                // state, rather than failing later at newDrawable.
                constantState.getClass();
                // mutate() on a new drawable keeps the color filter from changing other drawables
                // that share the same constant state.
                Drawable mutate = constantState.newDrawable().mutate();
                // SRC_IN keeps the drawable's shape and fills it with the given color.
                mutate.setColorFilter(i, PorterDuff.Mode.SRC_IN);
                view.setBackground(mutate);
            }
        }
        this.indicator = findViewById(2131427929);
    }

    /**
     * Applies startColor at once, then animates to endColor through TextColorProperty over the
     * platform's medium animation time, easing out with a factor-2 decelerate curve. A null view
     * is ignored.
     */
    private static void animateTextColor(TextView titleView, int startColor, int endColor) {
        if (titleView != null) {
            TextColorProperty property = new TextColorProperty(int.class);
            titleView.setTextColor(startColor);
            ObjectAnimator objectAnimator = ObjectAnimator.ofArgb(titleView, property, endColor);
            int integer = titleView.getResources().getInteger(android.R.integer.config_mediumAnimTime);
            objectAnimator.setDuration(integer);
            objectAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
            objectAnimator.start();
        }
    }

    /**
     * sidePadding is a dimension resource id, not pixels; 0 leaves the margins alone. The resolved
     * pixel size goes on both the start and the end margin.
     */
    public final void setIndicatorMargin(int sidePadding) {
        View indicatorView;
        if (sidePadding != 0 && (indicatorView = this.indicator) != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) indicatorView.getLayoutParams();
            if (layoutParams != null) {
                int dimensionPixelSize = getResources().getDimensionPixelSize(sidePadding);
                layoutParams.setMarginStart(dimensionPixelSize);
                layoutParams.setMarginEnd(dimensionPixelSize);
            }
        }
    }

    /**
     * Makes the icon visible and tints it for the current state with a plain color filter;
     * setTabSelected later replaces this with an animated SRC_ATOP filter.
     */
    public final void setIconResource(int resourceId) {
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setVisibility(0);
            this.icon.setImageResource(resourceId);
            this.icon.setColorFilter(this.selected ? this.selectedIconColor : this.unselectedIconColor);
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated calls do not restart animations.
     * Otherwise it updates the view's selected state, animates the icon from the old to the new
     * icon color, retints a fresh background copy with the new background color at once, and
     * animates the title text.
     */
    public final void setTabSelected(boolean selected) {
        int initialIconColor;
        int finalIconColor;
        if (this.selected != selected) {
            this.selected = selected;
            setSelected(selected);
            if (this.icon != null) {
                if (selected) {
                    initialIconColor = this.unselectedIconColor;
                    finalIconColor = this.selectedIconColor;
                } else {
                    initialIconColor = this.selectedIconColor;
                    finalIconColor = this.unselectedIconColor;
                }
                ImageColorProperty imageColorProperty = new ImageColorProperty(int.class, initialIconColor);
                this.icon.setColorFilter(initialIconColor, PorterDuff.Mode.SRC_ATOP);
                ObjectAnimator ofArgb = ObjectAnimator.ofArgb(this.icon, imageColorProperty, finalIconColor);
                int integer = getResources().getInteger(android.R.integer.config_mediumAnimTime);
                ofArgb.setDuration(integer);
                ofArgb.setInterpolator(new DecelerateInterpolator(2.0f));
                ofArgb.start();
            }
            int i = unselectedBackgroundColor;
            if (this.selected) {
                i = this.selectedBackgroundColor;
            }
            View view = this.backgroundView;
            Drawable drawable = this.backgroundDrawable;
            if (view != null) {
                // Same copy-and-tint as in initFromAttributes, so the stored original drawable is
                // never altered.
                Drawable.ConstantState constantState = drawable.getConstantState();
                constantState.getClass();
                Drawable mutate = constantState.newDrawable().mutate();
                mutate.setColorFilter(i, PorterDuff.Mode.SRC_IN);
                view.setBackground(mutate);
            }
            int initialTextColor;
            int finalTextColor;
            // The names run opposite to the icon branch and the call passes them reversed: when
            // selected, the title goes from unselectedTextColor to selectedTextColor, and the
            // other way when deselected.
            if (selected) {
                initialTextColor = this.selectedTextColor;
                finalTextColor = this.unselectedTextColor;
            } else {
                initialTextColor = this.unselectedTextColor;
                finalTextColor = this.selectedTextColor;
            }
            animateTextColor(this.title, finalTextColor, initialTextColor);
        }
    }
}
