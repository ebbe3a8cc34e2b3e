/*
 * Turns a tap on the player into a relative seek and drives the seek overlay's feedback. handleTap
 * classifies the tap by horizontal third and logs a visual-element interaction. It then seeks the
 * player through PlaybackController5 by the tracker's seek duration, and updates the TapTracker's
 * tap history, count and label text. Each handled tap restarts a 650 ms hide timer on the Handler,
 * then animates the overlay along one of two paths chosen by overlay.isRtl. One path drives an
 * arrow bitmap with a ValueAnimator, SeekArrowAnimator and experiment flags; the other drives a
 * bloom, a mirrored actions layout and staggered alpha fades. The overlay field must be set before
 * taps have any effect.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.player.overlay.controls.impl.UnpluggedPlayerControlsOverlayView;
import com.google.android.libraries.youtube.player.features.quickseek.overlay.CircularClipTapBloomView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import j$.time.Duration;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import kotlin.Lazy;
import kotlin.Pair;

// Handles seek taps on the player and updates the seek overlay.
public final class SeekTapHandler {
    /**
     * Holds the last two taps and the running tap count. handleTap also casts it to
     * ResourceStringProvider for the label state, so the injected instance must be of that type or
     * the cast fails.
     */
    public final TapTracker tapTracker;
    public final Handler handler;

    public final InteractionLogger loggingClient;
    /**
     * While this is null, handleTap returns before logging or seeking, so it must be assigned
     * before taps do anything.
     */
    public SeekOverlay overlay;
    /**
     * Set to true on every tap that reaches the overlay; nothing in handleTap clears it.
     */
    public boolean seekPending;
    /**
     * Only switches the SeekSource passed to seekRelative between double-tap and unknown; the
     * logging, play() call and seek offset are the same either way.
     */
    public boolean seekFromDoubleTap;
    /**
     * Re-posted on handler after every handled tap, so it runs only once taps have stopped for 650
     * ms.
     */
    public final Runnable hideOverlayTask = new HideOverlayTask(this);
    private final PlaybackController5 seekHelper;

    public SeekTapHandler(Provider loggerProvider, TapTracker tapTracker, Handler handler, PlaybackController5 seekHelper) {
        // The provider is unwrapped by casts through InteractionHolder, its holder and that
        // holder's value down to an InteractionLoggerSource; any other shape throws
        // ClassCastException here at construction.
        loggingClient = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) loggerProvider).holder).value).create(false);
        this.tapTracker = tapTracker;
        this.handler = handler;
        this.seekHelper = seekHelper;
    }

    /**
     * Takes the tap's MotionEvent and the player width in pixels; the width only decides which
     * third of the player was hit.
     */
    public void handleTap(MotionEvent motionEvent, int playerWidth) {
        int tapZone = TapEvent.getTapZone((int) motionEvent.getX(), playerWidth);
        // Center-third taps end here: no seek, no logging, no tap counting and no overlay change.
        if (tapZone == 0) return;

        TapTracker tracker = this.tapTracker;

        Duration seekDuration;
        // The right zone seeks forward by the tracker's duration and the left zone (2) seeks back
        // by its negation, so a 10 s setting gives +10 s or -10 s.
        if (tapZone == 1) {
            seekDuration = tracker.getSeekDuration();
        } else {
            Duration duration = tracker.getSeekDuration();
            seekDuration = duration.negated();
        }
        TapEvent tapEvent = new TapEvent(motionEvent, tapZone, false, seekDuration);

        // Checked after the zone and duration are known but before the seek, so with no overlay
        // the player is not seeked either.
        if (this.overlay == null) return;

        int zone = tapEvent.zone;
        Duration duration = tapEvent.duration;
        SeekResult relativeSeek = new SeekResult(duration, Optional.empty());
        Duration duration2 = relativeSeek.seekDuration;
        InteractionLogger loggingClient = this.loggingClient;
        // Signed millisecond offset for seekRelative; a -10 s duration becomes -10000.
        long millis = duration2.toMillis();

        // The logged element type is chosen by direction: one value for forward (zone 1), the
        // other for backward.
        int veType = zone == 1 ? 28240 : 28239;
        VisualElementRef elementRef = ElementTypes.of(veType);
        int type = elementRef.type;

        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        loggingEventBuilder.copyOnWrite();
        VisualElementProto instance1 = (VisualElementProto) loggingEventBuilder.instance;
        // Bit 2 of bitField is raised alongside elementId on the builder's instance after
        // copyOnWrite, before build() produces the message.
        instance1.bitField = 2 | instance1.bitField;
        instance1.elementId = type;

        VisualElementProto proto = (VisualElementProto) loggingEventBuilder.build();
        LoggedElement loggedElement = new LoggedElement(proto, null);

        Optional emptyData = Optional.empty();

        // Optional.empty().orElse(null) always yields null, so the event is logged with no client
        // data.
        Object clientData = (ClientData) emptyData.orElse(null);

        // Logging happens before the seek is issued, so the interaction is recorded even if the
        // seek call below fails.
        loggingClient.logIndexedEvent(3, loggedElement, (ClientData) clientData);

        SeekSource source;
        // Both branches log PLAYER_CONTROL_SEEK_RELATIVE, call play() and seek by the same millis;
        // only the SeekSource differs.
        if (seekFromDoubleTap) {
            // DOUBLE_TAP seek
            source = SeekSource.SEEK_SOURCE_DOUBLE_TAP_TO_SEEK;

            PlaybackController5 helper = this.seekHelper;
            helper.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
            helper.loggerHelper.play();
            ((SeekablePlayer) helper.playerProvider.get()).seekRelative(millis, source);
        } else {
            // UNKNOWN seek
            source = SeekSource.SEEK_SOURCE_UNKNOWN;

            PlaybackController5 helper = this.seekHelper;
            helper.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
            helper.loggerHelper.play();
            ((SeekablePlayer) helper.playerProvider.get()).seekRelative(millis, source);
        }

        // Shifts the history so the zone comparison below is always between the two most recent
        // taps.
        tracker.previousTap = tracker.lastTap;
        tracker.lastTap = tapEvent;

        TapInfo previousTap = tracker.previousTap;
        if (previousTap != null) {
            int m = ((TapEvent) tracker.lastTap).zone;
            int n = ((TapEvent) previousTap).zone;
            // A side switch zeroes the count and resets the label to the title, so the increment
            // below starts the new side at 1. For example, right, right, left gives counts 1, 2,
            // 1.
            if (n != m) {
                // Tapping the other side starts a new count
                tracker.tapCount = 0;
                // The tracker object itself is treated as a ResourceStringProvider here;
                // currentText, position and visible are reset on that same object.
                ResourceStringProvider provider1 = (ResourceStringProvider) tracker;
                CharSequence charSequence1 = provider1.title;
                provider1.currentText = charSequence1;
                provider1.position = 0L;
                provider1.visible = false;
            }
        }
        int tmp = tracker.tapCount;
        int newTapCount = tmp + 1;
        tracker.tapCount = newTapCount;

        Handler handler = this.handler;
        Runnable hideRunnable = this.hideOverlayTask;

        // Remove existing hide callback
        handler.removeCallbacks(hideRunnable);
        // Removing the pending callback before posting restarts the 650 ms window on each tap, so
        // rapid taps keep the overlay up and only the last tap's timer fires.
        long delayMillis = 650L;
        handler.postDelayed(hideRunnable, delayMillis);

        this.seekPending = true;

        CharSequence charSequence;
        ResourceStringProvider provider2 = (ResourceStringProvider) tracker;
        // When visible is set, the stored text is reused as is; otherwise a new label is formatted
        // and saved in currentText.
        if (provider2.visible) {
            CharSequence tmp2 = provider2.currentText;
            charSequence = tmp2;
        } else {
            // Total seconds so far is the tap count times the per-tap seconds, sign included:
            // three backward taps of 10 s give -30. The product is narrowed to int for the
            // formatter.
            long secondsAmount = (long) (newTapCount * duration.toSeconds());

            CharSequence formattedTime = DurationFormatter.format((StringResolver) tracker, (int) secondsAmount);
            charSequence = formattedTime;

            ResourceStringProvider provider3 = (ResourceStringProvider) tracker;
            provider3.currentText = charSequence;
        }

        SeekOverlay overlay = this.overlay;

        // Inflation must come before the bloom, text, icon and layout views are read from the
        // overlay below.
        overlay.ensureInflated();
        ViewFader bloomFader = (ViewFader) overlay.bloomAnimator;
        CircularClipTapBloomView bloomView = (CircularClipTapBloomView) bloomFader.view;

        bloomView.invalidate();
        // With isRtl set, the label is rebuilt here as a signed number and the formatted text from
        // above is not shown.
        if (overlay.isRtl) {
            YouTubeAppCompatTextView textView = overlay.textView;
            int adjustedSeconds;

            if (!duration.isZero() && !duration.isNegative()) {
                adjustedSeconds = 1;
            } else {
                adjustedSeconds = 0;
            }

            // This count comes from overlay.tapListener, not from the tracker updated above.
            int cumulativeSeconds = overlay.tapListener.tapCount;
            long totalDurationSeconds = (long) (cumulativeSeconds * duration.toSeconds());

            String displaySuffix;
            if (adjustedSeconds != 1) {
                displaySuffix = "";
            } else {
                displaySuffix = "+";
            }

            // A positive duration gets a leading plus, and a negative one carries its own minus
            // from the product. Count 3 shows +30 with 10 s and -30 with -10 s; a zero duration
            // shows 0.
            StringBuilder builder = new StringBuilder(displaySuffix);
            builder.append(totalDurationSeconds);
            String textToDisplay = builder.toString();
            textView.setText(textToDisplay);
        } else {
            YouTubeAppCompatTextView textView = overlay.textView;

            textView.setText(charSequence);
        }

        int visibility = View.GONE;
        // The icon is hidden on every handled tap, before either animation path runs.
        overlay.iconView.setVisibility(visibility);

        float moveDistance;

        // moveDistance is taken from the arrow geometry only when isRtl is set, animationHelper
        // exists and the flag below is on; every other case uses a quarter of the root width, so
        // 1080 px gives 270.
        if (overlay.isRtl) {
            SeekArrowAnimator arrows = overlay.animationHelper;
            if (arrows != null) {
                ExperimentFlags flags2 = arrows.flags;
                int startOffset = flags2.startOffset;
                if (startOffset + 220 >= 0) {
                    FlagLoadState flagsRoot2 = Flags.state;
                    boolean enableCriticalLogging2 = flagsRoot2.enabled;
                }
                FlagLoadState flagsRoot = Flags.state;
                boolean enableCriticalLogging = flagsRoot.enabled;
                ConfigSource contextProvider = flags2.snapshot;
                // Every flag check here follows one rule. No snapshot means off, and a missing
                // experimentConfig falls back to the default instance. The flag counts as on only
                // if it exists, its valueCase is 1 and its value is true.
                if (contextProvider != null) {
                    ExperimentConfig experimentConfig = contextProvider.getConfig().experimentConfig;

                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }

                    experimentConfig.getClass();

                    ExperimentFlag flagData = (ExperimentFlag) experimentConfig.flags.get(45729700L);
                    if (flagData != null && flagData.valueCase == 1 && (Boolean) flagData.value) {
                        // Offset from the center by the arrow's paddings and width
                        SeekArrowAnimator current = overlay.animationHelper;
                        int centerX = current.container.getWidth() / 2;

                        int leftPadding = ((Number) current.startPadding.a()).intValue();
                        int leftPadding2 = leftPadding + current.arrowWidth();
                        int rightPadding = ((Number) current.endPadding.a()).intValue();
                        int totalOffset1 = leftPadding2 + rightPadding;

                        // Offsets from the container center by the paddings and arrow width: width
                        // 1000, paddings 16 and 16, and arrow 48 give 500 - 80 = 420.
                        moveDistance = (float) (centerX - totalOffset1);
                    } else {
                        moveDistance = overlay.rootView.getWidth() * 0.25f;
                    }
                } else {
                    moveDistance = overlay.rootView.getWidth() * 0.25f;
                }
            } else {
                moveDistance = overlay.rootView.getWidth() * 0.25f;
            }
        } else {
            // Fixed animation distance
            moveDistance = overlay.rootView.getWidth() * 0.25f;
        }

        // forward is 1 only for the right zone; the layout is shifted right by moveDistance for
        // forward taps and left for backward ones.
        int forward;
        if (zone == 1) {
            forward = 1;
        } else {
            forward = 0;
        }

        ViewFader layoutAnimator = (ViewFader) overlay.layoutAnimator;
        LinearLayout layout = (LinearLayout) layoutAnimator.view;

        layout.setTranslationX(forward != 0 ? moveDistance : -moveDistance);

        CircularClipTapBloomView tapBloomView = (CircularClipTapBloomView) ((ViewFader) overlay.bloomAnimator).view;
        // The bloom view takes the same direction and recomputes its clip right after.
        tapBloomView.direction = forward;
        tapBloomView.updateClip();

        // overlay.callbacks must be an UnpluggedPlayerControlsOverlayImpl; prepareForSeek runs
        // before the seeking state is switched on.
        UnpluggedPlayerControlsOverlayImpl controlsOverlay = (UnpluggedPlayerControlsOverlayImpl) overlay.callbacks;
        controlsOverlay.prepareForSeek();
        controlsOverlay.setSeeking(true);

        // With isRtl set, the layout is made visible on every tap. Otherwise setVisible is called
        // only when the fader's state is neither 1 nor 2, so taps arriving in those states leave
        // it alone.
        if (overlay.isRtl) {
            ViewFader layoutFader = (ViewFader) overlay.layoutAnimator;

            layoutFader.setVisible(true, false);
        } else {
            ViewFader layoutFader = (ViewFader) overlay.layoutAnimator;
            int layoutState = layoutFader.state;
            if (layoutState != 2 && layoutState != 1) {
                layoutFader.setVisible(true, true);
            }
        }

        // The arrow path runs only when isRtl is set and animationHelper exists. With isRtl set
        // but no helper, handleTap ends after the visibility step without any arrow or bloom
        // animation.
        if (overlay.isRtl) {
            // The truncated layout shift, used later by the fallback insets.
            int offset = (int) moveDistance;
            int cumulativeSeconds = overlay.tapListener.tapCount;
            SeekArrowAnimator animationHelper = overlay.animationHelper;
            if (animationHelper != null) {
                // Update the seek label
                if (overlay.alwaysUpdateLabel) {
                    // With alwaysUpdateLabel, the label is updated on every tap, passing whether
                    // the count is above 1 and whether it is exactly 1. Without it, the first tap
                    // is skipped and later taps pass true, true.
                    animationHelper.updateLabel(overlay.textView, cumulativeSeconds > 1, cumulativeSeconds == 1);
                } else if (cumulativeSeconds > 1) {
                    animationHelper.updateLabel(overlay.textView, true, true);
                }

                // Animator cleanup if direction changes
                animationHelper.seekCount++;
                // On a direction change every animator in the list is cancelled; iterating an
                // immutable copy keeps the loop valid even if cancel callbacks change the list.
                if ((animationHelper.forward ? 1 : 0) != forward) {
                    // Update direction and cancel all animators
                    animationHelper.forward = forward != 0;
                    ArrayList animatorList = animationHelper.animators;

                    animatorList.getClass();
                    Iterable iterable = ImmutableList.copyOf(animatorList);
                    Objects.requireNonNull(iterable);
                    for (ValueAnimator entry : (Iterable<ValueAnimator>) iterable) {
                        entry.cancel();
                    }
                }

                // Create AVD drawable image view
                FrameLayout container = animationHelper.container;
                Context context = container.getContext();
                // A new arrow view is created for every tap on this path and handed to the
                // animator listeners below.
                BitmapOverlayView bitmapView = new BitmapOverlayView(Objects.requireNonNull(context));
                bitmapView.setId(2131427545);
                bitmapView.setElevation(4.0f);
                // The drawable resource is chosen by direction. requireNonNull throws if it cannot
                // be loaded, and the cast requires an AnimatedVectorDrawable.
                int drawableResId = 1 != forward ? 2131232190 : 2131232194;
                Context context2 = container.getContext();
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context2, drawableResId);
                Objects.requireNonNull(drawable);
                bitmapView.setImageDrawable((AnimatedVectorDrawable) drawable);
                ExperimentFlags flags = animationHelper.flags;
                int startOffset = flags.startOffset;
                if (startOffset + 197 >= 0) {
                    boolean verboseLogging = Flags.state.enabled;
                }
                FlagLoadState flagState = Flags.state;
                boolean enableLogging = flagState.enabled;

                ConfigSource contextSnapshot = flags.snapshot;
                boolean orientationPortrait = false;
                if (contextSnapshot != null) {
                    ExperimentConfig experimentConfig = contextSnapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45708540L);

                    // alternateStyle follows a second flag under the same rule; with no snapshot
                    // it stays false.
                    orientationPortrait = flag != null && flag.valueCase == 1 && ((Boolean) flag.value);
                }
                bitmapView.alternateStyle = orientationPortrait;
                AnimatedVectorDrawable drawableRef = (AnimatedVectorDrawable) bitmapView.getDrawable();
                // The vector animation starts at once, independently of the ValueAnimator started
                // at the end.
                if (drawableRef != null) drawableRef.start();

                ArrayList listRef1 = animationHelper.animators;
                UnpluggedPlayerControlsOverlayView controlsView = animationHelper.controlsHost.overlay.controlsView;
                int surfaceLeft = controlsView.getLeft();
                int surfaceTop = controlsView.getTop();
                int surfaceRight = controlsView.getRight();
                int surfaceBottom = controlsView.getBottom();
                // Edges of the controls view, used only by the edge-aware inset case.
                Rect rectBounds = new Rect(surfaceLeft, surfaceTop, surfaceRight, surfaceBottom);

                if (startOffset + 220 >= 0) {
                    boolean dynamicLogging = flagState.enabled;
                }
                boolean dynamicLogging = flagState.enabled;

                // Horizontal insets of the expanding arrow, chosen by phenotype config
                Pair range;
                // Cases are tried in order, and the first that applies breaks out with range set;
                // a later flag is read only when the earlier one is off.
                computeRange:
                {
                    if (contextSnapshot != null) {
                        ExperimentConfig experimentConfig = contextSnapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        experimentConfig.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45729700L);

                        if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value)) {
                            Integer leftPad = animationHelper.arrowWidth();
                            Integer rightPad = animationHelper.arrowWidth();
                            range = new Pair(leftPad, rightPad);
                            break computeRange;
                        }
                    }

                    if (startOffset + 217 >= 0) {
                        boolean eligibleLogging = flagState.enabled;
                    }
                    boolean eligibleLogging = flagState.enabled;

                    if (contextSnapshot != null) {
                        ExperimentConfig experimentConfig = contextSnapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        experimentConfig.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45728254L);

                        boolean eligible = flag != null && flag.valueCase == 1 && ((Boolean) flag.value);
                        if (eligible) {
                            // When the container is at least as wide as the controls, each inset
                            // is the gap between the container edge and the controls edge plus the
                            // margin; otherwise both insets are just the margin.
                            if (container.getWidth() >= rectBounds.width()) {
                                int leftInset = rectBounds.left - container.getLeft();
                                Lazy margin = animationHelper.edgeMargin;
                                Integer leftLimit = leftInset + ((Number) margin.getValue()).intValue();
                                Integer rightLimit = container.getRight() - rectBounds.right + ((Number) margin.getValue()).intValue();
                                // For example, container 0..1200, controls 100..1100 and margin 24
                                // give left 100 + 24 = 124 and right 1200 - 1100 + 24 = 124.
                                range = new Pair(leftLimit, rightLimit);
                                break computeRange;
                            }
                            Lazy margin = animationHelper.edgeMargin;
                            Integer leftLimit = ((Number) margin.getValue()).intValue();
                            Integer rightLimit = ((Number) margin.getValue()).intValue();
                            range = new Pair(leftLimit, rightLimit);
                            break computeRange;
                        }
                    }

                    // Fallback: inset the side facing away from the tap
                    if (forward != 0) {
                        Integer leftLimit = 0;
                        // Half the container width minus the layout shift and the margin: width
                        // 1000, offset 250 and margin 24 give 226. The value goes negative once
                        // offset plus margin exceeds half the width.
                        Integer rightLimit = container.getWidth() / 2 - offset - ((Number) animationHelper.edgeMargin.getValue()).intValue();
                        range = new Pair(leftLimit, rightLimit);
                    } else {
                        Integer leftLimit = container.getWidth() / 2 - offset - ((Number) animationHelper.edgeMargin.getValue()).intValue();
                        Integer rightLimit = 0;
                        range = new Pair(leftLimit, rightLimit);
                    }
                }

                // Define animator to expand overlay
                int startX = ((Number) range.getFirst()).intValue();
                int endX = ((Number) range.getSecond()).intValue();
                // Only left and right carry data: the rect packs the two insets for
                // ArrowAnimatorListener, and top and bottom stay 0.
                Rect targetRect = new Rect(startX, 0, endX, 0);

                long expandDuration;
                startOffset += 208;
                if (startOffset >= 0) {
                    boolean durationLogging = flagState.enabled;
                }
                boolean durationLogging = flagState.enabled;

                if (contextSnapshot != null) {
                    ExperimentConfig experimentConfig = contextSnapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    experimentConfig.getClass();

                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45719147L);

                    // A third flag picks ALTERNATE_EXPAND_DURATION. When it is off, or there is no
                    // snapshot, the value is bwut.c over EXPAND_DURATION and ENTER_DURATION.
                    if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value)) {
                        expandDuration = SeekArrowAnimator.ALTERNATE_EXPAND_DURATION;
                    } else {
                        long d1 = SeekArrowAnimator.EXPAND_DURATION;
                        long n1 = SeekArrowAnimator.ENTER_DURATION;
                        expandDuration = bwut.c(d1, n1);
                    }
                } else {
                    long packed = bwut.c(SeekArrowAnimator.EXPAND_DURATION, SeekArrowAnimator.ENTER_DURATION);
                    expandDuration = packed;
                }

                // The animated int runs from 0 to bwut.b of the expand duration, while the run
                // time comes separately from bwut.b of animationHelper.animationDuration.
                ValueAnimator alpha = ValueAnimator.ofInt(0, (int) bwut.b(expandDuration));
                long finalMillis = bwut.b(animationHelper.animationDuration);
                alpha.setDuration(finalMillis);

                // ArrowAnimatorListener gets the arrow view, helper, direction and target insets;
                // ArrowUpdateListener gets the helper, view and direction for each animation
                // update.
                ArrowAnimatorListener listener = new ArrowAnimatorListener(bitmapView, animationHelper, forward != 0, targetRect);
                alpha.addListener(listener);

                ArrowUpdateListener updateListener = new ArrowUpdateListener(animationHelper, bitmapView, forward != 0);
                alpha.addUpdateListener(updateListener);
                alpha.getClass();

                // Add animator to list and start
                listRef1.add(alpha);
                // last() returns the animator just added, so this starts this tap's animator; it
                // stays in animators, where a later direction change cancels it.
                ValueAnimator lastEntry = (ValueAnimator) CollectionsKt.last(listRef1);
                lastEntry.start();

                // Returning here skips the bloom path, which runs only when isRtl is false.
                return;
            }
        } else {
            // Non-RTL: just show image & animation for bloom visibility
            ViewFader iconAnimator = overlay.imageAnimator;
            int iconState = iconAnimator.state;
            // Like the layout, the image and bloom faders are made visible only when their state
            // is neither 1 nor 2.
            if (iconState != 2 && iconState != 1) {
                iconAnimator.setVisible(true, true);
            }

            MotionEvent eventRef = tapEvent.event;
            int x = (int) eventRef.getX();
            int y = (int) eventRef.getY();
            ProgressAnimatorHolder progressHolder = overlay.bloomSequence;
            // The bloom grows from the tap's own coordinates, which are written into the shared
            // origin before a new animator is created and started.
            BloomOrigin bloomOrigin = progressHolder.bloomState;
            bloomOrigin.x = x;
            bloomOrigin.y = y;
            progressHolder.createAnimator().start();

            ViewFader bloomAnimator = (ViewFader) overlay.bloomAnimator;
            int bloomState = bloomAnimator.state;
            if (bloomState != 2 && bloomState != 1) {
                bloomAnimator.setVisible(true, true);
            }

            LinearLayout linear = overlay.actionsLayout;
            // moveDistance is negated for left-zone taps, so the actions layout moves the same way
            // as the layout shifted above.
            if (tapZone != 1) {
                float negated = -moveDistance;
                moveDistance = negated;
            }
            linear.setTranslationX(moveDistance);

            // A negative X scale mirrors the actions layout for backward taps.
            overlay.actionsLayout.setScaleX(forward != 0 ? 1.0f : -1.0f);

            AlphaAnimationHelper animHelper = overlay.sequentialAlphaAnimation;
            AnimatorSet set = animHelper.animatorSet;
            // The fade set is built once, on the first tap that reaches here, and kept in
            // animHelper for later taps. While it is started, a tap returns without restarting it.
            if (set == null) {
                animHelper.animatorSet = new AnimatorSet();
                SequentialAlphaAnimationHelper helper = (SequentialAlphaAnimationHelper) animHelper;
                ImmutableList viewList = helper.views;
                int viewCount = viewList.size();
                ArrayList<Animator> animatorList = new ArrayList<>(viewCount);
                Duration total = Duration.ZERO;
                int viewCount2 = viewList.size();
                // Each view fades through all steps, staggered after the previous view
                for (int i = 0; i < viewCount2; i++) {
                    View view = (View) viewList.get(i);
                    ImmutableList stepList = helper.steps;
                    int stepCount = stepList.size();
                    List<Animator> stepAnims = new ArrayList<>(stepCount);
                    int stepCount2 = stepList.size();
                    for (int j = 0; j < stepCount2; j++) {
                        AlphaAnimationStep step = (AlphaAnimationStep) stepList.get(j);
                        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha",
                                new float[]{step.fromAlpha(), step.toAlpha()});
                        anim.setDuration(step.duration().toMillis());
                        stepAnims.add(anim);
                    }
                    AnimatorSet seq = new AnimatorSet();
                    seq.playSequentially(stepAnims);
                    // View i waits i times staggerDelay, so three views with 100 ms start at 0,
                    // 100 and 200 ms; within a view, the steps play one after another.
                    seq.setStartDelay(total.toMillis());
                    animatorList.add(seq);
                    total = total.plus(helper.staggerDelay);
                }
                Animator.AnimatorListener listener = helper.listener;
                // The listener goes only on the first view's set, so a listener with an empty view
                // list makes get(0) throw.
                if (listener != null) {
                    animatorList.get(0).addListener(listener);
                }
                animHelper.animatorSet.playTogether(animatorList);
            } else if (set.isStarted()) {
                return;
            }

            // Show each view at its first step's alpha before starting
            SequentialAlphaAnimationHelper helper = (SequentialAlphaAnimationHelper) animHelper;
            List viewList = helper.views;
            int viewCount = viewList.size();
            for (int i = 0; i < viewCount; i++) {
                View viewRef = (View) viewList.get(i);
                // Before each start, every view is made VISIBLE and set to its first step's
                // starting alpha (0 with no steps), so delayed views do not keep the last run's
                // alpha during their start delay.
                viewRef.setVisibility(0);
                ImmutableList stepList = helper.steps;
                float alphaValue = stepList.isEmpty() ? 0.0f : ((AlphaAnimationStep) stepList.get(0)).fromAlpha();
                viewRef.setAlpha(alphaValue);
            }
            AnimatorSet animatorSet = animHelper.animatorSet;
            // Starts all per-view sequences together; their start delays produce the stagger.
            animatorSet.start();
        }
    }
}
