/*
 * Holds the timing and lazily built animations for a seek overlay inside a FrameLayout. Fixed
 * phase durations are set once for the class, and the constructor derives expandDuration,
 * shrinkDuration and overlayDuration from them by reading experiment flag 45719147 from the
 * config's current snapshot. animateVisibility then runs either a fresh ValueAnimator driving
 * ScaleAlphaUpdateListener or the lazily built AnimationSet, and computeOffsetPx turns an
 * orientation-specific flag value from dp into pixels. Several Lazy factories receive this helper,
 * and in the shown code they run only on first getValue, after construction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class OverlayAnimationHelper {
    public static final long ENTER_DURATION;
    public static final long FADE_OUT_DURATION;
    public static final long SHRINK_DURATION;
    public static final long EXPAND_DURATION;
    public static final long SETTLE_DURATION;
    private static final long HOLD_DURATION;
    public static final long COLLAPSE_DURATION;
    private static final long TAIL_DURATION;
    public static final long EXPAND_TOTAL_DURATION;
    public static final long COLLAPSE_TOTAL_DURATION;
    /**
     * The scale phases read by ScaleAnimationFactory, ScaleAlphaUpdateListener and the animation
     * set factories: the shrink step, then the grow-back step, and the flag-on total. Under the same
     * flag 45719147 they sum like expandDuration here: EXPAND + ENTER when off, EXPAND_TOTAL when on.
     */
    public static final long FADE_DURATION;
    public static final long DELAY_DURATION;
    public static final long TOTAL_DURATION;
    public final Lazy dp20Value;
    public final Lazy dp30Value;
    public int pendingSteps;
    public final Lazy dp48Value;
    public final FrameLayout container;
    public final SeekOverlayHolder holder;
    public final TypographyKey typographyKey;
    public final Lazy collapseSet;
    public final Lazy revealSet;
    public final ControllerHolder8 controllerHolder;
    public final WatchPlayerClientGlobalConfig config;
    /** The same config, read as FlagValues by the animation factories and listeners. */
    public final FlagValues flagValues;
    /**
     * Fixed at construction: a later change to the flag does not alter this duration or the other
     * two derived ones.
     */
    public final long expandDuration;
    public final long shrinkDuration;
    public boolean running;
    public final Lazy alphaHelper;
    private final Lazy expandAnimation;
    /**
     * Holds the last animator started by animateVisibility, so the next call can cancel it.
     */
    private ValueAnimator runningAnimator;
    public final TypographyStyler styler;
    public final ArrayList overlayViews;
    public final long overlayDuration;

    static {
        int durationInit = DurationMath.CLINIT;
        ENTER_DURATION = DurationFactory.of(233, DurationUnitKind.MILLISECONDS);
        FADE_OUT_DURATION = DurationFactory.of(67, DurationUnitKind.MILLISECONDS);
        SHRINK_DURATION = DurationFactory.of(117, DurationUnitKind.MILLISECONDS);
        EXPAND_DURATION = DurationFactory.of(400, DurationUnitKind.MILLISECONDS);
        SETTLE_DURATION = DurationFactory.of(233, DurationUnitKind.MILLISECONDS);
        HOLD_DURATION = DurationFactory.of(300, DurationUnitKind.MILLISECONDS);
        COLLAPSE_DURATION = DurationFactory.of(117, DurationUnitKind.MILLISECONDS);
        TAIL_DURATION = DurationFactory.of(516, DurationUnitKind.MILLISECONDS);
        // The expand total is 400 + 300 + 233 = 933 ms, and the collapse total below is 117 + 67 +
        // 516 + 233 = 933 ms as well.
        EXPAND_TOTAL_DURATION = DurationMath.plus(DurationMath.plus(EXPAND_DURATION, HOLD_DURATION), ENTER_DURATION);
        COLLAPSE_TOTAL_DURATION = DurationMath.plus(
                DurationMath.plus(DurationMath.plus(COLLAPSE_DURATION, FADE_OUT_DURATION), TAIL_DURATION),
                ENTER_DURATION);
        FADE_DURATION = EXPAND_DURATION;
        DELAY_DURATION = ENTER_DURATION;
        TOTAL_DURATION = EXPAND_TOTAL_DURATION;
    }

    public OverlayAnimationHelper(WatchPlayerClientGlobalConfig config, TypographyStyler styler, FrameLayout container,
            SeekOverlayHolder holder, ControllerHolder8 controllerHolder) {
        // Created before the other fields are assigned; this works because the lazy runs
        // ScaleAnimationSetFactory on first getValue, not here.
        this.expandAnimation = LazyKt.lazy(new ScaleAnimationSetFactory(this));
        // Throws NullPointerException at once when container is null.
        container.getClass();
        this.config = config;
        this.flagValues = config;
        this.styler = styler;
        this.container = container;
        this.holder = holder;
        this.controllerHolder = controllerHolder;
        // The typography key is built once from fixed builder settings and shared by every use of
        // this helper.
        ElementBuilder builder = new ElementBuilder();
        builder.fontLineHeight = 1;
        builder.fontWeight = 1;
        builder.fontRole = 2;
        builder.fontSize = 2;
        this.typographyKey = builder.getKey();
        this.collapseSet = LazyKt.lazy(new CollapseAnimationSetFactory());
        this.revealSet = LazyKt.lazy(new RevealAnimationSetFactory());
        this.alphaHelper = LazyKt.lazy(new AlphaAnimationFactory(this));
        // Starting from an idle animator lets animateVisibility call isRunning and cancel on first
        // use without a null check.
        this.runningAnimator = new ValueAnimator();
        this.dp48Value = LazyKt.lazy(new Dp48Supplier(this));
        this.dp30Value = LazyKt.lazy(new Dp30Supplier(this));
        this.dp20Value = LazyKt.lazy(new Dp20Supplier(this));

        // Flag 45719147 selects the combined, animator-based timing.
        if (config.flagIndex + 208 >= 0) {
            boolean checked = ConfigFlags.state.enabled;
        }
        FlagHolder flagHolder = ConfigFlags.state;
        boolean enabled = flagHolder.enabled;
        ConfigSource source = config.source;
        ExperimentFlag sharedValue = null;
        long expand;
        // The flag counts as on only when the config has a source, the flag is present, its value
        // case is 1 and the value is true. A null flag map falls back to the default instance, and
        // every other case takes the off timing.
        if (source != null) {
            ExperimentConfig flags = source.getSnapshot().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45719147L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                expand = EXPAND_TOTAL_DURATION;
            } else {
                expand = DurationMath.plus(EXPAND_DURATION, ENTER_DURATION);
            }
        } else {
            expand = DurationMath.plus(EXPAND_DURATION, ENTER_DURATION);
        }
        // With the flag on this is 933 ms; with it off, 400 + 233 = 633 ms.
        this.expandDuration = expand;

        if (config.flagIndex + 208 >= 0) {
            boolean checked = flagHolder.enabled;
        }
        boolean enabledForShrink = flagHolder.enabled;
        ConfigSource shrinkSource = config.source;
        long shrink;
        if (shrinkSource != null) {
            ExperimentConfig flags = shrinkSource.getSnapshot().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45719147L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                long total = EXPAND_TOTAL_DURATION;
                long enter = ENTER_DURATION;
                int durationInit = DurationMath.CLINIT;
                int defaultsInit = DurationDefaults.CLINIT;
                // Adds the negated enter duration to the total.
                shrink = DurationMath.plus(total, (-(enter >> 1) << 1) + ((int) enter & 1));
            } else {
                shrink = EXPAND_DURATION;
            }
        } else {
            shrink = EXPAND_DURATION;
        }
        // With the flag on this is 933 - 233 = 700 ms, the total without the enter phase; with it
        // off, the 400 ms expand phase alone.
        this.shrinkDuration = shrink;

        if (config.flagIndex + 208 >= 0) {
            boolean checked = flagHolder.enabled;
        }
        boolean enabledForOverlay = flagHolder.enabled;
        ConfigSource overlaySource = config.source;
        long overlay;
        if (overlaySource != null) {
            ExperimentConfig flags = overlaySource.getSnapshot().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45719147L);
            if (flagValue != null) {
                sharedValue = flagValue;
            }
            if (sharedValue != null && sharedValue.valueCase == 1 && (Boolean) sharedValue.value) {
                overlay = EXPAND_TOTAL_DURATION;
            } else {
                overlay = DurationMath.plus(EXPAND_DURATION, ENTER_DURATION);
            }
        } else {
            overlay = DurationMath.plus(EXPAND_DURATION, ENTER_DURATION);
        }
        // Computed by the same rule as expandDuration from another call to getSnapshot: 933 ms
        // with the flag on, 633 ms off.
        this.overlayDuration = overlay;
        this.overlayViews = new ArrayList();
    }

    /**
     * Reads the offset in dp on every call, so a changed flag takes effect without rebuilding the
     * helper, then converts it to pixels by screen density.
     */
    public final int computeOffsetPx() {
        FrameLayout container = this.container;
        Context context = container.getContext();
        int screenInit = ScreenUtils.CLINIT;
        int orientation = context.getResources().getConfiguration().orientation;
        ExperimentFlag flagValue = null;
        long offset = 0L;
        float value;
        float density;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, undefined
        // included, uses the portrait flag.
        if (orientation == 2) {
            DisplayMetrics displayMetrics = container.getResources().getDisplayMetrics();
            ClientGlobalConfig config = this.config;
            if (config.layoutFlagIndex + 27 >= 0) {
                boolean checked = ConfigFlags.state.enabled;
            }
            boolean enabled = ConfigFlags.state.enabled;
            ConfigSource source = config.source;
            if (source != null) {
                ExperimentConfig flags = source.getSnapshot().experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                // Landscape offset in dp.
                ExperimentFlag found = (ExperimentFlag) flags.flags.get(45729702L);
                if (found != null) {
                    flagValue = found;
                }
                // Only a value of case 2 is read, as a Long; no source, a missing flag or any
                // other case leaves the offset at 0, giving 0 px.
                if (flagValue != null && flagValue.valueCase == 2) {
                    offset = (Long) flagValue.value;
                }
            }
            displayMetrics.getClass();
            value = (int) offset;
            density = displayMetrics.density;
        } else {
            DisplayMetrics displayMetrics = container.getResources().getDisplayMetrics();
            ClientGlobalConfig config = this.config;
            if (config.layoutFlagIndex + 26 >= 0) {
                boolean checked = ConfigFlags.state.enabled;
            }
            boolean enabled = ConfigFlags.state.enabled;
            ConfigSource source = config.source;
            if (source != null) {
                ExperimentConfig flags = source.getSnapshot().experimentFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                // Portrait offset in dp.
                ExperimentFlag found = (ExperimentFlag) flags.flags.get(45729701L);
                if (found != null) {
                    flagValue = found;
                }
                if (flagValue != null && flagValue.valueCase == 2) {
                    offset = (Long) flagValue.value;
                }
            }
            displayMetrics.getClass();
            value = (int) offset;
            density = displayMetrics.density;
        }
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 12 dp at
        // density 2.625 is 31.5 + 0.5, so 32 px.
        return (int) (value * density + 0.5);
    }

    /**
     * Chooses its path from flag 45719147 on each call: animator-based when the flag is on, the
     * shared view AnimationSet when it is off or the config has no source.
     */
    public final void animateVisibility(View view, boolean show, boolean reverse) {
        view.getClass();
        ClientGlobalConfig config = this.config;
        if (config.flagIndex + 208 >= 0) {
            boolean checked = ConfigFlags.state.enabled;
        }
        boolean enabled = ConfigFlags.state.enabled;
        ConfigSource source = config.source;
        if (source != null) {
            ExperimentConfig flags = source.getSnapshot().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45719147L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // Cancelling the previous animator first stops an earlier animation from running
                // alongside the new one.
                if (this.runningAnimator.isRunning()) {
                    this.runningAnimator.cancel();
                }
                // The value runs from 0 to 933, the collapse total in ms, over expandDuration,
                // which is also 933 ms with the flag on. ScaleAlphaUpdateListener therefore gets a
                // position on that timeline, shaped by the animator's default interpolator.
                ValueAnimator ofInt = ValueAnimator.ofInt(0,
                        (int) DurationMath.toMillis(COLLAPSE_TOTAL_DURATION));
                ofInt.setDuration(DurationMath.toMillis(this.expandDuration));
                ofInt.addUpdateListener(new ScaleAlphaUpdateListener(show, view, reverse));
                this.runningAnimator = ofInt;
                ofInt.start();
                return;
            }
        }
        // The same lazily built AnimationSet is attached to every view passed here, and show and
        // reverse have no effect on this path.
        view.setAnimation((AnimationSet) this.expandAnimation.getValue());
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.start();
        }
    }
}
