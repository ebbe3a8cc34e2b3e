/*
 * Reacts to video transition events for the interstitial controller reached through the
 * subscription factory. It first decides whether to act: when the controller has app components
 * whose server config is disabled, every event goes through, and otherwise exit events are
 * dropped. It then records an ad break as Optional.of(event) when contentCpn and currentCpn
 * differ, or empty when they match, and has the controller refresh its display action. Last, when
 * components and a config source exist and experiment flag 45741396 is a true boolean, the
 * controller reports progress. Config roots come from the cache or from a wait on the pending
 * load.
 */
package unnamed;

import j$.util.Objects;
import j$.util.Optional;

public final class SubscriptionStateConsumer
        implements ValueConsumer {
    public final PlaybackSubscriptionFactory factory;

    public SubscriptionStateConsumer(PlaybackSubscriptionFactory controller) {
        this.factory = controller;
    }

    @Override
    public final void accept(Object event) {
        InterstitialController playbackController = this.factory.playbackController;
        AppComponents components = playbackController.adConfig;
        // The cast requires every event to be a VideoTransitionEvent; anything else throws
        // ClassCastException.
        VideoTransitionEvent videoEvent = (VideoTransitionEvent) event;

        // Breaking out of this block skips only the enter check at its end, so a disabled server
        // config lets exit events through as well; running off the end of the block reaches that
        // check.
        applyUpdate:
        {
            if (components != null) {
                ConfigHolder configSource = components.prefs;
                ServerConfig config;
                // Each missing link (no config source, a null root, a null server field) falls
                // back to ServerConfig.DEFAULT, whose disabled field then decides.
                if (configSource != null) {
                    // The config is read from the cache, or else by blocking on the pending load.
                    ConfigRoot root1;
                    if (configSource.config == null) {
                        DeferredValue future = configSource.configFuture;
                        Object fallback = ConfigRoot.DEFAULT;
                        // Subscribes a first-value observer and then waits on it for the first
                        // value; a null result becomes ConfigRoot.DEFAULT.
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                            future.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrappedError.initCause(e);
                            throw wrappedError;
                        }
                        Object result = observer.blockingGet();
                        root1 = (ConfigRoot) (result != null ? result : fallback);
                    } else {
                        root1 = configSource.config;
                    }
                    if (root1 != null) {
                        // The root is resolved a second time; with nothing cached, this means a
                        // second subscription to the pending load and a second wait.
                        ConfigRoot root2;
                        if (configSource.config == null) {
                            DeferredValue future = configSource.configFuture;
                            Object fallback = ConfigRoot.DEFAULT;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                                future.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrappedError.initCause(e);
                                throw wrappedError;
                            }
                            Object result = observer.blockingGet();
                            root2 = (ConfigRoot) (result != null ? result : fallback);
                        } else {
                            root2 = configSource.config;
                        }
                        config = root2.server;
                        if (config == null) {
                            config = ServerConfig.DEFAULT;
                        }
                    } else {
                        config = ServerConfig.DEFAULT;
                    }
                } else {
                    config = ServerConfig.DEFAULT;
                }
                if (config.disabled) {
                    break applyUpdate;
                }
            }
            // Reached when there are no components or the server config is not disabled; only
            // enter transitions go on from here.
            if (!videoEvent.isEnter) {
                return;
            }
        }

        String contentCpnValue = videoEvent.contentCpn;
        String adCpnValue = videoEvent.currentCpn;

        // Objects.equals is null-safe: contentCpn "v1" with currentCpn "ad7" gives
        // Optional.of(event), which marks an ad break, while equal values, or both null, give
        // Optional.empty().
        Optional<VideoTransitionEvent> newAdBreakInfo = Objects.equals(contentCpnValue, adCpnValue) ? Optional.empty() : Optional.of(videoEvent);

        // The new ad break value is stored on the controller before updateDisplayAction is called,
        // so the display update runs after it is in place.
        playbackController.adBreakInfo = newAdBreakInfo;
        playbackController.updateDisplayAction();

        // The progress check reads its config source from components.storage, not from
        // components.prefs as the check above does.
        if (components != null) {
            FlagValues storage = components.storage;
            if (storage.startOffset + 287 >= 0) {
                boolean ready = FlagRegistry.state.ready;
            }
            boolean ready = FlagRegistry.state.ready;

            ConfigHolder prefs = storage.configSource;
            if (prefs != null) {
                ConfigRoot root;
                if (prefs.config == null) {
                    DeferredValue future = prefs.configFuture;
                    Object fallback = ConfigRoot.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                        future.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrappedError.initCause(e);
                        throw wrappedError;
                    }
                    Object result = observer.blockingGet();
                    root = (ConfigRoot) (result != null ? result : fallback);
                } else {
                    root = prefs.config;
                }

                ExperimentConfig experiments = root.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }

                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45741396L);
                if (flag == null) {
                    flag = null;
                }

                // Only a flag whose valueCase is 1 is read as a boolean; a missing flag, any other
                // case or a false value leaves progress unreported.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    playbackController.reportProgress();
                }
            }
        }
    }
}
