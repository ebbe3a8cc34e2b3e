/*
 * Keeps an UnpluggedDownloadButton in step with the download metadata published for one entity
 * key. updateView receives each state, with null meaning none is available. A raw state is mapped
 * through DownloadStatus.DOWNLOAD_STATE_MAP, and an unmapped value becomes unknown. When the
 * mapped state differs from the button's current one, the Lottie animation is moved to the frames
 * for that state. On every call that carries data, a downloading state also moves the circular
 * progress animation to match the reported progress.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.offline.widget.UnpluggedDownloadButton;

public final class DownloadButtonBinder extends SubscribedBinder {
    /**
     * The info this binder was built with; its initialState is shown while no metadata is
     * available.
     */
    private final DownloadButtonInfoBase initialState;

    public DownloadButtonBinder(DownloadButtonInfoBase info, MetadataCache store) {
        super(2131428169, ((DownloadButtonInfo) info).entityKey, store);
        this.initialState = info;
    }

    @Override
    protected final void updateView(View view, EntityState metadata) {
        VideoDownloadState newState;
        UnpluggedDownloadButton button;
        button = (UnpluggedDownloadButton) view;
        DownloadState2 download_state = (DownloadState2) metadata;
        Object resolvedState = null;
        if(download_state == null) {
            newState = ((DownloadButtonInfo) this.initialState).initialState;
        }
        else {
            ImmutableMap stateMap = (ImmutableMap) DownloadStatus.DOWNLOAD_STATE_MAP;
            Object mappedState = stateMap.get(download_state.getRawState());
            if(mappedState == null) {
                mappedState = null;
            }

            // A raw state missing from the map falls back to VIDEO_DOWNLOAD_STATE_UNKNOWN, so
            // newState is never null.
            newState = ((VideoDownloadState) (mappedState != null ? mappedState : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN));
        }

        // Animation work runs only on a state change, so repeated updates with the same state do
        // not restart any animation.
        if(!newState.equals(button.state)) {
            button.state = newState;
            // Lottie frame ranges for each download state.
            switch(button.state.ordinal()) {
                case 3: {
                    button.playDownloadAnimation(15, 54, 257, new NoOpRunnable13());
                    break;
                }
                case 5: {
                    if(button.downloadAnimation != null) {
                        button.downloadAnimation.removeAllAnimatorListeners();
                        button.downloadAnimation.removeAllUpdateListeners();
                        LottieAnimationView animationView = button.downloadAnimation;
                        int current_frame = animationView.getFrame();
                        // Outside frames 319 to 360, playback is cancelled and the animation jumps
                        // straight to frame 560. Inside that window it plays once from 516 to 560
                        // with repeat count 0. For example, frame 340 plays 516 to 560, while
                        // frame 100 snaps to 560.
                        if((current_frame < 319) || (current_frame > 360)) {
                            if(animationView != null) {
                                animationView.cancelAnimation();

                                button.downloadAnimation.setMinAndMaxFrame(560, 560);
                                button.downloadAnimation.setFrame(560);
                            }
                        }
                        else {
                            animationView.setMinAndMaxFrame(516, 560);
                            button.downloadAnimation.setRepeatCount(0);
                            button.downloadAnimation.playAnimation();
                        }
                    }
                    break;
                }
                case 1:
                case 6: {
                    // Ordinals 1 and 6 cancel any playback and pin the animation to frame 2 by
                    // collapsing its range to that single frame.
                    if(button.downloadAnimation != null) {
                        button.downloadAnimation.cancelAnimation();

                        button.downloadAnimation.setMinAndMaxFrame(2, 2);
                        button.downloadAnimation.setFrame(2);
                    }

                    break;
                }
                case 4: {
                    // Playback continues from the current frame when it lies from 54 up to 359;
                    // anything else restarts at 319. For example, 100 stays 100, while 20 or 400
                    // becomes 319.
                    int startFrame = button.downloadAnimation.getFrame();
                    if((startFrame < 54) || (startFrame >= 360)) {
                        startFrame = 319;
                    }

                    // The circular progress animation is reset to frame 0 before the download
                    // animation plays.
                    button.circularProgressAnimation.setFrame(0);

                    button.playDownloadAnimation(startFrame, 319, 360, new ButtonVisibilityRunnable(button));
                    break;
                }
                // Ordinals 0 and 2 cancel playback and pin the animation to frame 0.
                case 0:
                case 2: {
                    LottieAnimationView animationView = button.downloadAnimation;
                    if(animationView != null) {
                        animationView.cancelAnimation();

                        button.downloadAnimation.setMinAndMaxFrame(0, 0);
                        button.downloadAnimation.setFrame(0);
                    }

                    break;
                }
                default:
                    break;
            }

            // Any state other than downloading hides the circular progress with GONE.
            if(button.state != VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING) {
                button.circularProgressAnimation.setVisibility(8);
            }
        }

        // Runs on every update with data, whether or not the state changed, so progress keeps
        // advancing while the state stays downloading. The mapping is repeated with the same
        // unknown fallback.
        if(download_state != null) {
            ImmutableMap stateMap = (ImmutableMap) DownloadStatus.DOWNLOAD_STATE_MAP;
            Object mappedState = stateMap.get(download_state.getRawState());
            if(mappedState != null) {
                resolvedState = mappedState;
            }

            VideoDownloadState currentState = (VideoDownloadState)(resolvedState != null ? resolvedState : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN);
            if(currentState == VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING) {
                float cur_frame = download_state.getProgress();
                // Each unit of progress is 40 frames. For example, 0.5 gives round(20.0) = 20 and
                // 0.26 gives round(10.4) = 10.
                int framef = Math.round(cur_frame * 40.0f);
                button.circularProgressAnimation.setFrame(framef);
            }
        }
    }
}
