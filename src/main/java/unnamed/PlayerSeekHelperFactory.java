package unnamed;

public final class PlayerSeekHelperFactory implements bugp {
    private final bugu playbackStateProvider;
    private final bugu playerStateProvider;
    private final bugu requestProvider;
    private final bugu settingsProvider;

    public PlayerSeekHelperFactory(bugu provider, bugu provider2, bugu provider3, bugu provider4) {
        this.playerStateProvider = provider;
        this.requestProvider = provider2;
        this.settingsProvider = provider3;
        this.playbackStateProvider = provider4;
    }

    @Override // unnamed.bugp
    public PlayerSeekHelper get() {
        // Each dependency comes from an app component behind its provider. The getClass() calls
        // make a null dependency fail here with NullPointerException.
        PlaybackStartListener playbackStartListener = (PlaybackStartListener) ((AppComponent) ((ComponentHolder3) ((PlaybackStartListenerProvider) this.playerStateProvider).componentProvider.get()).component).historyProvider.get();
        playbackStartListener.getClass();
        bugu provider = ((bugn) ((AppComponent) ((ComponentHolder3) ((PlaybackSessionProvider) this.requestProvider).componentProvider.get()).component).scrollHolder).a;
        // If the session delegate is unset, this throws IllegalStateException and no helper is
        // built.
        if (provider != null) {
            PlaybackSession playbackSession = (PlaybackSession) provider.get();
            playbackSession.getClass();
            PlaybackSettings playbackSettings = (PlaybackSettings) ((AppComponent) ((ComponentHolder3) ((PlaybackSettingsProvider) this.settingsProvider).componentProvider.get()).component).preferences.get();
            playbackSettings.getClass();
            PlayerSeekHelper playerSeekHelper = new PlayerSeekHelper(playbackStartListener, playbackSession, playbackSettings);
            // playbackState is assigned after construction, so setVolume works only on helpers
            // returned from here.
            playerSeekHelper.playbackState = (LocationCard) this.playbackStateProvider.get();
            return playerSeekHelper;
        }
        throw new IllegalStateException();
    }
}
