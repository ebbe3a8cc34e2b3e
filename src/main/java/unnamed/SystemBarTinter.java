/*
 * Tints an activity's status and navigation bars with colors resolved from its theme, and on older
 * platforms can animate them. On Android 11 (SDK 30) and later, each setter only passes a
 * light-color flag to a fresh EdgeToEdgeController, and the window bar colors are left alone.
 * Below that, the setters also write the window colors. animateStatusBarColor can add two
 * ValueAnimators to an AnimatorSet.Builder supplied by the caller, so the caller decides when they
 * run. statusBarColor, navBarColor and barsAnimated are shared state. Once animateBarsWith has
 * animated, applyStatusBarColor only records colors.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import j$.util.Optional;

public final class SystemBarTinter {

    public final int accentColor;
    public final Activity activity;

    /**
     * Copied from accentColor at construction. The navigation bar moves to this color whenever the
     * status bar targets the accent color.
     */
    private final int fallbackColor;

    public final boolean isSdk30Plus;

    /**
     * Last status color applied or recorded. Used as the start value when animateBarsWith
     * animates.
     */
    public int statusBarColor;

    public int navBarColor;
    private final ValueAnimator statusAnimator = new ValueAnimator();

    private final ValueAnimator navAnimator = new ValueAnimator();

    /**
     * Set only by animateBarsWith on pre-30 devices. Once true, applyStatusBarColor stops writing
     * the window color, so a running animation is not overridden.
     */
    public boolean barsAnimated;

    /**
     * When true, refreshColors gives the navigation bar fallbackColor instead of the resolved
     * theme color.
     */
    public boolean useDarkColor;

    /**
     * Optional override for theme lookups in refreshColors; when null, the activity is used.
     */
    public Context themeContext;

    public SystemBarTinter(Activity activity) {
        this.activity = activity;
        this.isSdk30Plus = Build.VERSION.SDK_INT >= 30; // Build.VERSION_CODES.R
        this.statusBarColor = ThemeColors.resolveColor(activity, 2130970921);
        this.accentColor = activity.getColor(2131102385);
        this.navBarColor = this.statusBarColor;
        this.fallbackColor = this.accentColor;
    }

    /**
     * Update listeners are cleared before one is added, so repeated animations do not stack
     * several updaters on the same animator.
     */
    private void setupNavAnimator() {
        this.navAnimator.setEvaluator(new ArgbEvaluator());
        this.navAnimator.setInterpolator(new DecelerateInterpolator());
        this.navAnimator.removeAllUpdateListeners();

        this.navAnimator.addUpdateListener(new OtherTargetUpdater(this));
    }

    /**
     * On SDK 30+ the accent color is applied immediately with no animation. Otherwise the status
     * bar animates from statusBarColor to the accent color, and later direct updates are
     * suppressed.
     */
    public final void animateBarsWith(AnimatorSet.Builder animatorSetBuilder) {
        if (this.isSdk30Plus) {
            this.setStatusBarColor(this.accentColor);
        } else {
            this.animateStatusBarColor(this.statusBarColor, accentColor, animatorSetBuilder);
            this.barsAnimated = true;
        }
    }

    /**
     * Listeners are removed before cancel, so cancel and end callbacks no longer run the updaters
     * that write bar colors.
     */
    public final void cancelAnimations() {
        if (!this.isSdk30Plus) {
            this.statusAnimator.removeAllUpdateListeners();
            this.statusAnimator.removeAllListeners();
            this.statusAnimator.cancel();
            this.navAnimator.removeAllUpdateListeners();
            this.navAnimator.removeAllListeners();
            this.navAnimator.cancel();
        }
    }

    /**
     * Re-resolves the theme color and resets both stored colors to it. The status bar goes through
     * applyStatusBarColor, so after an animation it may only be recorded.
     */
    public final void refreshColors() {
        Context ctx = this.themeContext;
        if (ctx == null) {
            ctx = this.activity;
        }

        int colorctx = ThemeColors.resolveColor(ctx, 2130970921);

        this.statusBarColor = colorctx;
        this.navBarColor = colorctx;
        applyStatusBarColor(colorctx);
        setNavigationBarColor(this.useDarkColor ? this.fallbackColor : navBarColor);

        if (this.activity.getWindow() != null) {
            this.activity.getWindow().getDecorView().setBackgroundColor(ThemeColors.resolveColor(ctx, 2130970898));
        }
    }

    /**
     * The light-color flag is computed from the requested color. For example, a light navigation
     * color enables the controller's flag.
     */
    public final void setNavigationBarColor(int color) {
        boolean lightNavColor = ColorUtils.isLightColor(color);
        new EdgeToEdgeController(
                this.activity.getWindow(),
                this.activity.getWindow().getDecorView()).controller.setEnabled(lightNavColor);

        // From Android 11 on only the bar appearance is updated, not the color itself
        if (!isSdk30Plus) {
            this.activity.getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * statusBarColor is updated even when the window write is skipped, so later animations start
     * from the intended color.
     */
    public final void applyStatusBarColor(final int color) {
        if (isSdk30Plus) {
            this.setStatusBarColor(color);
        } else if (!this.barsAnimated) {
            this.cancelAnimations();
            this.setStatusBarColor(color);
        }

        this.statusBarColor = color;
    }

    public final void setStatusBarColor(int color) {
        boolean lightStatusColor = ColorUtils.isLightColor(color);

        new EdgeToEdgeController(
                this.activity.getWindow(),
                this.activity.getWindow().getDecorView()).controller.setForeground(lightStatusColor);

        // From Android 11 on only the bar appearance is updated, not the color itself
        if (!this.isSdk30Plus) {
            this.activity.getWindow().setStatusBarColor(color);
        }

    }

    /**
     * If the window already shows toColor, or no builder is given, both bars are set at once. The
     * navigation bar takes fallbackColor when toColor equals accentColor, and navBarColor
     * otherwise.
     */
    public final void animateStatusBarColor(int fromColor, int toColor, AnimatorSet.Builder animatorSetBuilder) {
        if (this.activity.getWindow().getStatusBarColor() == toColor) {
            this.setStatusBarColor(toColor);
            this.setNavigationBarColor(toColor == this.accentColor ? this.fallbackColor : navBarColor);
        } else {
            if (animatorSetBuilder == null) {
                this.setStatusBarColor(toColor);
                this.setNavigationBarColor(toColor == this.accentColor ? this.fallbackColor : navBarColor);
            } else {
                // The navigation bar follows the status bar toward or away from the accent color
                if (toColor == this.accentColor) {
                    this.navAnimator.setIntValues(navBarColor, fallbackColor);
                    this.setupNavAnimator();
                } else {
                    this.navAnimator.setIntValues(fallbackColor, navBarColor);
                    this.setupNavAnimator();
                }

                // Both animators are only registered with the caller's builder. Nothing animates
                // until the caller starts the AnimatorSet.
                this.statusAnimator.setIntValues(fromColor, toColor);
                this.statusAnimator.setEvaluator(new ArgbEvaluator());
                this.statusAnimator.setInterpolator(new DecelerateInterpolator());
                this.statusAnimator.removeAllUpdateListeners();
                this.statusAnimator.addUpdateListener(new NumericTargetUpdater(this));

                animatorSetBuilder.with(this.statusAnimator);
                animatorSetBuilder.with(this.navAnimator);
            }

        }
    }

    /**
     * Has an effect only on SDK 30+, and only if the activity contains the view with this id.
     * Otherwise the call does nothing.
     */
    public final void setViewAlpha(float alpha) {
        if (this.isSdk30Plus) {
            Optional optional = Optional.ofNullable(this.activity.findViewById(2131429737));
            AlphaConsumer alphaConsumer = new AlphaConsumer(alpha);
            if (optional.isPresent()) {
                ((View) optional.get()).setAlpha(alphaConsumer.alpha);
            }
        }
    }

}
