/*
 * Updates the overlay during a scrub on the progress bar. startScrubbing stops auto-hide, clears
 * the presenter's pending seek position and publishes true on the seek subject. cancelScrubbing
 * shows a seek hint with the seek duration in seconds and sets ten main controls to GONE.
 * finishScrubbing fades the hint out, ends both side hint animations and then runs the base class
 * finish. The hint views are built the first time they are needed and reused afterwards.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import j$.lang.Iterable$_EL;
import j$.util.Optional;
import com.google.common.collect.ImmutableList;

final class ScrubbingListener extends ScrubbingHandler {
    final UnpluggedPlayerControlsOverlayImpl controller;

    public ScrubbingListener(UnpluggedPlayerControlsOverlayImpl controller) {
        super();
        this.controller = controller;
    }

    @Override
    protected final void cancelScrubbing() {
        UnpluggedPlayerControlsOverlayImpl c = this.controller;

        // Runs only while the controls are not hidden and at least one of hintsSuppressed and
        // pendingOverlay is false. For example, hintsSuppressed true with pendingOverlay false
        // still shows the hint.
        if (!c.controlsHidden && (!c.hintsSuppressed || !c.pendingOverlay)) {
            SeekHintOverlay adSeekView = c.adOverlay;
            // Called before overlayHelper is read, here and in finishScrubbing alike.
            adSeekView.ensureInflated();

            SeekHintPresenter adSeekController = adSeekView.overlayHelper;

            // Lazily set up the seek hint views on first use
            if (!adSeekController.initialized) {
                View rootView = adSeekController.rootView;

                // The hint fader uses the controls' exit animation length as its fade time.
                int shortAnimTime = rootView.getResources().getInteger(R.integer.controls_exit_animation);
                adSeekController.hintText = (TextView) rootView.findViewById(R.id.player_video_seek_forward_hint);

                adSeekController.hintFader = new ViewFader((ViewGroup) rootView.findViewById(R.id.player_video_seeking_hint_container), shortAnimTime, new FadeConfig());

                // The left and right side hints are each built from a container id, a text id and
                // an animation id.
                adSeekController.leftHint = adSeekController.createSideHint(
                    R.id.left_brightness_view, 
                    R.id.left_brightness_animation_text, 
                    R.id.left_brightness_animation
                );

                adSeekController.rightHint = adSeekController.createSideHint(
                    R.id.right_brightness_view, 
                    R.id.right_brightness_animation_text, 
                    R.id.right_brightness_animation
                );

                // Set only after every view is built. If a lookup throws part-way, the flag stays
                // false and setup runs again on the next call.
                adSeekController.initialized = true;
            }

            TextView durationTextView = adSeekController.hintText;
            SeekHintInfo seekInfo = adSeekController.seekInfo;

            // The duration is cut to whole seconds, which also picks the plural form; 90.5 seconds
            // gives 90.
            int durationSecs = (int) seekInfo.getSeekDuration().toSeconds();
            durationTextView.setText(
                seekInfo.resources.getQuantityString(R.plurals.scrubbing_seek_3rd_hint_text, durationSecs, new Object[]{durationSecs})
            );

            ViewFader indicator = (ViewFader) adSeekController.hintFader;
            int state = indicator.state;

            // setShown(true, true) is called only when the fader is in neither state 1 nor state
            // 2. A call while in either state leaves the fader as it is.
            if (state != 2 && state != 1) {
                indicator.setShown(true, true);
            }

            SeekHintFadeListener removalListener = new SeekHintFadeListener();
            ((ViewFader) adSeekController.hintFader).listeners.add(removalListener);

            PlayerControlsViews views = c.controlsViews;

            // The explicit loop throws a NullPointerException built from the failing index before
            // ImmutableList.copyOf, which would reject a null element anyway.
            Object[] topControlsToHide = {views.topVignette, views.backButton, views.bottomVignette, views.hintSpacer, views.playPauseButton};
            for (int i = 0; i < 5; i++) {
                if (topControlsToHide[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            // Sets the vignettes, back button, hint spacer and play/pause button to GONE.
            Iterable$_EL.forEach(ImmutableList.copyOf(topControlsToHide), new GoneViewConsumer());

            Object[] sideControlsToHide = {views.rewindButton, views.fastForwardButton, views.captionButton, views.autoplayButton, views.qualityButton};
            for (int j = 0; j < 5; j++) {
                if (sideControlsToHide[j] == null) {
                    throw new NullPointerException(StringConcat.concatInt(j, "at index "));
                }
            }
            // The side buttons also become GONE. The time bars, title and menu sheet are not
            // touched.
            Iterable$_EL.forEach(ImmutableList.copyOf(sideControlsToHide), new HiddenViewConsumer());
        }
    }

    @Override
    protected final void finishScrubbing(long seekPositionMs) {
        SeekHintOverlay adSeekView = this.controller.adOverlay;

        // With no overlay, only the base class finish runs.
        if (adSeekView != null) {
            adSeekView.ensureInflated();

            SeekHintPresenter adSeekController = adSeekView.overlayHelper;
            // Skipped when the hint views were never built, because the fader, side hints and text
            // are then unset.
            if (adSeekController.initialized) {
                ViewFader indicator = (ViewFader) adSeekController.hintFader;
                int state = indicator.state;
                // Fades out only in state 1 or 2, the exact complement of the fade-in check in
                // cancelScrubbing.
                if (state == 2 || state == 1) {
                    indicator.setShown(false, true);
                }

                AnimatorSet leftAnim = adSeekController.leftHint.animatorSet;
                // A side hint whose animation never started has no AnimatorSet to end.
                if (leftAnim != null) {
                    leftAnim.end();
                }

                AnimatorSet rightAnim = adSeekController.rightHint.animatorSet;
                if (rightAnim != null) {
                    rightAnim.end();
                }

                adSeekController.hintText.removeCallbacks(new SeekHintHideRunnable());
            }
        }

        // The base class finish runs on every path, after any hint teardown.
        super.finishScrubbing(seekPositionMs);
    }

    @Override
    public final ScrubbingCallback getListener() {
        // The presenter acts as the scrubbing callback. It can be null, a case startScrubbing
        // logs.
        return this.controller.presenter;
    }

    @Override
    protected final void startScrubbing() {
        UnpluggedPlayerControlsOverlayImpl controller = this.controller;
        // Auto-hide is stopped first, so the controls stay up for the whole scrub.
        controller.cancelAutoHide();

        PlaybackSeekController seekView = controller.presenter;
        // With no presenter the start is only logged, and the seek subject still publishes below.
        if (seekView == null) {
            basz debugLog = (basz) ScrubbingHandler.LOGGER.entry();
            debugLog.log("onScrubbingStart: No listener provided.");
        } else {
            // Clearing the pending position keeps an earlier seek target from carrying into this
            // scrub.
            Optional emptyPosition = Optional.empty();
            seekView.pendingSeek.position = emptyPosition;
        }

        controller.seekSubject.publish(Boolean.TRUE);
    }
}
