package unnamed;

import android.view.Choreographer;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.offline.widget.UnpluggedDownloadButton;

import java.util.Set;

/**
 * Drives an UnpluggedDownloadButton's Lottie animations and progress ring from download metadata
 * for one entity key.
 */
public final class DownloadButtonBinder extends SubscribedBinder {
    private final DownloadButtonInfoBase initialState;

    public DownloadButtonBinder(DownloadButtonInfoBase info, MetadataCache store) {
        super(2131428169, ((DownloadButtonInfo) info).entityKey, store);
        this.initialState = info;
    }

    @Override
    protected final void updateView(View view, MetadataValue metadata) {
        VideoDownloadState newState;
        UnpluggedDownloadButton button;
        button = (UnpluggedDownloadButton) view;
        DownloadState2 download_state = (DownloadState2) metadata;
        Object resolvedState = null;
        // Null metadata falls back to the state carried by the button info.
        if(download_state == null) {
            newState = ((DownloadButtonInfo) this.initialState).initialState;
        }
        else {
            baph stateMap = (baph) DownloadStatus.DOWNLOAD_STATE_MAP;
            // Raw states missing from DOWNLOAD_STATE_MAP become VIDEO_DOWNLOAD_STATE_UNKNOWN.
            Object mappedState = bapn.m(stateMap.c, stateMap.d, stateMap.f, stateMap.e, download_state.getRawState());
            if(mappedState == null) {
                mappedState = null;
            }

            newState = ((VideoDownloadState) (mappedState != null ? mappedState : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN));
        }

        // Animations change only when the state changes. The progress update further down runs on
        // every call.
        if(!newState.equals(button.state)) {
            button.state = newState;
            // Lottie frame ranges for each download state.
            switch(button.state.ordinal()) {
                // Cases match VideoDownloadState ordinals, so reordering the enum constants
                // changes which branch runs.
                case 3: {
                    button.playDownloadAnimation(15, 54, 257, new NoOpRunnable13());
                    break;
                }
                // Outside frames 319 to 360, the animation stops and is pinned to frame 560.
                // Inside that range it plays 516 to 560 once.
                case 5: {
                    if(button.downloadAnimation != null) {
                        button.downloadAnimation.e.b.b.clear();
                        foj lottie_drawable = button.downloadAnimation.e;
                        Set set_ = lottie_drawable.b.a;
                        set_.clear();
                        set_.add(lottie_drawable.q);
                        LottieAnimationView animationView = button.downloadAnimation;
                        foj download_animation = animationView.e;
                        fuw animator = download_animation.b;
                        int current_frame = (int) animator.g;
                        if((current_frame < 319) || (current_frame > 360)) {
                            if(animationView != null) {
                                // Stops the running animation before pinning the frame range.
                                animationView.h = false;
                                animationView.j.add(fnm.PLAY_OPTION);
                                download_animation.e.clear();
                                animator.a();
                                Choreographer.getInstance().removeFrameCallback(animator);
                                animator.l = false;
                                if(!download_animation.isVisible()) {
                                    download_animation.s = 1;
                                }

                                button.downloadAnimation.e.g(560, 560);
                                foj end_drawable = button.downloadAnimation.e;
                                // With no composition loaded, the frame is queued to apply later.
                                // Otherwise it is set at once.
                                if(end_drawable.a == null) {
                                    end_drawable.e.add(new fnz(end_drawable, 560));
                                }
                                else {
                                    end_drawable.b.e(560.0f);
                                }
                            }
                        }
                        else {
                            download_animation.g(516, 560);
                            button.downloadAnimation.j.add(fnm.SET_REPEAT_COUNT);
                            // Repeat count 0 plays the closing segment a single time.
                            button.downloadAnimation.e.b.setRepeatCount(0);
                            button.downloadAnimation.playAnimation();
                        }
                    }
                    break;
                }
                // Ordinals 1 and 6 stop the animation and pin it to frame 2.
                case 1:
                case 6: {
                    if(button.downloadAnimation != null) {
                        button.downloadAnimation.h = false;
                        button.downloadAnimation.j.add(fnm.PLAY_OPTION);
                        foj drawable = button.downloadAnimation.e;
                        drawable.e.clear();
                        fuw animator = drawable.b;
                        animator.a();
                        Choreographer.getInstance().removeFrameCallback(animator);
                        animator.l = false;
                        if(!drawable.isVisible()) {
                            drawable.s = 1;
                        }

                        button.downloadAnimation.e.g(2, 2);
                        foj end_drawable = button.downloadAnimation.e;
                        if(end_drawable.a == null) {
                            end_drawable.e.add(new fnz(end_drawable, 2));
                        }
                        else {
                            end_drawable.b.e(2.0f);
                        }
                    }

                    break;
                }
                case 4: {
                    // Resumes from the current frame if it lies in [54, 360); otherwise starts at
                    // 319. Frame 100 resumes at 100, frame 10 starts at 319.
                    int startFrame = (int) button.downloadAnimation.e.b.g;
                    if((startFrame < 54) || (startFrame >= 360)) {
                        startFrame = 319;
                    }

                    // The progress ring restarts from frame 0.
                    foj progressDrawable = button.circularProgressAnimation.e;
                    if(progressDrawable.a == null) {
                        progressDrawable.e.add(new fnz(progressDrawable, 0));
                    }
                    else {
                        progressDrawable.b.e(0.0f);
                    }

                    button.playDownloadAnimation(startFrame, 319, 360, new ButtonVisibilityRunnable(button));
                    break;
                }
                // Ordinals 0 and 2 stop the animation and pin it to frame 0.
                case 0:
                case 2: {
                    LottieAnimationView animationView = button.downloadAnimation;
                    if(animationView != null) {
                        animationView.h = false;
                        animationView.j.add(fnm.PLAY_OPTION);
                        foj drawable = animationView.e;
                        drawable.e.clear();
                        fuw animator = drawable.b;
                        animator.a();
                        Choreographer.getInstance().removeFrameCallback(animator);
                        animator.l = false;
                        if(!drawable.isVisible()) {
                            drawable.s = 1;
                        }

                        button.downloadAnimation.e.g(0, 0);
                        foj download_animation2 = button.downloadAnimation.e;
                        if(download_animation2.a == null) {
                            download_animation2.e.add(new fnz(download_animation2, 0));
                        }
                        else {
                            download_animation2.b.e(0.0f);
                        }
                    }

                    break;
                }
                default:
                    break;
            }

            // The progress ring is hidden in every state except DOWNLOADING.
            if(button.state != VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING) {
                button.circularProgressAnimation.setVisibility(8);
            }
        }

        // Progress is pushed on every update while downloading, even when the state is unchanged.
        if(download_state != null) {
            baph stateMap = (baph) DownloadStatus.DOWNLOAD_STATE_MAP;
            Object mappedState = bapn.m(stateMap.c, stateMap.d, stateMap.f, stateMap.e, download_state.getRawState());
            if(mappedState != null) {
                resolvedState = mappedState;
            }

            VideoDownloadState currentState = (VideoDownloadState)(resolvedState != null ? resolvedState : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN);
            if(currentState == VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING) {
                float cur_frame = download_state.getProgress();
                foj circular_progress_drawable = button.circularProgressAnimation.e;
                // Progress scales by 40 and rounds: 0.5 gives frame 20, 0.26 gives 10.4, rounded
                // to 10.
                int framef = Math.round(cur_frame * 40.0f);
                if(circular_progress_drawable.a == null) {
                    circular_progress_drawable.e.add(new fnz(circular_progress_drawable, framef));
                }
                else {
                    circular_progress_drawable.b.e(((float) framef));
                }
            }
        }
    }
}
