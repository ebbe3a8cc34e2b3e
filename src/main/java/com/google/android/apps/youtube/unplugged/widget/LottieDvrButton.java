/*
 * Drives a follow button drawn by a Lottie check animation, with a recording indicator that is
 * shown only in the recording state. bindState stores the item data, which supplies
 * content-description labels and the action renderer. setFollowState then plays or jumps to a
 * frame range of the animation, shows or hides the indicator and sets the description. Many
 * FollowView calls are empty here. Colour reaches the animation's fills through a Lottie value
 * callback.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.lottieview.UnpluggedLottieAnimationView;

import unnamed.FollowState;
import unnamed.FollowView;
import unnamed.HintRenderer;
import unnamed.RendererHolder;
import unnamed.LottieDvrButtonDimensionResolver;
import unnamed.LottieDvrButtonListener;
import unnamed.MediaInfo2;
import unnamed.MediaInfoWrapper;
import unnamed.MediaItemInput;

public class LottieDvrButton extends FrameLayout implements FollowView {
    /**
     * Last colour given to setCountLabelWithAnimation.
     */
    public int fillColor;
    /**
     * Last state given to setFollowState, including states that change nothing on screen.
     */
    public FollowState followState;
    private final UnpluggedLottieAnimationView animationView;
    /**
     * Null until bindState runs; resolveLabel and the unfollow branch handle null, but getActions
     * requires it to be set.
     */
    private MediaItemInput data;
    private final RecordingActivityIndicator recordingIndicator;

    public LottieDvrButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout into this frame, so the animation view and recording indicator are
        // then found as its children.
        inflate(context, 2131624521, this);
        this.animationView = (UnpluggedLottieAnimationView) findViewById(R.id.dvr_lottie_inline_button);
        this.animationView.listener = new LottieDvrButtonListener(this);
        // A boolean resource picks the dark or light variant of the check animation; reset makes
        // the same choice.
        String lottieAnimation = getResources().getBoolean(2131034137) ? "lottie/icon_check_dark.json" : "lottie/icon_check.json";
        this.animationView.setAnimation(lottieAnimation);
        this.recordingIndicator = (RecordingActivityIndicator) findViewById(R.id.dvr_lottie_animation);
    }

    public LottieDvrButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieDvrButton(Context context) {
        this(context, null);
    }

    private final String resolveLabel() {
        // Default label, used when no item is bound or its follow info lacks the bit with value 2
        // in flags.
        String resolvedLabel = getResources().getString(2132018701);
        if (this.data != null) {
            // A missing wrapper or info falls back to DEFAULT_INSTANCE, so absent fields cause no
            // null dereference here.
            MediaInfoWrapper mediaInfoWrapper = this.data.followMediaInfo;
            if (mediaInfoWrapper == null) {
                mediaInfoWrapper = MediaInfoWrapper.DEFAULT_INSTANCE;
            }
            MediaInfo2 mediainfo = mediaInfoWrapper.mediaInfo;
            if (mediainfo == null) {
                mediainfo = MediaInfo2.DEFAULT_INSTANCE;
            }
            if ((mediainfo.flags & 2) != 0) {
                MediaInfoWrapper mediaInfoWrapper2 = this.data.followMediaInfo;
                if (mediaInfoWrapper2 == null) {
                    mediaInfoWrapper2 = MediaInfoWrapper.DEFAULT_INSTANCE;
                }
                MediaInfo2 mediaInfo2 = mediaInfoWrapper2.mediaInfo;
                if (mediaInfo2 == null) {
                    mediaInfo2 = MediaInfo2.DEFAULT_INSTANCE;
                }
                return mediaInfo2.label;
            }
        }
        return resolvedLabel;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void bindState(MediaItemInput data2) {
        this.data = data2;
    }

    @Override
    public final MediaItemInput getModel() {
        return this.data;
    }

    /**
     * This and the other empty overrides below (count, recording, followed-with-animation, hidden,
     * muted) leave the view unchanged.
     */
    @Override
    public final void setIcon(int followResId) {
    }

    @Override
    public final void setCount(int count) {
    }

    @Override
    public final void setCountLabel(int countLabel) {
    }

    @Override
    public final void setCountWithAnimation(int count, boolean animate) {
    }

    @Override
    public final void setCountLabelWithAnimation(int countLabel, boolean animate) {
        // The animate flag has no effect; the colour is applied at once.
        this.fillColor = countLabel;
        // The wildcard key path matches the Shape/Fill of any layer, so every fill in the
        // animation gets the colour.
        KeyPath keyPath = new KeyPath("*", "Shape", "Fill");
        Integer num = LottieProperty.COLOR;
        LottieDvrButtonDimensionResolver lottieDvrButtonDimensionResolver = new LottieDvrButtonDimensionResolver(this);
        this.animationView.addValueCallback(keyPath, num, lottieDvrButtonDimensionResolver);
    }

    @Override
    public final void setFollowState(FollowState followState2, boolean animate) {
        this.followState = followState2;
        // FOLLOWED and FOLLOWED_AND_RECORDING both play frames 0 to 20 or jump to frame 20, and
        // differ only in the recording indicator; any other state, null included, only updates the
        // stored followState.
        if (FollowState.FOLLOWED.equals(followState2)) {
            String label = resolveLabel();
            LottieAnimationView unpluggedLottieAnimationView = this.animationView;
            if (animate) {
                unpluggedLottieAnimationView.setMinAndMaxFrame(0, 20);
                unpluggedLottieAnimationView.playAnimation();
            } else {
                unpluggedLottieAnimationView.setFrame(20);
            }
            // GONE (8), so the indicator takes no space when not recording.
            this.recordingIndicator.setVisibility(8);
            setContentDescription(label);
        } else if (FollowState.FOLLOWED_AND_RECORDING.equals(followState2)) {
            String label2 = resolveLabel();
            LottieAnimationView unpluggedLottieAnimationView2 = this.animationView;
            if (animate) {
                unpluggedLottieAnimationView2.setMinAndMaxFrame(0, 20);
                unpluggedLottieAnimationView2.playAnimation();
            } else {
                unpluggedLottieAnimationView2.setFrame(20);
            }
            RecordingActivityIndicator recordingActivityIndicator = this.recordingIndicator;
            recordingActivityIndicator.setVisibility(0);
            recordingActivityIndicator.startAnimation();
            setContentDescription(label2);
        } else if (FollowState.UNFOLLOWED.equals(followState2)) {
            // Same label lookup as resolveLabel, but over unfollowMediaInfo and with a different
            // default string.
            String string = getResources().getString(2132018709);
            if (this.data != null) {
                MediaInfoWrapper mediaInfoWrapper = this.data.unfollowMediaInfo;
                if (mediaInfoWrapper == null) {
                    mediaInfoWrapper = MediaInfoWrapper.DEFAULT_INSTANCE;
                }
                MediaInfo2 mediainfo = mediaInfoWrapper.mediaInfo;
                if (mediainfo == null) {
                    mediainfo = MediaInfo2.DEFAULT_INSTANCE;
                }
                if ((mediainfo.flags & 2) != 0) {
                    MediaInfoWrapper mediaInfoWrapper2 = this.data.unfollowMediaInfo;
                    if (mediaInfoWrapper2 == null) {
                        mediaInfoWrapper2 = MediaInfoWrapper.DEFAULT_INSTANCE;
                    }
                    MediaInfo2 mediaInfo2 = mediaInfoWrapper2.mediaInfo;
                    if (mediaInfo2 != null) {
                        mediainfo = mediaInfo2;
                    } else {
                        mediainfo = MediaInfo2.DEFAULT_INSTANCE;
                    }
                    string = mediainfo.label;
                }
            }
            LottieAnimationView unpluggedLottieAnimationView3 = this.animationView;
            if (animate) {
                // Unfollowing plays the later part of the same animation, frames 20 to 35, or
                // jumps to its end at 35.
                unpluggedLottieAnimationView3.setMinAndMaxFrame(20, 35);
                unpluggedLottieAnimationView3.playAnimation();
            } else {
                unpluggedLottieAnimationView3.setFrame(35);
            }
            this.recordingIndicator.setVisibility(8);
            setContentDescription(string);
        }
    }

    @Override
    public final void reset() {
        // Reloads the check animation with the same dark/light choice as the constructor;
        // followState and the indicator are left as they are.
        String animationFile = getResources().getBoolean(2131034137) ? "lottie/icon_check_dark.json" : "lottie/icon_check.json";
        LottieAnimationView unpluggedLottieAnimationView = this.animationView;
        unpluggedLottieAnimationView.setAnimation(animationFile);
    }

    @Override
    public final HintRenderer getActions() {
        RendererHolder actionsWrapper = this.data.rendererHolder;
        // Returns the HintRenderer only when rendererCase equals 102716411, reading a missing
        // holder as DEFAULT_INSTANCE; any other case gives null.
        if ((actionsWrapper == null ? RendererHolder.DEFAULT_INSTANCE : actionsWrapper).rendererCase == 102716411) {
            RendererHolder actionsWrapper2 = this.data.rendererHolder;
            if (actionsWrapper2 == null) {
                actionsWrapper2 = RendererHolder.DEFAULT_INSTANCE;
            }
            if (actionsWrapper2.rendererCase == 102716411) {
                return (HintRenderer) actionsWrapper2.renderer;
            }
            return HintRenderer.DEFAULT_INSTANCE;
        }
        return null;
    }

    @Override
    public final void setOnFollowClickListener(View.OnClickListener listener) {
        // The whole frame, not just the animation, receives the follow click.
        setOnClickListener(listener);
    }

    @Override
    public final void setRecording(boolean recording) {
    }

    @Override
    public final void setChecked(boolean followed) {
        // The followed flag goes only to the recording indicator; the check animation is not
        // touched.
        this.recordingIndicator.onResult(followed);
    }

    @Override
    public final void setFollowedWithAnimation(boolean followActionComplete, boolean animate) {
    }

    @Override
    public final void setHidden(boolean hidden) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    /** Cancels a running animation before the view is detached. */
    @Override
    protected final void onDetachedFromWindow() {
        LottieAnimationView unpluggedLottieAnimationView = this.animationView;
        if (unpluggedLottieAnimationView.isAnimating()) {
            unpluggedLottieAnimationView.cancelAnimation();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Applies the fill colour again, as setCountLabelWithAnimation does; LottieDvrButtonListener
     * calls it with fillColor once the animation state is restored.
     */
    public final void applyColor(int color, boolean animate) {
        setCountLabelWithAnimation(color, animate);
    }

    /** Applies the follow state again, as setFollowState does (LottieDvrButtonListener). */
    public final void applyFollowState(FollowState followState, boolean animate) {
        setFollowState(followState, animate);
    }
}
