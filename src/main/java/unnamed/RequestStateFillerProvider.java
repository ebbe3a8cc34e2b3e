/*
 * Builds a new PlaybackSettingsListener on each get() from the scoped modality source and settings
 * store; the listener's constructor rejects a null from either provider with NullPointerException.
 */
package unnamed;

public final class RequestStateFillerProvider implements Provider2 {
    private final ScopedProvider playbackStateProvider;
    private final ScopedProvider stateStoreProvider;

    public RequestStateFillerProvider(ScopedProvider playbackStateProvider, ScopedProvider stateStoreProvider) {
        this.playbackStateProvider = playbackStateProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        final PlaybackModalityStateSource modalitySource = (PlaybackModalityStateSource) this.playbackStateProvider.get();
        final PlaybackSettingsStore settingsStore = (PlaybackSettingsStore) this.stateStoreProvider.get();
        return new PlaybackSettingsListener(modalitySource, settingsStore);
    }
}
