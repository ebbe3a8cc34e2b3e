/*
 * Picks the ad cue tracker each time a player response loads, and hands it the event stream if the
 * choice changed. The playback cue manager is picked when the response enables stitched ads, when
 * a local ad flag is on, or when a remote player flag is on; otherwise the playlist manager is
 * picked. A change resets the previous tracker before the new one gets the stream.
 */
package unnamed;

import android.util.Pair;

import j$.util.Objects;

public final class SourceSwitcher implements ValueConsumer {
    public final AdBreakHolder holder;
    public final Observable2 observable;

    public SourceSwitcher(AdBreakHolder holder, Observable2 observable) {
        this.holder = holder;
        this.observable = observable;
    }

    @Override
    public final void accept(Object event) {
        PlayerConfig b = ((PlayerResponseLoadedEvent) ((Pair) event).second).playerResponse.g().b;
        int stitchedBit = b.presenceBits & 0x20000;
        AdBreakHolder holder = this.holder;
        AdCueTracker c;
        // Pick the cue tracker: the playback cue manager for stitched ads or when a flag asks for it, else the playlist controller
        select: {
            // Stitched ads need both the presence bit and an enabled config; a missing config is
            // read as the default instance.
            if (stitchedBit != 0) {
                StitchedAdConfig stitchedAdConfig = b.stitchedAdConfig;
                if ((stitchedAdConfig == null ? StitchedAdConfig.defaultInstance : stitchedAdConfig).enabled) {
                    c = holder.playbackState;
                    break select;
                }
            }
            AppComponents config = holder.config;
            FlagSource adFlags = config.adFlags;
            if (adFlags.counter + 294 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState snapshot = Flags.state;
            boolean loaded = snapshot.loaded;
            LocalConfigSource localConfig = adFlags.localConfig;
            ExperimentFlag playerFlag = null;
            if (localConfig != null) {
                ExperimentConfig experimentFlags = localConfig.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag adFlag = (ExperimentFlag) experimentFlags.flags.get(45734269L);
                if (adFlag != null && adFlag.valueCase == 1 && (Boolean) adFlag.value) {
                    c = holder.playbackState;
                    break select;
                }
            }
            FlagSource playerFlags = config.playerFlags;
            if (playerFlags.counter + 284 >= 0) {
                boolean playerLoaded = snapshot.loaded;
            }
            boolean playerLoaded = snapshot.loaded;
            RemoteConfigSource remoteConfigSource = playerFlags.remoteConfig;
            if (remoteConfigSource != null) {
                RemoteConfig remoteConfig;
                // Without a cached remote config, this thread blocks for the source's first value,
                // and a null value falls back to the default config.
                if (remoteConfigSource.cached == null) {
                    ValueSource source = remoteConfigSource.source;
                    Object defaultConfig = RemoteConfig.defaultInstance;
                    BlockingObserver observer = new BlockingFirstObserver();
                    source.subscribe(observer);
                    Object result = observer.blockingGet();
                    remoteConfig = (RemoteConfig) (result != null ? result : defaultConfig);
                } else {
                    remoteConfig = remoteConfigSource.cached;
                }
                ExperimentConfig remoteFlags = remoteConfig.experimentFlags;
                if (remoteFlags == null) {
                    remoteFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag found = (ExperimentFlag) remoteFlags.flags.get(45736884L);
                if (found != null) {
                    playerFlag = found;
                }
                // A missing flag, or one that does not hold a true boolean, leaves the playlist
                // controller selected.
                if (playerFlag != null && playerFlag.valueCase == 1 && (Boolean) playerFlag.value) {
                    c = holder.playbackState;
                } else {
                    c = holder.playlistController;
                }
            } else {
                c = holder.playlistController;
            }
        }
        // Objects.equals stops a repeated choice from resetting the same tracker and handing it
        // the stream again.
        if (!Objects.equals(c, holder.activeController)) {
            AdCueTracker previous = holder.activeController;
            if (previous != null) {
                // A null previous tracker is skipped; otherwise it is reset before the new tracker
                // gets the stream.
                previous.onReset();
            }
            Observable2 flowable = this.observable;
            // onEvent is called through the holder, so the assignment must come first.
            holder.activeController = c;
            holder.activeController.onEvent(flowable);
        }
    }
}
