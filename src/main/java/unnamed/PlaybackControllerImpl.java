/*
 * Implements PlaybackController3 over one MediaFetchManager's clip queue, playback tracker,
 * network-priority holder and session flags. The position is taken from the seek target of the
 * queue's head entry. getLoadTimeMs and loadItem read the same Boolean experiment flag and hand
 * the tracker either the given item or null. stopItem, when a second flag is on and another item
 * heads the queue, releases the manager only if the item is queued; otherwise it drops held
 * network priority and resets the queue.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** {@link PlaybackController3} backed by a {@link MediaFetchManager}. */
final class PlaybackControllerImpl implements PlaybackController3 {

    final MediaFetchManager host;

    public PlaybackControllerImpl(MediaFetchManager host) {
        this.host = host;
    }

    @Override
    public long getPositionMs() {
        MediaFetchManager seq = this.host;
        // Array copy of the queue; the head is its first element, or null when the queue is empty.
        ClipEntry[] clips = (ClipEntry[]) seq.clipQueue.entries.toArray(new ClipEntry[0]);
        Long positionUs = null;
        ClipEntry head = (clips.length > 0) ? clips[0] : null;
        if (head != null) {
            positionUs = head.getSeekTarget();
        }
        long ms;
        if (positionUs != null) {
            // Seek targets are microseconds and toMillis truncates, e.g. 1999 µs gives 1 ms; no
            // head or no target gives 0.
            ms = TimeUnit.MICROSECONDS.toMillis(positionUs);
        } else {
            ms = 0L;
        }
        return ms;
    }

    @Override
    public long getLoadTimeMs(StreamController key) {
        MediaFetchManager seq = this.host;
        FlagValues flags = seq.sessionConfig.flags;
        if (flags.startOffset + 462 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource provider = flags.snapshot;
        boolean passItem = false;
        // Without a config snapshot, or with the flag absent, not Boolean or false, passItem stays
        // false and the tracker is queried with null instead of the key.
        if (provider != null) {
            ExperimentConfig experiments = provider.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45830798L);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                passItem = (Boolean) experimentFlag.value;
            }
        }
        return seq.playbackTracker.loadTimeFor(passItem ? key : null);
    }

    @Override
    public void loadItem(
            StreamController player, PlayerListener listener, PlaybackError cancellationSignal) {
        MediaFetchManager seq = this.host;
        FlagValues flags = seq.sessionConfig.flags;
        if (flags.startOffset + 462 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource provider = flags.snapshot;
        boolean passItem = false;
        if (provider != null) {
            ExperimentConfig experiments = provider.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45830798L);
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                passItem = (Boolean) experimentFlag.value;
            }
        }
        // The player is passed only when the flag is true; listener and cancellationSignal are
        // passed unchanged either way.
        seq.playbackTracker.loadItemForPlayer(
                passItem ? player : null, listener, cancellationSignal);
    }

    @Override
    public void dispatchEvent(String videoId, PlayerException error) {
        MediaFetchManager seq = this.host;
        // An unknown video id finds no player, and the error is then dropped.
        SabrPlaybackDelegate player = seq.clipQueue.findPlayer(videoId);
        if (player != null) {
            player.reportUnparseableFormats(videoId, error);
        }
    }

    @Override
    public void stopItem(StreamController item) {
        MediaFetchManager seq = this.host;
        ClipEntry[] clips = (ClipEntry[]) seq.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry head = (clips.length > 0) ? clips[0] : null;

        FlagValues flags = seq.sessionConfig.flags;
        if (flags.startOffset + 421 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        LoadingConfigSource holder = flags.configSource;
        if (holder != null) {
            ClientConfig flagConfig;
            // With no cached config, blocks until the pending config emits its first value; a null
            // value falls back to the default ClientConfig.
            if (holder.config == null) {
                bvkf source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object loaded = observer.blockingGet();
                flagConfig = (ClientConfig) (loaded != null ? loaded : defaultConfig);
            } else {
                flagConfig = holder.config;
            }
            ExperimentConfig expConfig = flagConfig.experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // With this flag true and a head that is a different item, stopItem returns early
            // without touching network priority or the queue; the manager is released only if the
            // item is queued somewhere in it.
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45798722L);
            // Stopping an item that is not the queue head only releases it if it is queued.
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value
                    && head != null
                    && head.source != item) {
                if (seq.clipQueue.findEntry(item) != null) {
                    seq.release();
                }
                return;
            }
        }

        NetworkPriorityHolder priorityHolder = seq.requestFactory;
        // held and the priority change are updated under one lock; the priority is reset to 0 only
        // when it was held, and held ends false in both cases.
        synchronized (priorityHolder.lock) {
            if (priorityHolder.held) {
                priorityHolder.priority.update(0);
            }
            priorityHolder.held = false;
        }
        // Reached when the config source is absent, the flag is off or unset, the queue is empty,
        // or the item is the head.
        this.host.resetQueue();
    }
}
