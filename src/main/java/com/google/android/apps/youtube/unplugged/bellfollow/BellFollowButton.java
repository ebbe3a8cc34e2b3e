/*
 * An image button that shows one of two notification icons, chosen through PlaybackIconMap. The
 * StateView setters only store tint values, and nothing is redrawn until setDisplay runs. Opaque
 * black (0xFF000000) is treated as an unset tint, so a tint stays off until a caller sets another
 * color.
 */
package com.google.android.apps.youtube.unplugged.bellfollow;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActionKind;
import unnamed.BellFollowButtonBase;
import unnamed.PlaybackIconMap;
import unnamed.StateView;

public class BellFollowButton extends BellFollowButtonBase implements StateView {
    int activeTint = 0xFF000000;
    private int defaultTint = 0xFF000000;
    private boolean active = false;
    public PlaybackIconMap iconResolver;
    private boolean tintEnabled = false;
    private int inactiveTint = 0xFF000000;

    public BellFollowButton(Context context) {
        super(context);
    }

    public BellFollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BellFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void dismiss() {
        return;
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    @Override
    public final void setIcon(int icon) {
        this.inactiveTint = icon;
    }

    @Override
    public final void setState(int state) {
        this.defaultTint = state;
    }

    @Override
    public final void setChecked(boolean state) {
        this.tintEnabled = state;
    }

    @Override
    public final void setMode(int fallbackColor) {
        this.activeTint = fallbackColor;
    }

    @Override
    public final void setText(CharSequence text) {
        this.setContentDescription(text);
    }

    @Override
    public final void setDisplay(int display, boolean animate) {
        int icon;
        // Only display 2 selects the active icon, because 2 - 1 == 1. Any other value, such as 1
        // or 3, selects the none icon and clears active.
        if (display - 1 != 1) {
            icon = this.iconResolver.getControlIcon(ActionKind.NOTIFICATIONS_NONE);
            this.active = false;
        } else {
            icon = this.iconResolver.getControlIcon(ActionKind.NOTIFICATIONS_ACTIVE);
            this.active = true;
        }
        this.setImageResource(icon);
        // mutate keeps the color filter off the drawable's shared constant state, so other users
        // of the same resource keep their colors.
        if (this.getDrawable() != null) {
            if (this.defaultTint != 0xFF000000) {
                PorterDuff.Mode SRC_IN = PorterDuff.Mode.SRC_IN;
                this.getDrawable().mutate().setColorFilter(this.defaultTint, SRC_IN);
            }
            // This runs after the defaultTint filter and replaces it. It needs both activeTint and
            // inactiveTint set, and uses activeTint only when tintEnabled and active are both
            // true.
            if (this.activeTint != 0xFF000000 && this.inactiveTint != 0xFF000000) {
                int tint = this.inactiveTint;
                if (this.tintEnabled && this.active) {
                    tint = this.activeTint;
                }

                PorterDuff.Mode SRC_IN = PorterDuff.Mode.SRC_IN;
                this.getDrawable().mutate().setColorFilter(tint, SRC_IN);
            }
        }
    }
}
