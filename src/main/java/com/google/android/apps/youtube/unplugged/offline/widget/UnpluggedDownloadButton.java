/*
 * A download button built from two Lottie views: a download icon whose animation file follows the
 * dark or light theme, and a circular progress animation. Both start at frame 0, and state starts
 * as VIDEO_DOWNLOAD_STATE_UNKNOWN. playDownloadAnimation plays one segment of the icon animation,
 * runs a callback through an update listener and passes the segment's end to a LottieEndListener.
 * Detaching from the window cancels a running icon animation.
 */
package com.google.android.apps.youtube.unplugged.offline.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.widget.lottieview.UnpluggedLottieAnimationView;

import unnamed.AnimatorUpdateRunner;
import unnamed.DarkThemeUtil;
import unnamed.DownloadButtonBase;
import unnamed.LottieEndListener;
import unnamed.VideoDownloadState;

public final class UnpluggedDownloadButton extends DownloadButtonBase {
    public UnpluggedLottieAnimationView circularProgressAnimation;
    public UnpluggedLottieAnimationView downloadAnimation;
    public VideoDownloadState state;

    public UnpluggedDownloadButton(Context context) {
        this(context, null);
    }

    public UnpluggedDownloadButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public UnpluggedDownloadButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.state = VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN;
        inflate(context, R.layout.unplugged_video_download_button, this);
        this.downloadAnimation = (UnpluggedLottieAnimationView) findViewById(R.id.download_icon);
        boolean isDarkThemeType = DarkThemeUtil.isDarkThemeType(getContext());
        // Dark themes use download_dark.json; every other case uses download_light.json.
        String str = "lottie/download_dark.json";
        if (true != isDarkThemeType) {
            str = "lottie/download_light.json";
        }
        LottieAnimationView downloadView = this.downloadAnimation;
        downloadView.setAnimation(str);
        // Frame 0 is applied once the composition has loaded.
        this.downloadAnimation.setFrame(0);
        this.circularProgressAnimation = (UnpluggedLottieAnimationView) findViewById(R.id.download_circular_progress);
        UnpluggedLottieAnimationView progressView = this.circularProgressAnimation;
        progressView.setAnimation("lottie/download_circular_progress.json");
        this.circularProgressAnimation.setFrame(0);
    }

    /**
     * Plays frames i through i3 once. i2 and i3 also go to the LottieEndListener, so what happens
     * at the end is decided there. Does nothing when downloadAnimation is null.
     */
    public final void playDownloadAnimation(int i, int i2, int i3, Runnable runnable) {
        LottieAnimationView lottieAnimationView = this.downloadAnimation;
        if (lottieAnimationView != null) {
            // Clearing the update listeners first keeps the runnable from an earlier call from
            // running during this segment.
            lottieAnimationView.removeAllUpdateListeners();
            this.downloadAnimation.setMinAndMaxFrame(i, i3);
            // A repeat count of 0 makes the segment play a single time.
            this.downloadAnimation.setRepeatCount(0);
            UnpluggedLottieAnimationView unpluggedLottieAnimationView = this.downloadAnimation;
            AnimatorUpdateRunner animatorUpdateRunner = new AnimatorUpdateRunner(runnable);
            unpluggedLottieAnimationView.addAnimatorUpdateListener(animatorUpdateRunner);
            UnpluggedLottieAnimationView unpluggedLottieAnimationView2 = this.downloadAnimation;
            LottieEndListener lottieEndListener = new LottieEndListener(this, i2, i3);
            unpluggedLottieAnimationView2.addAnimatorListener(lottieEndListener);
            this.downloadAnimation.playAnimation();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running icon animation is cancelled so it does not keep going after the view leaves
        // the window. The progress animation is not touched.
        if (this.downloadAnimation.isAnimating()) {
            this.downloadAnimation.cancelAnimation();
        }
    }
}
