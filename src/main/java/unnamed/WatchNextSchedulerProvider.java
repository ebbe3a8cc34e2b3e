/*
 * Builds a new WatchNextScheduler on each get call. It uses an updater, a playback host, the
 * player state of a player component and a secure random source.
 */
package unnamed;

import java.security.SecureRandom;

public final class WatchNextSchedulerProvider implements Provider2 {
    private final InjectProvider updaterProvider;
    private final InjectProvider playbackSourceProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider randomProvider;

    public WatchNextSchedulerProvider(InjectProvider updaterProvider, InjectProvider playbackSourceProvider, InjectProvider playerStateProvider, InjectProvider randomProvider) {
        this.updaterProvider = updaterProvider;
        this.playbackSourceProvider = playbackSourceProvider;
        this.playerStateProvider = playerStateProvider;
        this.randomProvider = randomProvider;
    }

    @Override
    public final Object get() {
        WatchNextUpdater watchNextUpdater = (WatchNextUpdater) this.updaterProvider.get();
        PlaybackHost playbackHost = (PlaybackHost) this.playbackSourceProvider.get();
        // The third provider must be a ComponentProvider. Its delegate supplies the
        // PlayerComponent whose player state is used, and a null state throws NullPointerException
        // through getClass.
        PlayerState playerState = ((PlayerComponent) ((ComponentProvider) this.playerStateProvider).delegate.get()).getPlayerState();
        playerState.getClass();
        SecureRandom secureRandom = (SecureRandom) this.randomProvider.get();
        return new WatchNextScheduler(watchNextUpdater, playbackHost, playerState, secureRandom);
    }
}
