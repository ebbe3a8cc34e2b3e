/*
 * Sizes a toolbar so that its layout height equals a fixed base dimension plus the top inset the
 * system reports. The height is set when the view is attached, from the root window insets, and
 * again whenever new insets are dispatched. On API levels below R neither path changes the height.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;

import unnamed.InjectableToolbar;

/** Toolbar whose height is its base height plus the top system window inset. */
public class AdaptiveToolbar extends InjectableToolbar {

    private final int baseHeight;

    public AdaptiveToolbar(final Context context) {
        this(context, null);
    }

    public AdaptiveToolbar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveToolbar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Read once at construction; every later height update adds the current top inset to this
        // value.
        this.baseHeight = getResources().getDimensionPixelSize(2131168462);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final int statusBarHeight = insets.getInsets(519).top;
            // The layout params are written directly and the insets are still passed on to the
            // superclass, so normal inset handling continues.
            getLayoutParams().height = baseHeight + statusBarHeight;
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Repeats the inset calculation from the attached window's root insets, so the height
            // is set on attachment without waiting for the next inset dispatch.
            WindowInsets insets = getRootWindowInsets();
            final int statusBarHeight = insets.getInsets(519).top;
            getLayoutParams().height = baseHeight + statusBarHeight;
        }
    }
}
