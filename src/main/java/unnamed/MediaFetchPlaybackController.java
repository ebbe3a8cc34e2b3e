/*
 * Implements PlaybackController3 on top of a MediaFetchOrchestrator session. Position comes from
 * the head clip's seek target, load and load-time calls go to the session handler, and events go
 * to the player that the clip queue finds by id. Stopping either trims the queue or releases the
 * wake-lock toggle and resets the queue. getLoadTimeMs and loadItem share one experiment flag that
 * decides whether the handler receives the item or null; stopItem reads a different flag from the
 * loading config source.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class MediaFetchPlaybackController implements PlaybackController3 {
    /**
     * Orchestrator whose clip queue, config, handler and wake-lock toggle every method uses.
     */
    final MediaFetchOrchestrator session;

    public MediaFetchPlaybackController(MediaFetchOrchestrator session) {
        this.session = session;
    }

    @Override
    public final long getPositionMs() {
        MediaFetchOrchestrator cs = this.session;
        // Only the head of a snapshot of the queue is consulted; an empty queue or a missing seek
        // target gives 0.
        ClipEntry[] clipEntries = (ClipEntry[]) cs.clipQueue.entries.toArray(new ClipEntry[0]);
        ClipEntry clipEntry = null;
        if (clipEntries.length > 0) {
            clipEntry = clipEntries[0];
        }
        Long l = null;
        if (clipEntry != null) {
            l = clipEntry.getSeekTarget();
        }
        // Example: 2,500,000 becomes 2500 ms. Integer division drops fractions, and Long.MAX_VALUE
        // is divided like any other value rather than treated as unbounded.
        if (l != null) {
            TimeUnit unit = TimeUnit.MICROSECONDS;
            // Seek target is in microseconds.
            return l.longValue() / 1000;
        }
        return 0L;
    }

    @Override
    public final long getLoadTimeMs(StreamController item) {
        MediaFetchOrchestrator cs = this.session;
        FlagValues flags = cs.config.playbackFlags;
        if (flags.sequence + 462 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        ConfigSource snapshot = flags.snapshot;
        boolean passItem = false;
        // Without a snapshot the flag counts as false.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentFlags;
            ExperimentConfig experiments;
            if (experimentConfig == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                experiments = experimentConfig;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45830798L));
            if (flag == null) {
                flag = null;
            }
            passItem = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
        }
        // When the flag is true the item is passed to the handler; when it is false, null is
        // passed instead.
        return cs.sessionHandler.getLoadTime(true != passItem ? null : item);
    }

    @Override
    public final void loadItem(StreamController item, final PlayerListener mediaplayer, PlaybackError mediaplayerexception) {
        MediaFetchOrchestrator cs = this.session;
        FlagValues flags = cs.config.playbackFlags;
        if (flags.sequence + 462 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        ConfigSource snapshot = flags.snapshot;
        boolean passItem = false;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentFlags;
            ExperimentConfig experiments;
            if (experimentConfig == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                experiments = experimentConfig;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45830798L));
            if (flag == null) {
                flag = null;
            }
            passItem = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
        }
        // Reads the same flag as getLoadTimeMs, so both calls agree on whether the handler sees
        // the item.
        cs.sessionHandler.load(true != passItem ? null : item, mediaplayer, mediaplayerexception);
    }

    @Override
    public final void dispatchEvent(String s, PlayerException playerexception) {
        MediaFetchOrchestrator cs = this.session;
        SabrPlaybackDelegate delegate = cs.clipQueue.findPlayer(s);
        // When no player matches s, the event is dropped without error.
        if (delegate != null) {
            delegate.reportUnparseableFormats(s, playerexception);
        }
    }

    @Override
    public final void stopItem(StreamController item) {
        ClipEntry[] clipArray = new ClipEntry[0];
        MediaFetchOrchestrator cs = this.session;
        ClipRegistry registry = cs.clipQueue;
        ClipEntry[] clips = (ClipEntry[]) registry.entries.toArray(clipArray);
        // Head entry of a queue snapshot, compared below with the item being stopped.
        ClipEntry primary = clips.length > 0 ? clips[0] : null;
        FlagValues flags = cs.config.playbackFlags;
        if (flags.sequence + 421 >= 0) {
            boolean enabled = FlagRegistry.current.enabled;
        }
        boolean enabled = FlagRegistry.current.enabled;
        LoadingConfigSource configSource = flags.configSource;
        boolean reuseInflight = false;
        if (configSource != null) {
            HotConfig configValue;
            // Uses the cached config when present. Otherwise an observer is subscribed to
            // reactiveSource and its blockingGet result is read, with null replaced by
            // HotConfig.DEFAULT_INSTANCE; subscribe failures other than NullPointerException are
            // rethrown wrapped in one.
            if (configSource.config != null) {
                configValue = configSource.config;
            } else {
                ReactiveSource source = configSource.reactiveSource;
                Object fallback = HotConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingResultObserverImpl();
                try {
                    SubscribeHook hook = ErrorReporter6.onObserveHook;
                    source.observe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                configValue = (HotConfig) (result != null ? result : fallback);
            }
            ExperimentConfig experiments = configValue.experimentFlags;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45798722L));
            if (flag == null) {
                flag = null;
            }
            // This flag differs from the one getLoadTimeMs and loadItem read, and it comes from
            // configSource rather than snapshot.
            reuseInflight = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
        }
        // With the flag on and a head whose source is a different item, nothing is reset. If the
        // registry has an entry for the item, truncateQueue(1) is called, active is set and
        // backups are released. The method returns here either way, leaving the wake-lock toggle
        // alone.
        if (reuseInflight && primary != null && primary.source != item) {
            if (registry.findEntry(item) != null) {
                // Held on the CommandLock class object, so it excludes any other code that
                // synchronizes on that class.
                synchronized (CommandLock.class) {
                    cs.controller.truncateQueue(1);
                }
                cs.active = true;
                cs.clipQueue.releaseBackups();
            }
            return;
        }
        WakeLockToggle toggle = cs.clipListener;
        // held is read and cleared under toggle.lock. The level drops to 0 only if held was set,
        // so repeated stops do not call setLevel again.
        synchronized (toggle.lock) {
            if (toggle.held) {
                toggle.wakeLockManager.setLevel(0);
            }
            toggle.held = false;
        }
        // Reached when the flag is off, when the queue is empty, or when the head's source is the
        // stopped item.
        cs.resetQueue();
    }
}
