/*
 * Runs as the scheduler's repeating task: on each run it checks the current player, picks a tick
 * mode and a fast-update choice, and posts itself back to the scheduler's handler. When the player
 * context changes and the feature or response check passes, it cancels the old transition
 * subscription and subscribes PlaybackStateConsumer4 to the new player's transitions, so
 * lastResult tracks that player. The fast-update choice comes from the player type, from
 * lastResult, or from a start config extension on the start endpoint, gated by a second experiment
 * flag. The resulting delay is 100 or 1000 ms, which pendingDelay can shorten.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class PlaybackTicker implements Runnable {
    public final FeatureUpdateScheduler scheduler;
    public final Provider playerProvider;

    public PlaybackTicker(FeatureUpdateScheduler scheduler, Provider playerProvider) {
        this.scheduler = scheduler;
        this.playerProvider = playerProvider;
    }

    @Override
    public final void run() {
        // The provider is cast to PlayerProvider. The context it yields is compared by identity
        // with lastPlayer to detect a new player.
        PlayerContext playerContext = ((PlayerProvider) this.playerProvider).component.playerContext;
        Player player = playerContext.player;
        PlayerResponseModel response = player.getPlayerResponse();
        FeatureUpdateScheduler featureUpdateScheduler = this.scheduler;
        boolean z = false;
        // Resubscription happens only when the player context changes, so repeated ticks for the
        // same player keep a single subscription.
        if ((response != null && response.U() || featureUpdateScheduler.isFeatureEnabled()) && playerContext != featureUpdateScheduler.lastPlayer) {
            featureUpdateScheduler.lastPlayer = playerContext;
            // Cleared so that a value from the previous player is not used before the new
            // subscription emits.
            featureUpdateScheduler.lastResult = false;
            Disposable subscription = featureUpdateScheduler.pendingSubscription;
            // Only a live subscription is cancelled; one already marked CANCELLED is left alone.
            if (subscription != null && ((bwhv) subscription).get() != SubscriptionStatus.CANCELLED) {
                SubscriptionStatus.cancel((AtomicReference) featureUpdateScheduler.pendingSubscription);
            }
            Observable2 transitions = player.videoTransitions();
            Action5 onComplete = RxCallbacks.EMPTY_ACTION;
            ValueConsumer onError = RxCallbacks.DEFAULT_ERROR_HANDLER;
            bwhv callbackObserver = new bwhv(new PlaybackStateConsumer4(featureUpdateScheduler), onError, onComplete);
            // A NullPointerException passes through unchanged. Any other non-fatal error is
            // reported and rethrown wrapped in a NullPointerException, so that is the only
            // exception type subscribe can throw from here.
            try {
                bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
                transitions.subscribe(callbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(e2);
                throw nullPointerException;
            }
            // Recorded after subscribe returns, so the next change of player context can cancel
            // it.
            featureUpdateScheduler.pendingSubscription = callbackObserver;
        }
        // Once finished is set, nothing is posted, so the tick loop ends with this run.
        if (!featureUpdateScheduler.finished) {
            // Every player type other than 1 goes through the checks below; type 1 always takes
            // fast updates.
            if (player.getPlayerType() != 1) {
                PlayerResponseModel f = player.getPlayerResponse();
                // The start config is consulted only when neither the feature flag nor the
                // response check passes. Otherwise the latest transition result is used.
                if (!featureUpdateScheduler.isFeatureEnabled() && (f == null || !f.U())) {
                    PlaybackStartDescriptor descriptor = player.getPlaybackStartDescriptor();
                    ExperimentFlag flag = null;
                    PlaybackStartConfig startConfig;
                    // With no descriptor or no endpoint, startConfig stays null and the
                    // fast-update choice stays false.
                    if (descriptor != null) {
                        PlaybackStartDescriptor descriptor1 = player.getPlaybackStartDescriptor();
                        if (descriptor1.b != null) {
                            PlaybackStartDescriptor descriptor2 = player.getPlaybackStartDescriptor();
                            EndpointMessage endpoint = descriptor2.b;
                            // Reads the start config extension from the start endpoint
                            LiteExtension extension = LiteMessage.checkIsLite(PlaybackStartConfig.extension);
                            // Checks that the extension belongs to the endpoint's message type
                            // before its field is read.
                            if (extension.containingDefault != endpoint.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionSet extensions = endpoint.extensions;
                            ExtensionKey key = extension.descriptor;
                            SortedFieldArray fields = extensions.fields;
                            // The entries are sorted before the index lookup unless they are
                            // already sorted; a locked array is searched as it is.
                            if (!fields.sorted && !fields.locked) {
                                fields.sort();
                            }
                            int index = fields.indexOf(key);
                            Object value;
                            // A negative index means the extension is absent, so the extension's
                            // default value is used below.
                            if (index >= 0) {
                                value = ((FieldEntry) fields.entries[index]).value;
                            } else {
                                value = null;
                            }
                            // A lazily held value is replaced by its parsed form, or by its
                            // fallback value if parsing throws.
                            if (value instanceof LazyField) {
                                LazyField lazyField = (LazyField) value;
                                value = lazyField;
                                try {
                                    if (false) {
                                        throw (FieldParseException) null;
                                    }
                                    value = lazyField.parsedValue;
                                } catch (FieldParseException parseException) {
                                    byte marker = lazyField.data.marker;
                                    value = lazyField.fallbackValue;
                                }
                            }
                            // A null value yields the extension's default. Otherwise the stored
                            // value is converted through the extension.
                            startConfig = (PlaybackStartConfig) (value == null ? extension.defaultValue : extension.fromFieldValue(value));
                        } else {
                            startConfig = null;
                        }
                    } else {
                        startConfig = null;
                    }
                    if (startConfig != null) {
                        TickConfig tickConfig;
                        // When bit 0 of bitField0 is clear, mode is ignored and the tick config's
                        // fastUpdates decides directly.
                        if ((startConfig.bitField0 & 1) != 0) {
                            int mode = StartMode.forNumber(startConfig.mode);
                            // Mode 4 forces fast updates. Any other mode defers to the second
                            // flag, and the tick config decides only when that flag is on.
                            if (mode != 0 && mode == 4) {
                                z = true;
                            } else {
                                boolean booleanValue;
                                // Without caching, the second flag is read on every tick. With
                                // caching, it is read once into cachedFlagValue, in the same way
                                // isFeatureEnabled caches its flag.
                                if (!featureUpdateScheduler.experimentEnabled) {
                                    FlagValues flagValues = featureUpdateScheduler.config.flags;
                                    if (flagValues.revision + 536 >= 0) {
                                        boolean initialized = FlagRegistry.INSTANCE.initialized;
                                    }
                                    boolean initialized = FlagRegistry.INSTANCE.initialized;
                                    ConfigResult configResult = flagValues.current;
                                    // No snapshot, no matching flag, or a flag whose valueCase is
                                    // not 1 all give false.
                                    if (configResult != null) {
                                        ExperimentConfig experiments = configResult.getConfig().experiments;
                                        if (experiments == null) {
                                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        ExperimentFlag found = (ExperimentFlag) experiments.flags.get(45865479L);
                                        if (found != null) {
                                            flag = found;
                                        }
                                        if (flag != null && flag.valueCase == 1) {
                                            booleanValue = (Boolean) flag.value;
                                        } else {
                                            booleanValue = false;
                                        }
                                    } else {
                                        booleanValue = false;
                                    }
                                } else {
                                    // The cached value is filled on the first tick that reaches
                                    // this point and is never refreshed afterwards.
                                    if (featureUpdateScheduler.cachedFlagValue == null) {
                                        FlagValues flagValues = featureUpdateScheduler.config.flags;
                                        if (flagValues.revision + 536 >= 0) {
                                            boolean initialized = FlagRegistry.INSTANCE.initialized;
                                        }
                                        boolean initialized = FlagRegistry.INSTANCE.initialized;
                                        ConfigResult configResult = flagValues.current;
                                        boolean flagValue;
                                        if (configResult != null) {
                                            ExperimentConfig experiments = configResult.getConfig().experiments;
                                            if (experiments == null) {
                                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                                            }
                                            ExperimentFlag found = (ExperimentFlag) experiments.flags.get(45865479L);
                                            if (found != null) {
                                                flag = found;
                                            }
                                            if (flag != null && flag.valueCase == 1) {
                                                flagValue = (Boolean) flag.value;
                                            } else {
                                                flagValue = false;
                                            }
                                        } else {
                                            flagValue = false;
                                        }
                                        featureUpdateScheduler.cachedFlagValue = flagValue;
                                    }
                                    booleanValue = featureUpdateScheduler.cachedFlagValue;
                                }
                                if (booleanValue) {
                                    tickConfig = startConfig.tickConfig;
                                    // A missing tick config falls back to the default instance's
                                    // fastUpdates.
                                    z = (tickConfig == null ? TickConfig.DEFAULT_INSTANCE : tickConfig).fastUpdates;
                                }
                            }
                        } else {
                            tickConfig = startConfig.tickConfig;
                            z = (tickConfig == null ? TickConfig.DEFAULT_INSTANCE : tickConfig).fastUpdates;
                        }
                    }
                } else {
                    z = featureUpdateScheduler.lastResult;
                }
            } else {
                z = true;
            }
            Clock3 clock3 = featureUpdateScheduler.clock;
            int i;
            // Mode 4 is chosen only when nextUpdateTime has been reached and the playback status
            // code is 2; in every other case mode 1 is used.
            if (clock3.now() < featureUpdateScheduler.nextUpdateTime || player.getPlaybackStatus().code != 2) {
                i = 1;
            } else {
                i = 4;
            }
            playerContext.setTickMode(i);
            // Base delay in ms. It stays 1000 only if slow ticks are allowed and fast updates are
            // off.
            long j = 1000L;
            if (i == 4) {
                // Fast ticks advance the schedule by 100 ms, otherwise by one second
                long j2 = z ? 100 : 1000;
                // If the schedule lags by more than one step, it restarts from now instead of
                // stepping, so missed steps are not made up. Example with a step of 100: now 1500
                // and next 1200 gives a lag of 300, so next becomes 1600. Now 1250 and next 1200
                // gives a lag of 50, so next becomes 1300.
                if (clock3.now() - featureUpdateScheduler.nextUpdateTime > j2) {
                    featureUpdateScheduler.nextUpdateTime = clock3.now() + j2;
                } else {
                    featureUpdateScheduler.nextUpdateTime += j2;
                }
            }
            // The settings come from the cache when it is set. Otherwise the source is subscribed
            // and blocked on, and a null result falls back to the default instance.
            ConfigCache configStore = featureUpdateScheduler.configStore;
            PlayerSettings settings;
            if (configStore.cached == null) {
                ValueSource source = configStore.source;
                Object defaultSettings = PlayerSettings.DEFAULT_INSTANCE;
                BlockingResult blockingResult = new BlockingObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                    source.subscribe(blockingResult);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(e2);
                    throw nullPointerException;
                }
                Object result = blockingResult.blockingGet();
                settings = (PlayerSettings) (result != null ? result : defaultSettings);
            } else {
                settings = configStore.cached;
            }
            PlayerConfig playerConfig;
            if (settings != null) {
                PlayerSettings settings2;
                // The settings are obtained a second time in the same way in order to read
                // playerConfig; with an empty cache this blocks on the source again.
                if (configStore.cached == null) {
                    ValueSource source = configStore.source;
                    Object defaultSettings = PlayerSettings.DEFAULT_INSTANCE;
                    BlockingResult blockingResult = new BlockingObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                        source.subscribe(blockingResult);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        ErrorReporter6.onError(e2);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(e2);
                        throw nullPointerException;
                    }
                    Object result = blockingResult.blockingGet();
                    settings2 = (PlayerSettings) (result != null ? result : defaultSettings);
                } else {
                    settings2 = configStore.cached;
                }
                playerConfig = settings2.playerConfig;
                // A missing player config falls back to its default instance.
                if (playerConfig == null) {
                    playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
            // For example, allowSlowTicks true and fast updates off keeps 1000 ms. If either
            // condition changes, the delay becomes 100 ms.
            if (!playerConfig.allowSlowTicks || z) {
                j = 100L;
            }
            Handler handler = featureUpdateScheduler.handler;
            Runnable runnable = featureUpdateScheduler.updateTask;
            long pendingDelay = featureUpdateScheduler.pendingDelay;
            // A pendingDelay in the range (0, j] replaces j. For example, 40 with j of 100 posts
            // after 40 ms, while the Long.MAX_VALUE reset value is never used.
            handler.postDelayed(runnable, pendingDelay > 0L && pendingDelay <= j ? pendingDelay : j);
            // Reset so that a shortened delay applies to one post only.
            featureUpdateScheduler.pendingDelay = Long.MAX_VALUE;
        }
    }
}
