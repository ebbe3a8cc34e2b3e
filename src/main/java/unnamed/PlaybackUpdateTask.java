/*
 * Runs one tick for a PlaybackSignalSources session. While the session is not stopped, it reports
 * an update state to the player adapter and decides whether a short refresh interval is wanted. It
 * then advances the next update time and schedules the session's tickTask. The short-interval
 * decision draws on the session mode, two experiment flags, the player response and a streaming
 * config extension on the start command. The delay is 100 or 1000 ms, shortened to a pending cue
 * transition, and the previously scheduled task is disposed first.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackUpdateTask implements Runnable {
    public final PlaybackSignalSources session;

    public PlaybackUpdateTask(PlaybackSignalSources owner) {
        this.session = owner;
    }

    @Override
    public final void run() {
        PlaybackSignalSources session = this.session;
        // A stopped session neither reports nor schedules, so the tick chain ends here.
        if (!session.stoppedFlag) {
            // An update is due once the clock reaches nextUpdateTimeMillis, and only while
            // session.state is 2.
            boolean updateDue = session.clock.nowMillis() >= session.nextUpdateTimeMillis &&
                    session.state == 2;
            PlayerAdapter listener = session.listener;
            if (listener != null) {
                // Passes 4 when an update is due and 1 otherwise.
                listener.player.updatePlaybackState(updateDue ? 4 : 1);
            }

            boolean skipFlag = false;
            // Rechecked after the adapter call; if the session is stopped by then, no new tick is
            // scheduled.
            if (!session.stoppedFlag) {
                long nextMs = session.positionSource.getNextTransition();
                // Keeps the smallest positive transition time; zero or negative values leave it
                // unchanged. Example: pendingDelayMillis at Long.MAX_VALUE and nextMs 250 sets it
                // to 250.
                if (nextMs > 0 && nextMs < session.pendingDelayMillis) {
                    session.pendingDelayMillis = nextMs;
                }

                // Mode 1 always selects the short interval.
                if (session.mode == 1) {
                    skipFlag = true;
                } else {
                    PlayerResponseModel playerResponse =
                            (PlayerResponseModel) session.playerResponseSource.get();
                    boolean adLiveFlag;
                    // With the experiment on, the flag is read once and cached on the session;
                    // otherwise it is reread on every tick.
                    if (session.experimentEnabled) {
                        if (session.cachedFeatureFlag == null) {
                            session.cachedFeatureFlag = Boolean.valueOf(
                                    readBooleanFlag(session, 45707059L));
                        }
                        adLiveFlag = session.cachedFeatureFlag.booleanValue();
                    } else {
                        adLiveFlag = readBooleanFlag(session, 45707059L);
                    }

                    // When flag 45707059 is on or the response is playable, endedFlag decides and
                    // the streaming config is not consulted.
                    if (adLiveFlag ||
                            (playerResponse != null && playerResponse.isPlayable())) {
                        skipFlag = session.endedFlag;
                    } else {
                        StreamingConfig streamingConfig = null;
                        if (session.descriptor != null) {
                            Command startCommand = session.descriptor.startCommand;
                            if (startCommand != null) {
                                // An extension whose containing default is not the start command's
                                // default instance throws IllegalArgumentException.
                                ProtoExtension extension = GeneratedMessageLite.checkIsLite(StreamingConfig.extension);
                                if (extension.containingDefault != startCommand.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionFields extensions = startCommand.extensions;
                                ExtensionDescriptor extensionDescriptor = extension.descriptor;
                                FieldArrayMap fields = extensions.fields;
                                // Entries are looked up by index, so the map is put in order first.
                                if (!fields.frozen && !fields.sorted) {
                                    fields.sortEntries();
                                }
                                // A negative index means the extension is not set, which leads to
                                // the extension's default value below.
                                int index = fields.indexOf(extensionDescriptor);
                                Object value;
                                if (index >= 0) {
                                    value = ((FieldEntry) fields.entries[index]).value;
                                } else {
                                    value = null;
                                }
                                // Lazily stored values are unwrapped to their parsed form before
                                // conversion.
                                if (value instanceof LazyExtensionValue) {
                                    value = ((LazyExtensionValue) value).parsedValue;
                                }
                                streamingConfig = (StreamingConfig) (value == null ?
                                        extension.defaultValue : extension.fromStored(value));
                            }
                        }

                        if (streamingConfig != null) {
                            // Bit value 1 marks type as set; without it, options.enabled alone
                            // decides.
                            if ((streamingConfig.bits & 1) != 0) {
                                int typeValue =
                                        StreamingTypeMapper.map(streamingConfig.type);
                                // Mapped type 4 selects the short interval. Other types use
                                // options.enabled, but only when flag 45865479 is on.
                                if (typeValue != 0 && typeValue == 4) {
                                    skipFlag = true;
                                } else {
                                    StreamingOptions streamingOptions;
                                    // Without the experiment, a false flag leaves skipFlag at its
                                    // initial false.
                                    if (!session.experimentEnabled) {
                                        if (readBooleanFlag(session, 45865479L)) {
                                            streamingOptions = streamingConfig.options;
                                            if (streamingOptions == null) {
                                                streamingOptions = StreamingOptions.defaultInstance;
                                            }
                                            skipFlag = streamingOptions.enabled;
                                        }
                                    } else {
                                        // Cached once per session, like the flag read above.
                                        if (session.cachedPrerollFlag == null) {
                                            session.cachedPrerollFlag = Boolean.valueOf(
                                                    readBooleanFlag(session, 45865479L));
                                        }

                                        if (session.cachedPrerollFlag.booleanValue()) {
                                            streamingOptions = streamingConfig.options;
                                            if (streamingOptions == null) {
                                                streamingOptions = StreamingOptions.defaultInstance;
                                            }
                                            skipFlag = streamingOptions.enabled;
                                        } else {
                                            skipFlag = false;
                                        }
                                    }
                                }
                            } else {
                                StreamingOptions streamingOptions = streamingConfig.options;
                                if (streamingOptions == null) {
                                    streamingOptions = StreamingOptions.defaultInstance;
                                }
                                skipFlag = streamingOptions.enabled;
                            }
                        } else {
                            skipFlag = false;
                        }
                    }
                }

                long updateInterval;
                // The next update time advances by one fixed step, keeping a steady cadence,
                // unless the tick is more than a step late, in which case it restarts from now.
                // Example: next 10000, step 1000, now 10400 gives 11000; now 12500 gives 13500.
                if (updateDue) {
                    // The step is 100 ms when skipFlag is set and 1000 ms otherwise.
                    updateInterval = true != skipFlag ? 1000L : 100L;
                    if (session.clock.nowMillis() - session.nextUpdateTimeMillis <= updateInterval) {
                        session.nextUpdateTimeMillis += updateInterval;
                    } else {
                        session.nextUpdateTimeMillis = session.clock.nowMillis() + updateInterval;
                    }
                }

                PlayerConfig playerConfig;
                // Any missing level (no holder, no config, no playerConfig) falls back to
                // PlayerConfig.defaultInstance; currentConfig can block on the config stream when
                // nothing is cached.
                if (session.playerConfig != null) {
                    if (currentConfig(session.playerConfig) != null) {
                        FlagConfig holder = currentConfig(session.playerConfig);
                        playerConfig = holder.playerConfig == null ?
                                PlayerConfig.defaultInstance : holder.playerConfig;
                    } else {
                        playerConfig = PlayerConfig.defaultInstance;
                    }
                } else {
                    playerConfig = PlayerConfig.defaultInstance;
                }

                // The 1000 ms interval is used only when smoothRefresh is on and skipFlag is off;
                // otherwise 100 ms.
                updateInterval =
                        playerConfig.smoothRefresh && !skipFlag ? 1000L : 100L;
                ScheduledTaskHolder2 scheduleHolder = session.scheduleHolder;
                Runnable task = session.tickTask;
                // A pending transition no longer than the interval replaces it. Example: interval
                // 1000 and pendingDelayMillis 250 gives 250; Long.MAX_VALUE gives 1000.
                long delay = session.pendingDelayMillis > 0 &&
                        session.pendingDelayMillis <= updateInterval ?
                        session.pendingDelayMillis : updateInterval;
                // Disposing the previous task first keeps at most one pending tick in this holder.
                if (scheduleHolder.pendingTask != null) {
                    scheduleHolder.pendingTask.dispose();
                }
                scheduleHolder.pendingTask = scheduleHolder.scheduler.schedule(
                        task, delay, TimeUnit.MILLISECONDS);

                // Reset so the next tick only considers transitions reported after this
                // scheduling.
                session.pendingDelayMillis = Long.MAX_VALUE;
            }
        }
    }

    /** Reads a boolean experiment flag, or false when it is missing or not a boolean. */
    private static boolean readBooleanFlag(PlaybackSignalSources session, long flagId) {
        // With no flag source, every flag reads false.
        FlagSource source = session.experiments.network.source;
        if (source != null) {
            ExperimentConfig flags = source.getSnapshot().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) flags.flags.get(flagId);
            // Only valueCase 1 is read as a Boolean; any other case reads false.
            if (value != null && value.valueCase == 1) {
                return (Boolean) value.value;
            }
        }
        return false;
    }

    /** Returns the cached config, or blocks for the first value of the config stream. */
    private static FlagConfig currentConfig(ConfigHolder configHolder) {
        // A cached config is returned without subscribing.
        if (configHolder.cached != null) {
            return configHolder.cached;
        }
        EventStream updates = configHolder.updates;
        Object fallback = FlagConfig.defaultInstance;
        BlockingObserver observer = new FirstValueObserver();
        try {
            // Subscribes a first-value observer; awaitValue below then blocks the calling thread
            // until it delivers.
            updates.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal throwables are rethrown by throwIfFatal; others are reported and rethrown
            // inside a NullPointerException that keeps the original as its cause.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        Object value = observer.awaitValue();
        // A null first value falls back to FlagConfig.defaultInstance.
        return (FlagConfig) (value != null ? value : fallback);
    }
}
