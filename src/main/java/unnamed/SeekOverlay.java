/*
 * Manages a seek overlay whose views come from a ViewStub. The views are built lazily on the first
 * ensureInflated call, or at once when no stub is given. Inflation looks up the bloom view, label,
 * icon, image and action views under rootView and wraps several of them in
 * ViewAnimationControllers. It also builds a three-step sequential opacity helper over three
 * views. hide fades these controllers out. isRtl and animationHelper are read only during
 * inflation, so they must be set before ensureInflated first runs.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.player.features.quickseek.overlay.CircularClipTapBloomView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import j$.time.Duration;

public final class SeekOverlay {
    /**
     * The stub is cleared once inflated, so it is inflated at most once.
     */
    private ViewStub viewStub;
    private View overlayView;
    /**
     * Guards ensureInflated, so every lookup and animator setup happens only on the first call;
     * hide does nothing before it is set.
     */
    private boolean isInflated;
    public final View rootView;
    public ViewAnimationController imageAnimator;
    public PostureCallback bloomAnimator;
    public SeekOverlayPresenter overlayHelper;
    public AlphaAnimationHelper sequentialAlphaAnimation;
    public PostureCallback layoutAnimator;
    /**
     * Together with isRtl, this makes hide snap the layout hidden without animation.
     */
    public boolean isActive;
    public OverlayAnimationHelper animationHelper;
    /**
     * The three 200 ms values set the gap between the staggered views and the lengths of the fade
     * and hold steps.
     */
    private static final Duration delayBetweenAnimations = Duration.ofMillis(200L);
    private static final Duration holdDuration = Duration.ofMillis(200L);
    private static final Duration fadeDuration = Duration.ofMillis(200L);
    public final SeekOverlayCallbacks callbacks;
    public final SeekTapListener tapListener;
    public ImageView iconView;
    public ProgressAnimatorHolder bloomSequence;
    public YouTubeAppCompatTextView textView;
    public LinearLayout actionsLayout;
    public boolean isRtl;
    /**
     * Whether SeekTapHandler updates the arrow label on every tap rather than from the second tap
     * on. Nothing in the tree sets it or names its default, so it reads false.
     */
    public boolean alwaysUpdateLabel;

    public SeekOverlay(View root, ViewStub stub, SeekOverlayCallbacks callbacks, SeekTapListener tapListener) {
        this.rootView = root;
        this.viewStub = stub;
        this.callbacks = callbacks;
        this.tapListener = tapListener;
        // With no stub, the views are already present, so inflation runs here. isRtl and
        // animationHelper still hold their defaults at this point, so the RTL styling is skipped.
        if (stub == null) {
            this.ensureInflated();
        }
    }

    public final void ensureInflated() {
        if (!this.isInflated) {
            ViewStub stub = this.viewStub;
            if (stub != null) {
                // Inflating swaps the stub for its layout inside rootView, so the findViewById
                // calls below can find the views.
                stub.inflate();
                this.viewStub = null;
            }
            View root = this.rootView;
            // This integer resource is used later as the layout controller's animation duration.
            int layoutDuration = root.getResources().getInteger(2131492897);
            View bloomView;
            Resources bloomResources;
            // The bloom view's controller gets the platform medium animation time, or 0 when the
            // view has no resources.
            this.bloomAnimator = new ViewAnimationController(bloomView = (CircularClipTapBloomView) root.findViewById(2131429833),
                    (bloomResources = bloomView.getResources()) != null
                    ? bloomResources.getInteger(android.R.integer.config_mediumAnimTime) : 0, new ViewFadeAnimator());
            YouTubeAppCompatTextView textView = this.textView = (YouTubeAppCompatTextView) root.findViewById(2131428404);
            if (this.isRtl) {
                // 0 forces left-to-right layout on the label.
                textView.setLayoutDirection(0);
            }
            this.iconView = (ImageView) root.findViewById(2131428403);
            // The bloom controller's view is reused as the progress animator's target. The
            // listener added next receives this overlay for its callbacks.
            ProgressAnimatorHolder progressAnimator = this.bloomSequence =
                    new ProgressAnimatorHolder((BloomAnimatorTarget) ((ViewAnimationController) this.bloomAnimator).view);
            BloomAnimatorListener bloomListener = new BloomAnimatorListener(this);
            progressAnimator.getAnimator().addListener(bloomListener);
            SequentialAlphaAnimationHelperBuilder builder = new SequentialAlphaAnimationHelperBuilder();
            Duration defaultDelay = Duration.ofMillis(200L);
            if (defaultDelay == null) {
                throw new NullPointerException("Null delayBetweenAnimationsInSequence");
            }
            builder.delay = defaultDelay;
            Duration delay = SeekOverlay.delayBetweenAnimations;
            if (delay == null) {
                throw new NullPointerException("Null delayBetweenAnimationsInSequence");
            }
            // The builder's delay is assigned twice; this second value, from the static field, is
            // the one the built helper gets.
            builder.delay = delay;
            Duration fadeDuration = SeekOverlay.fadeDuration;
            // Fade in, hold, fade out.
            Object[] steps = {OpacitySpec.create(0.0F, 1.0F, fadeDuration),
                    OpacitySpec.create(1.0F, 1.0F, SeekOverlay.holdDuration),
                    OpacitySpec.create(1.0F, 0.0F, fadeDuration)};
            // Each step, and below each view, is checked; a null one throws NullPointerException
            // naming its index.
            for (int i = 0; i < 3; i++) {
                if (steps[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            builder.animationSteps = ImmutableList.copyOf(new RegularImmutableList(steps, 3));
            Object[] views = {root.findViewById(2131429786), root.findViewById(2131429787), root.findViewById(2131429788)};
            for (int i = 0; i < 3; i++) {
                if (views[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            builder.views = ImmutableList.copyOf(new RegularImmutableList(views, 3));
            // The built helper holds the delay, the three steps and the three views; no listener
            // is set on the builder here.
            this.sequentialAlphaAnimation = builder.build();
            View imageView;
            Resources imageResources;
            ViewAnimationController imageAnimator = new ViewAnimationController(imageView = (ImageView) root.findViewById(2131428018),
                    (imageResources = imageView.getResources()) != null
                    ? imageResources.getInteger(android.R.integer.config_mediumAnimTime) : 0, new ViewFadeAnimator());
            this.imageAnimator = imageAnimator;
            // These values are applied after construction: 300 for exitDuration and 200 for
            // enterDelay.
            imageAnimator.exitDuration = 300L;
            imageAnimator.enterDelay = 200L;
            this.actionsLayout = (LinearLayout) root.findViewById(2131428405);
            // The actions container gets the integer-resource duration read above instead of the
            // medium animation time.
            this.layoutAnimator = new ViewAnimationController((LinearLayout) root.findViewById(2131428402), layoutDuration, new ViewFadeAnimator());
            this.overlayView = root.findViewById(2131430049);
            this.overlayHelper = new SeekOverlayPresenter(this.overlayView, this.tapListener);
            if (this.isRtl) {
                OverlayAnimationHelper animationHelper = this.animationHelper;
                // The typography step runs only when a helper was set before inflation; the rest
                // of the restyling runs either way.
                if (animationHelper != null) {
                    YouTubeAppCompatTextView itemView = this.textView;
                    itemView.getClass();
                    Context context = itemView.getContext();
                    TypographySpec typographyKey = animationHelper.typographyKey;
                    animationHelper.typographyApplier.apply(typographyKey, context, itemView);
                }
                int width = root.getWidth();
                DisplayMetrics displayMetrics = this.textView.getResources().getDisplayMetrics();
                int unset = ScreenUtils.UNSET;
                displayMetrics.getClass();
                // Leaves 64dp free on each side.
                int maxWidth = width - ((int) (displayMetrics.density * 64.0F + 0.5) << 1);
                this.textView.setMaxWidth(maxWidth);
                this.textView.setEllipsize(TextUtils.TruncateAt.END);
                this.textView.setTextColor(ThemeColors.resolveColor(root.getContext(), 2130971100));
                YouTubeAppCompatTextView shadowedView = this.textView;
                shadowedView.setShadowLayer(2.0F, 0.0F, 0.0F, shadowedView.getContext().getColor(2131102297));
                ((LinearLayout) ((ViewAnimationController) this.layoutAnimator).view).setPadding(0, 0, 0, 0);
                ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
                // The icon is resized to 20dp square only when it already has layout params.
                if (layoutParams != null) {
                    DisplayMetrics heightMetrics = this.iconView.getContext().getResources().getDisplayMetrics();
                    heightMetrics.getClass();
                    layoutParams.height = (int) (heightMetrics.density * 20.0F + 0.5);
                    DisplayMetrics widthMetrics = this.iconView.getContext().getResources().getDisplayMetrics();
                    widthMetrics.getClass();
                    layoutParams.width = (int) (widthMetrics.density * 20.0F + 0.5);
                    this.iconView.setLayoutParams(layoutParams);
                }
            }
            // This is set last, so an exception thrown above leaves isInflated false and a later
            // call runs the setup again.
            this.isInflated = true;
        }
    }

    /**
     * Does nothing before inflation. The image and bloom controllers are told to hide with
     * animation only when their state is 1 or 2.
     */
    public final void hide() {
        if (this.isInflated) {
            ViewAnimationController imageAnimator = this.imageAnimator;
            int imageState = imageAnimator.state;
            if (imageState == 2 || imageState == 1) {
                imageAnimator.setVisible(false, true);
            }
            ViewAnimationController bloomAnimator = (ViewAnimationController) this.bloomAnimator;
            int bloomState = bloomAnimator.state;
            if (bloomState == 2 || bloomState == 1) {
                bloomAnimator.setVisible(false, true);
            }
            PostureCallback layoutAnimator = this.layoutAnimator;
            boolean animate;
            // While active with isRtl set, the layout controller is hidden without animation
            // regardless of its state. Otherwise it animates out only from state 1 or 2.
            if (this.isActive && this.isRtl) {
                animate = false;
            } else {
                animate = true;
            }
            if (animate) {
                int layoutState = ((ViewAnimationController) layoutAnimator).state;
                if (layoutState != 2 && layoutState != 1) {
                    return;
                }
            }
            ((ViewAnimationController) layoutAnimator).setVisible(false, animate);
        }
    }
}
