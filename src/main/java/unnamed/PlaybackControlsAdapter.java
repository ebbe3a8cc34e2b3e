/*
 * Translates media-control callbacks from PlaybackControlsBase into actions on one
 * PlaybackController5. Play and pause delegate directly. The skip callbacks log and then go to an
 * MDX session when the controller holds nextItem or queueItem, and otherwise to the local player
 * or the session listener. The seek callbacks log, flush the logger helper and seek the local
 * player.
 */
package unnamed;

import javax.inject.Provider;

public final class PlaybackControlsAdapter extends PlaybackControlsBase {

    public final PlaybackController5 controller;

    public PlaybackControlsAdapter(PlaybackController5 controller) {
        this.controller = controller;
    }

    @Override
    public final void onPause() {
        this.controller.pause();
    }

    @Override
    public final void onPlay() {
        this.controller.play();
    }

    /**
     * If nextItem is set and its session is active, the session either gets playback mode 3, when
     * the flag below is boolean true, or a plain skipNext. If nextItem is set but there is no
     * session, nothing happens. If nextItem is null, the session listener receives NEXT.
     */
    @Override
    public final void onSkipNext() {
        PlaybackController5 playbackController = this.controller;
        playbackController.eventLogger.log(EventType.PLAYER_CONTROL_SKIP_NEXT);
        DisabledEvent disabledEvent = playbackController.nextItem;
        if (disabledEvent != null) {
            SessionHolder sessionHolder = disabledEvent.holder.sessionHolder;
            MdxSession mdxSession = sessionHolder.session;
            if (mdxSession != null) {
                FlagValues flagValues = sessionHolder.flags;
                if (flagValues.startOffset + 207 >= 0) {
                    boolean flagsReady = FlagAccess.instance.ready;
                }
                boolean flagsReady = FlagAccess.instance.ready;
                ConfigSource flagSource = flagValues.snapshot;
                // With no flag snapshot, the flag counts as off and skipNext is used.
                if (flagSource != null) {
                    FeatureFlagMap featureFlags = flagSource.getConfig().featureFlags;
                    if (featureFlags == null) {
                        featureFlags = FeatureFlagMap.DEFAULT_INSTANCE;
                    }
                    // Enabled only when the flag holds a boolean true.
                    FeatureFlagValue flagValue = (FeatureFlagValue) featureFlags.values.get(45745765L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        // Mode 3 here and mode 2 in onSkipPrevious are the only difference between
                        // the two flag paths.
                        sessionHolder.setPlaybackMode(3);
                        return;
                    }
                }
                mdxSession.skipNext();
            }
        } else {
            ((SessionListener) playbackController.actionHandlerProvider.get()).onSessionEvent(PlaybackRequest3.NEXT);
        }
    }

    /**
     * Mirrors onSkipNext, using queueItem, skipPrevious and mode 2.
     */
    @Override
    public final void onSkipPrevious() {
        PlaybackController5 playbackController = this.controller;
        playbackController.eventLogger.log(EventType.PLAYER_CONTROL_SKIP_PREVIOUS);
        QueueItem queueItem = playbackController.queueItem;
        if (queueItem != null) {
            SessionHolder sessionHolder = queueItem.holder.sessionHolder;
            MdxSession mdxSession = sessionHolder.session;
            if (mdxSession != null) {
                FlagValues flagValues = sessionHolder.flags;
                if (flagValues.startOffset + 207 >= 0) {
                    boolean flagsReady = FlagAccess.instance.ready;
                }
                boolean flagsReady = FlagAccess.instance.ready;
                ConfigSource flagSource = flagValues.snapshot;
                if (flagSource != null) {
                    FeatureFlagMap featureFlags = flagSource.getConfig().featureFlags;
                    if (featureFlags == null) {
                        featureFlags = FeatureFlagMap.DEFAULT_INSTANCE;
                    }
                    // Enabled only when the flag holds a boolean true.
                    FeatureFlagValue flagValue = (FeatureFlagValue) featureFlags.values.get(45745765L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        sessionHolder.setPlaybackMode(2);
                        return;
                    }
                }
                mdxSession.skipPrevious();
            }
        } else {
            // Without queueItem, the local player always skips back first. Then the session
            // listener gets PREVIOUS if it can handle it, and otherwise the player's deprecated
            // stop runs.
            Provider provider = playbackController.playerProvider;
            ((PlayerController2) provider.get()).skipPrevious();
            Provider provider2 = playbackController.actionHandlerProvider;
            // The canHandle answer only picks between forwarding PREVIOUS and stopping, because
            // skipPrevious above has already run in both cases.
            if (!((SessionListener) provider2.get()).canHandle(PlaybackRequest3.PREVIOUS)) {
                ((PlayerController2) provider.get()).stopDeprecated();
            } else {
                ((SessionListener) provider2.get()).onSessionEvent(PlaybackRequest3.PREVIOUS);
            }
        }
    }

    /**
     * Seeks back 10000 ms, always with SEEK_SOURCE_UNKNOWN. The logger helper is flushed before
     * the seek.
     */
    @Override
    public final void onSeekBackward() {
        PlaybackController5 playbackController = this.controller;
        playbackController.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        playbackController.loggerHelper.flush();
        ((PlayerController2) playbackController.playerProvider.get()).seekRelative(-10000L, seekSource);
    }

    /**
     * Same as onSeekBackward with a delta of +10000 ms.
     */
    @Override
    public final void onSeekForward() {
        PlaybackController5 playbackController = this.controller;
        playbackController.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        playbackController.loggerHelper.flush();
        ((PlayerController2) playbackController.playerProvider.get()).seekRelative(10000L, seekSource);
    }

    /**
     * pos goes unchanged to the deprecated seekAbsolute, with the same log and flush order as the
     * relative seeks.
     */
    @Override
    public final void onSeekTo(long pos) {
        PlaybackController5 playbackController = this.controller;
        playbackController.eventLogger.log(EventType.PLAYER_CONTROL_SEEK_ABSOLUTE);
        SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        playbackController.loggerHelper.flush();
        ((PlayerController2) playbackController.playerProvider.get()).seekAbsolute(pos, seekSource);
    }
}
