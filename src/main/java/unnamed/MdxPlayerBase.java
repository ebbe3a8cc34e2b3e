/*
 * Base for remote players. Its constructor wires an event handler and a session status listener to
 * the session manager, and subclasses supply the four playback actions the handler calls. Handler
 * and subclasses share the public fields, above all the cached player and the sign-in flag.
 */
package unnamed;

import javax.inject.Provider;

public abstract class MdxPlayerBase {
    /**
     * Set by sign-in events and cleared when the next playback change is dropped.
     */
    public boolean awaitingSignIn;
    protected final FlagValues clock;
    public final MdxEventHandler eventHandler;
    public final boolean isLegacyDevice;
    /**
     * Null until the event handler first resolves it from the player provider, then reused.
     */
    public Player mdxPlayer;
    public final MdxPlayerSelector playerSelector;
    public final Provider playerProvider;
    public SessionRequestStartListener playerUiState;
    public final MdxSessionManager mdxSessionManager;
    protected final EventBus sessionManager;
    public final Provider sessionProvider;
    final DirectorStateListener statusListener;

    public MdxPlayerBase(EventBus eventBus, MdxPlayerSelector playerSelector, Provider playerProvider, Provider sessionProvider, MdxModuleConfig config, FlagValues clock, MdxSessionManager mdxSessionManager) {
        this.eventHandler = new MdxEventHandler(this);
        this.sessionManager = eventBus;
        this.playerSelector = playerSelector;
        this.playerProvider = playerProvider;
        this.sessionProvider = sessionProvider;
        this.mdxSessionManager = mdxSessionManager;
        // True only when the module theme is exactly "m"; such a device may keep its connection
        // when the session reaches state 0.
        this.isLegacyDevice = config.theme.equals("m");
        this.clock = clock;
        this.statusListener = new DirectorStateListener(this.eventHandler);
        // The status listener wraps this player's handler and is registered on the session manager
        // during construction.
        mdxSessionManager.addListener(this.statusListener);
    }

    protected abstract void loadVideo(MdxPlaybackDescriptor descriptor);
    protected abstract void resetPlayback();
    protected abstract void queueVideo(MdxPlaybackDescriptor descriptor);
    protected abstract void restorePlayback(PlaybackState playbackState, DisconnectReason reason, boolean hasPendingStart);
}
