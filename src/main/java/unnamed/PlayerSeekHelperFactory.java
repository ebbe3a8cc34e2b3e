/*
 * Assembles a PlayerSeekHelper by reaching through three component holders for its start listener,
 * session and settings. It then injects the playback card through the helper's public field.
 */
package unnamed;

public final class PlayerSeekHelperFactory implements Provider2 {
    private final InjectProvider playbackStateProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider requestProvider;
    private final InjectProvider settingsProvider;

    public PlayerSeekHelperFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4) {
        this.playerStateProvider = provider;
        this.requestProvider = provider2;
        this.settingsProvider = provider3;
        this.playbackStateProvider = provider4;
    }

    @Override // unnamed.bugp
    public PlayerSeekHelper get() {
        // Each dependency is read from its component's own provider. The getClass() call after
        // each one throws NullPointerException if the value is null.
        PlaybackStartListener playbackStartListener = (PlaybackStartListener) ((AppComponent) ((ComponentHolder3) ((PlaybackStartListenerProvider) this.playerStateProvider).componentProvider.get()).component).historyProvider.get();
        playbackStartListener.getClass();
        // The session comes through a DelegatingProvider. If its delegate is unset,
        // IllegalStateException is thrown and neither the settings nor the card is fetched.
        InjectProvider provider = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((PlaybackSessionProvider) this.requestProvider).componentProvider.get()).component).scrollHolder).delegate;
        if (provider != null) {
            PlaybackSession playbackSession = (PlaybackSession) provider.get();
            playbackSession.getClass();
            PlaybackSettings playbackSettings = (PlaybackSettings) ((AppComponent) ((ComponentHolder3) ((PlaybackSettingsProvider) this.settingsProvider).componentProvider.get()).component).preferences.get();
            playbackSettings.getClass();
            PlayerSeekHelper playerSeekHelper = new PlayerSeekHelper(playbackStartListener, playbackSession, playbackSettings);
            // Assigned after construction because the constructor does not take the card.
            // setVolume and PlaybackStateHandler both read it.
            playerSeekHelper.playbackState = (LocationCard) this.playbackStateProvider.get();
            return playerSeekHelper;
        }
        throw new IllegalStateException();
    }
}
