/*
 * Refreshes player UI state in one pass. It reloads the active controller or, when there is none,
 * dispatches events to both overlay targets. It republishes layout and playback-mode snapshots to
 * the layout streams. It resets a playback sequencer through one of two paths chosen by experiment
 * flags. Last, it reposts the current subtitle track and the subtitle-enabled state on the
 * subtitle event bus. Flag values come from the network flag group's config snapshot; a missing
 * snapshot counts as flag off, and a missing experimentConfig falls back to
 * ExperimentConfig.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class PlayerUpdateTask implements Runnable {
    public final PlayerHost controller;
    public final AppComponents playerState;
    public final PlaybackSwitcher viewState;
    public final OverlayState overlayState;
    public final PlaybackLayoutState layoutState;
    public final SequencerHolder adState;
    public final PlaybackState2 popupController;
    public final SubtitleController subtitleController;

    public PlayerUpdateTask(final PlayerHost controller, final AppComponents playerState, final PlaybackSwitcher viewState, final OverlayState overlayState, final PlaybackLayoutState layoutState, final SequencerHolder adState, final PlaybackState2 popupController, final SubtitleController subtitleController) {
        this.controller = controller;
        this.playerState = playerState;
        this.viewState = viewState;
        this.overlayState = overlayState;
        this.layoutState = layoutState;
        this.adState = adState;
        this.popupController = popupController;
        this.subtitleController = subtitleController;
    }

    @Override
    public final void run() {
        final FlagGroup flags = this.playerState.network;
        int offset = flags.startOffset;
        final int checkValue = offset + 541;
        if (checkValue >= 0) {
            final boolean loaded = Flags.state.loaded;
        }
        final FlagLoadState state = Flags.state;
        final boolean loaded = state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        // Experiment flag 45869691 decides whether the sequencer is reset through the host.
        int sequencerFlag;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag value = (ExperimentFlag)config.flags.get(45869691L);
            // Only a boolean entry (valueCase 1) holding true sets the flag; an absent entry or
            // one of another type leaves it at 0.
            if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                sequencerFlag = 1;
            }
            else {
                sequencerFlag = 0;
            }
        }
        else {
            sequencerFlag = 0;
        }
        if (checkValue >= 0) {
            final boolean loadedAgain = state.loaded;
        }
        final boolean loadedAgain = state.loaded;
        // popupFlag reads the same flag id 45869691 as sequencerFlag. It drives the popup
        // dismissal and lifecycle invalidation at the end of run.
        int popupFlag;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag value = (ExperimentFlag)config.flags.get(45869691L);
            if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                popupFlag = 1;
            }
            else {
                popupFlag = 0;
            }
        }
        else {
            popupFlag = 0;
        }
        // current is captured before any reload, so the popup check at the end tests whether a
        // controller was active when run began.
        final PlayerController3 current = this.viewState.activeController;
        if (current != null) {
            current.reload();
        }
        else {
            // With no active controller, the primary target gets a plain event and the secondary
            // target gets state change 4.
            final OverlayState overlayState = this.overlayState;
            final PlayerEventDispatcher2 dispatcher = overlayState.dispatcher;
            dispatcher.dispatchEvent(overlayState.primaryTarget, null);
            dispatcher.dispatchStateChange(overlayState.secondaryTarget, 4, null);
        }
        final PlaybackLayoutState layoutState = this.layoutState;
        final SurfaceSize surfaceSize = layoutState.getSurfaceSize();
        final DisplayMode displayMode = layoutState.getDisplayMode();
        // displayMode2 is derived from the layout flags, and fullscreen wins over minimized: with
        // both true the result is FULLSCREEN. displayMode is the layout's own reported mode, and
        // both go into the published snapshot.
        DisplayMode displayMode2;
        if (layoutState.fullscreen) {
            displayMode2 = DisplayMode.FULLSCREEN;
        }
        else if (layoutState.minimized) {
            displayMode2 = DisplayMode.MINIMIZED;
        }
        else {
            displayMode2 = DisplayMode.DEFAULT;
        }
        final int width = surfaceSize.width;
        final int height = surfaceSize.height;
        final VideoSurfaceHost surfaceHost = layoutState.surfaceHost;
        VideoView videoView;
        boolean surfaceAvailable;
        // True only when a host exists, its videoView is set and that view reports an available
        // surface. The cast assumes the host is a VideoSurfaceHostImpl.
        if (surfaceHost != null && (videoView = ((VideoSurfaceHostImpl)surfaceHost).videoView) != null && videoView.isSurfaceAvailable()) {
            surfaceAvailable = true;
        }
        else {
            surfaceAvailable = false;
        }
        final PlaybackState2 popupController = this.popupController;
        final PlayerHost controller = this.controller;
        final boolean compactLayout = layoutState.compactLayout;
        final String layoutSource = layoutState.layoutSource;
        final ImageSize imageSize = new ImageSize(displayMode, displayMode2, width, height, surfaceAvailable, compactLayout, layoutSource);
        final PlaybackStreams streams = layoutState.streams;
        // The layout snapshot is published, then observers are notified, then the mode event is
        // published; that order is kept on every run.
        streams.layoutEvents.publish(imageSize);
        layoutState.observable.notifyObservers();
        final PlaybackMode playbackMode = layoutState.playbackMode;
        final boolean modeOverride = layoutState.modeOverride;
        final ModeFlagHolder modeFlagHolder = new ModeFlagHolder(playbackMode, modeOverride);
        streams.modeEvents.publish(modeFlagHolder);
        // Flag on: only the host's supplied sequencer is reset, with no dismissal on this path.
        // Flag off: the adState sequencer is reset, the popup dismissed and the host lifecycle
        // invalidated, unless flag 45784493 blocks it.
        if (sequencerFlag != 0) {
            final ControllerHolder3 holder = controller.sequencerHost;
            if (holder != null) {
                final PlaybackSequencer sequencer = holder.client.sequencerSupplier.get();
                if (sequencer != null) {
                    ((PlaybackSequencerImpl)sequencer).reset();
                }
            }
        }
        else {
            // When adState holds no sequencer, nothing is reset and the popup is left alone on
            // this path.
            final PlaybackSequencer sequencer2 = this.adState.get();
            if (sequencer2 != null) {
                offset += 390;
                if (offset >= 0) {
                    final boolean loadedForReset = state.loaded;
                }
                final boolean loadedForReset = state.loaded;
                // With no snapshot, flag 45784493 cannot be read, so the reset, dismissal and
                // invalidation run as if the flag were off.
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag value = (ExperimentFlag)config.flags.get(45784493L);
                    // Only a true boolean entry for 45784493 skips the reset; an absent or
                    // non-boolean entry lets all three steps run.
                    if (value == null || value.valueCase != 1 || !(Boolean)value.value) {
                        ((PlaybackSequencerImpl)sequencer2).reset();
                        popupController.dismiss();
                        controller.lifecycle.invalidate();
                    }
                }
                else {
                    ((PlaybackSequencerImpl)sequencer2).reset();
                    popupController.dismiss();
                    controller.lifecycle.invalidate();
                }
            }
        }
        // Runs only when popupFlag is on and a controller was active at the start; with no
        // controller, the overlay events above are the only reset.
        if (popupFlag != 0 && current != null) {
            popupController.dismiss();
            controller.lifecycle.invalidate();
        }
        final SubtitleController subtitleController = this.subtitleController;
        final EventBus eventBus = subtitleController.eventBus;
        final SubtitleTrack track = subtitleController.subtitleTrack;
        final VideoDataHolder videoData = subtitleController.videoData;
        // With no video data, the track entry carries a null video id.
        final String videoId = videoData == null ? null : videoData.getVideoId();
        final SubtitleTrackEntry subtitleTrackEntry = new SubtitleTrackEntry(track, videoId);
        final Class<?> class1 = subtitleTrackEntry.getClass();
        final Object scope = EventBus.defaultKey;
        class1.getSimpleName();
        // Each event is recorded on the bus before a wrapped EventDispatcher is posted. The track
        // event is posted with true as the second argument, and the enabled-state event with
        // false.
        eventBus.recordEvent(subtitleTrackEntry);
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, scope, subtitleTrackEntry)), true);
        final EventBus eventBus2 = subtitleController.eventBus;
        final boolean enabled = subtitleController.subtitlesEnabled;
        final EnabledFlag2 enabledFlag2 = new EnabledFlag2(enabled);
        final Class<?> clazz = enabledFlag2.getClass();
        final Object scope2 = EventBus.defaultKey;
        clazz.getSimpleName();
        eventBus2.recordEvent(enabledFlag2);
        eventBus2.post(TaskWrapper.wrap(new EventDispatcher(eventBus2, scope2, enabledFlag2)), false);
    }
}
