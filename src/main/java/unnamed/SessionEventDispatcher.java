/*
 * Implements the MdxPlayerBase hooks by posting one event per action on the session's EventBus,
 * which is held in the base-class field sessionManager. loadVideo, queueVideo and resetPlayback
 * build their event directly from their input. restorePlayback first resolves and caches the
 * PlayerScope so it can record the current playback position in seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Turns player actions into session events. Each event is enqueued on the EventBus and then posted
 * through a wrapped EventDispatcher with false as the second argument.
 */
public final class SessionEventDispatcher extends MdxPlayerBase {
    public SessionEventDispatcher(EventBus eventBus, SessionComponent sessionComponent, Provider provider, Provider provider2, MdxModuleConfig mdxConfig, CxClient flagParser, MdxSessionRegistry mdxSessionRegistry) {
        // The session is taken from the component and cast to MdxSessionContext before it reaches
        // the base constructor.
        super(eventBus, (MdxSessionContext) sessionComponent.getSession(), provider, provider2, mdxConfig, flagParser, mdxSessionRegistry);
    }

    @Override
    protected final void loadVideo(MdxPlaybackDescriptor descriptor) {
        EventBus sessionManager = this.sessionManager;
        VideoLoadEvent videoLoadEvent = new VideoLoadEvent(descriptor);
        Class eventClass = videoLoadEvent.getClass();
        eventClass.getSimpleName();
        sessionManager.enqueue(videoLoadEvent);
        EmptyHolder eventQueue = sessionManager.holder;
        sessionManager.dispatch(TaskWrapper.wrap(new EventDispatcher(sessionManager, EventBus.defaultKey, videoLoadEvent)), false);
    }

    @Override
    protected final void resetPlayback() {
        EventBus sessionManager = this.sessionManager;
        // Posts a default reset: isDefault true, PlaybackReason.DEFAULT, position -1 and no
        // disconnect reason. restorePlayback, by contrast, sends the real position.
        PlaybackResetEvent playbackResetEvent = new PlaybackResetEvent(true, PlaybackReason.DEFAULT, -1, null, false);
        Class eventClass = playbackResetEvent.getClass();
        eventClass.getSimpleName();
        sessionManager.enqueue(playbackResetEvent);
        EmptyHolder eventQueue = sessionManager.holder;
        sessionManager.dispatch(TaskWrapper.wrap(new EventDispatcher(sessionManager, EventBus.defaultKey, playbackResetEvent)), false);
    }

    @Override
    protected final void queueVideo(MdxPlaybackDescriptor descriptor) {
        EventBus sessionManager = this.sessionManager;
        // Queueing posts a SessionStateEvent carrying the descriptor, where loadVideo posts a
        // VideoLoadEvent instead.
        SessionStateEvent sessionStateEvent = new SessionStateEvent(descriptor);
        Class eventClass = sessionStateEvent.getClass();
        eventClass.getSimpleName();
        sessionManager.enqueue(sessionStateEvent);
        EmptyHolder eventQueue = sessionManager.holder;
        sessionManager.dispatch(TaskWrapper.wrap(new EventDispatcher(sessionManager, EventBus.defaultKey, sessionStateEvent)), false);
    }

    @Override
    protected final void restorePlayback(PlaybackReason playbackReason, DisconnectReason disconnectReason, boolean z) {
        // mdxPlayer is resolved once through the player provider chain and then kept; an unset
        // delegate raises IllegalStateException.
        if (this.mdxPlayer == null) {
            InjectProvider dependencyProvider = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((PlayerComponentProvider) this.playerProvider).componentProvider.get()).component).scrollHolder).delegate;
            if (dependencyProvider == null) {
                throw new IllegalStateException();
            }
            PlayerScope playerScope = (PlayerScope) dependencyProvider.get();
            playerScope.getClass();
            this.mdxPlayer = playerScope;
        }
        PlaybackStarter playbackStarter = this.mdxPlayer.playbackStarter;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        PlayerController3 playerController3 = playbackStarter.currentPlayer;
        // Converts the position from milliseconds to whole seconds, truncating, so 90500 ms gives
        // 90; with no current player the position is 0.
        long seconds = TimeUnit.SECONDS.convert(playerController3 == null ? 0 : playerController3.getCurrentPosition(), timeUnit);
        EventBus sessionManager = this.sessionManager;
        // Here isDefault is false, and the caller's reason, disconnect reason and resume flag are
        // carried through.
        PlaybackResetEvent playbackResetEvent = new PlaybackResetEvent(false, playbackReason, seconds, disconnectReason, z);
        Class eventClass = playbackResetEvent.getClass();
        eventClass.getSimpleName();
        sessionManager.enqueue(playbackResetEvent);
        EmptyHolder eventQueue = sessionManager.holder;
        sessionManager.dispatch(TaskWrapper.wrap(new EventDispatcher(sessionManager, EventBus.defaultKey, playbackResetEvent)), false);
    }
}
