/*
 * A bell button drawn by a Lottie animation that plays fixed frame ranges and recolors two ripple
 * layers and the shape fills. updateState stores the display state, chooses active or inactive
 * coloring, and either animates or jumps to the end frame. setState and setMode store a color and
 * recolor at once if a state is already set. The fill color comes from a provider that receives
 * this view. A boolean resource chooses between the light and dark animation assets.
 */
package com.google.android.apps.youtube.unplugged.bellfollow;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.apps.youtube.unplugged.widget.lottieview.UnpluggedLottieAnimationView;

import unnamed.BellFollowButtonRefresher;
import unnamed.BellFollowFillColorProvider;
import unnamed.BellFollowStrokeColorProvider;
import unnamed.StateView;
import unnamed.ThemeColors;

public class LottieBellFollowButton extends FrameLayout implements StateView {
    public int activeColor;
    UnpluggedLottieAnimationView animationView;
    public int fallbackColor;
    private final KeyPath rippleLeftKey;
    private final KeyPath rippleRightKey;
    private final KeyPath shapeFillKey;
    /**
     * Stays 0 until updateState first runs. 2 means active and 1 or 3 mean inactive; any other
     * value is stored but changes neither coloring nor frames.
     */
    public int state;

    public LottieBellFollowButton(Context context) {
        this(context, null);
    }

    public LottieBellFollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieBellFollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activeColor = 0xFF000000;
        // Inflates the layout into this frame and finds the animation view inside it. The same
        // boolean resource drives the asset choice here, in dismiss, and in lookupTintColor.
        this.inflate(context, 2131624519, this);
        this.animationView = (UnpluggedLottieAnimationView) this.findViewById(2131427656);
        String asset = null;
        if (!this.getResources().getBoolean(2131034137)) {
            asset = "lottie/icon_bell.json";
        } else {
            asset = "lottie/icon_bell_dark.json";
        }
        LottieAnimationView view = this.animationView;
        view.setAnimation(asset);
        this.animationView.listener = new BellFollowButtonRefresher(this);
        // Key paths: ** matches every layer at any depth under ripple-right and ripple-left, and *
        // matches any top-level layer whose Shape group has a Fill.
        this.rippleRightKey = new KeyPath("ripple-right", "**");
        this.rippleLeftKey = new KeyPath("ripple-left", "**");
        this.shapeFillKey = new KeyPath("*", "Shape", "Fill");
    }

    /**
     * Both color methods apply the same ripple filter and differ only in the provider that sets
     * the shape fill color.
     */
    private final void applyActiveColor() {
        int color = lookupTintColor();
        // SRC_ATOP keeps the ripple's alpha and replaces its color with the tint.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        KeyPath[] keys = new KeyPath[]{this.rippleRightKey, this.rippleLeftKey};
        applyColorFilter(new LottieValueCallback(filter), keys);
        LottieAnimationView animationView = this.animationView;
        Integer colorProperty = LottieProperty.COLOR;
        BellFollowStrokeColorProvider colorResource = new BellFollowStrokeColorProvider(this);
        animationView.addValueCallback(this.shapeFillKey, colorProperty, colorResource);
    }

    private final void applyInactiveColor() {
        int color = lookupTintColor();
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        KeyPath[] keys = new KeyPath[]{this.rippleRightKey, this.rippleLeftKey};
        applyColorFilter(new LottieValueCallback(filter), keys);
        LottieAnimationView animationView = this.animationView;
        Integer colorProperty = LottieProperty.COLOR;
        BellFollowFillColorProvider colorResource = new BellFollowFillColorProvider(this);
        animationView.addValueCallback(this.shapeFillKey, colorProperty, colorResource);
    }

    /**
     * Registers the same callback object on each key path in turn. An empty array does nothing.
     */
    private final void applyColorFilter(LottieValueCallback filter, KeyPath[] whichColors) {
        int count = whichColors.length;

        for (int i = 0; i < count; i++) {
            KeyPath key = whichColors[i];
            this.animationView.addValueCallback(key, LottieProperty.COLOR_FILTER, filter);
        }

    }

    public final int lookupTintColor() {
        // When the resource flag is set, the color comes from the theme attribute. Otherwise it is
        // fallbackColor, which is 0 (fully transparent) until setMode is called.
        return this.getResources().getBoolean(2131034137) ? ThemeColors.resolveColor(this.getContext(), 2130971096) : this.fallbackColor;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void dismiss() {
        // Resets only by reloading the asset. this.state keeps its value, so a later updateState
        // with the same state is skipped unless forced.
        String asset = null;
        if (!this.getResources().getBoolean(2131034137)) {
            asset = "lottie/icon_bell.json";
        } else {
            asset = "lottie/icon_bell_dark.json";
        }

        LottieAnimationView view = this.animationView;
        view.setAnimation(asset);
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.setOnClickListener(listener);
    }

    @Override
    public final void setIcon(int icon) {
        return;
    }

    @Override
    public final void setState(int state) {
        this.activeColor = state;
        int state2 = this.state;
        // With no state yet (0), only the color is stored. The next updateState applies it.
        if (state2 != 0) {
            if (state2 == 2) {
                applyActiveColor();
            } else {
                applyInactiveColor();
            }
        }
    }

    @Override
    public final void setChecked(boolean state) {
        return;
    }

    @Override
    public final void setMode(int fallbackColor) {
        this.fallbackColor = fallbackColor;
        int state = this.state;
        if (state != 0) {
            if (state == 2) {
                applyActiveColor();
            } else {
                applyInactiveColor();
            }
        }
    }

    @Override
    public final void setText(CharSequence text) {
        this.setContentDescription(text);
    }

    @Override
    public final void setDisplay(int display, boolean animate) {
        this.updateState(display, animate, false);
    }

    @Override
    protected final void onDetachedFromWindow() {
        LottieAnimationView animationView = this.animationView;
        // Stops a running animation so it does not keep going after the view is detached.
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        super.onDetachedFromWindow();
    }

    public final void updateState(int state, boolean animate, boolean force) {
        // Calls with an unchanged state are ignored unless force is true. cancelAnimation stops an
        // earlier transition before a new frame range is set.
        if (state != this.state || force) {
            this.state = state;
            LottieAnimationView animationView = this.animationView;
            animationView.cancelAnimation();

            // Active: frames 0 to 45 play, or, without animation, frame 45 is shown directly.
            if (state == 2) {
                applyActiveColor();
                if (animate) {
                    animationView.setMinAndMaxFrame(0, 45);
                    animationView.playAnimation();
                } else {
                    // While no composition is loaded, the target frame is queued instead of being
                    // set directly.
                    animationView.setFrame(45);
                }
            } else if (state == 3 || state == 1) {
                applyInactiveColor();
                // Inactive: frames 45 to 62 play. Without animation, the range is first widened to
                // 0 to 62, because setFrame stays within the min and max range. A range left at 0
                // to 45 by an earlier active animation would otherwise hold the frame at 45.
                if (animate) {
                    animationView.setMinAndMaxFrame(45, 62);
                    animationView.playAnimation();
                } else {
                    animationView.setMinAndMaxFrame(0, 62);
                    animationView.setFrame(62);
                }
            }

        }
    }
}
