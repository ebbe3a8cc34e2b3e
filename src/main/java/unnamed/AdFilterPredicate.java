/*
 * Decides whether a cue range passes the router's filter and whether it is cached. A disabled
 * router, a true value for either experiment flag, or a playback config with skipAdCheck set all
 * lead to the caching path at the end. That path accepts and stores only cues with a valid index
 * and time. Otherwise the cue passes only when its key differs from the last key seen. Resolving
 * the configs may block on the first value of a config stream.
 */
package unnamed;

public final class AdFilterPredicate
        implements Predicate2 {

    public final EventRouter owner;

    public AdFilterPredicate(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        // Any object other than an AdCueRange fails this cast with ClassCastException.
        AdCueRange rangeEvent = (AdCueRange) obj;
        EventRouter router = owner;
        // Stays false throughout, so every rejecting return gives false.
        boolean accepted = false;

        // Leaving this block by break check or by reaching its end leads to the caching path
        // below; only the last-key branch returns from inside it.
        check:
        {
            // A disabled router skips every flag and config check and goes straight to caching.
            if (!router.disabled) {
                AppComponents appComponents = router.appComponents;

                FlagValues networkFlags = appComponents.network;
                if (networkFlags.startOffset + 239 >= 0) {
                    boolean state = Flags.state.loaded;
                }
                FlagLoadState flagStore = Flags.state;
                boolean loaded = flagStore.loaded;

                FlagLoadInfo flagLoadInfo = networkFlags.snapshot;
                ExperimentFlag matchedFlag = null;
                // A null snapshot skips this flag check, and a missing experiment config falls
                // back to the default instance.
                if (flagLoadInfo != null) {
                    ExperimentConfig config = flagLoadInfo.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45714764L);
                    // The flag counts only when its value case is 1 and its boxed value is true;
                    // then the last-key check is bypassed and the cue goes to caching.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        break check;
                    }
                }

                FlagValues storageFlags = appComponents.storage;
                if (storageFlags.startOffset + 284 >= 0) {
                    boolean state = flagStore.loaded;
                }
                boolean flagLoaded = flagStore.loaded;

                LoadingConfigSource holder = storageFlags.configSource;
                if (holder != null) {
                    ClientConfig clientConfig;
                    if (holder.config == null) {
                        // Blocks until the first config value is available.
                        EventStream stream = holder.configFuture;
                        // A null first value is replaced by the default client config.
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        stream.subscribe(observer);
                        Object value = observer.blockingGet();
                        clientConfig = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        clientConfig = holder.config;
                    }
                    ExperimentConfig config = clientConfig.experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45736884L);
                    if (flag != null) {
                        matchedFlag = flag;
                    }
                    // matchedFlag is set only from the storage config here, so this test depends
                    // on that lookup alone.
                    if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                        break check;
                    }
                }

                LoadingConfigSource configHolder = router.configHolder;
                PlaybackConfig cfg;
                // The playback config falls back to PlaybackConfig.DEFAULT when the holder is
                // null, the resolved client config is null, or that config carries no playback
                // config.
                if (configHolder != null) {
                    ClientConfig current;
                    if (configHolder.config == null) {
                        EventStream stream = configHolder.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        // NullPointerException propagates unchanged, fatal throwables are rethrown
                        // by throwIfFatal, and anything else is reported to ErrorReporter6.onError
                        // and rethrown as the cause of a NullPointerException.
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.blockingGet();
                        current = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        current = configHolder.config;
                    }
                    if (current != null) {
                        ClientConfig latest;
                        // The holder is read a second time; while its config is still null this
                        // subscribes and blocks again rather than reusing current.
                        if (configHolder.config == null) {
                            EventStream stream = configHolder.configFuture;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object value = observer.blockingGet();
                            latest = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            latest = configHolder.config;
                        }
                        cfg = latest.playbackConfig;
                        if (cfg == null) {
                            cfg = PlaybackConfig.DEFAULT;
                        }
                    } else {
                        cfg = PlaybackConfig.DEFAULT;
                    }
                } else {
                    cfg = PlaybackConfig.DEFAULT;
                }

                // With skipAdCheck false the cue passes only if its key differs from
                // router.lastKey, which then becomes lastKey, so a repeat of the last key is
                // rejected; with it true control falls through to caching.
                if (!cfg.skipAdCheck) {
                    CueKey lastKey = router.lastKey;
                    CueKey key = rangeEvent.key;
                    if (EventRouter.isDifferent(lastKey, key)) {
                        router.lastKey = key;
                        return true;
                    }
                    return accepted;
                }
            }
        }

        CueKey key = rangeEvent.key;
        // A key index of -1 or a time of -1 rejects the cue without caching it.
        if (key.index == -1 || key.timeMillis() == -1L) {
            return accepted;
        }

        String id = key.id;
        // Accepted cues are stored in pendingCues under the key id, replacing any earlier cue with
        // the same id.
        router.pendingCues.put(id, rangeEvent);
        return true;
    }
}
