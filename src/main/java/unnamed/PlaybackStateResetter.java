/*
 * Resets a BackgroundTransitioner's playback out of transition state 3 unless the player config
 * asks to skip it. resetPlayback first resolves a PlayerConfig from the owner's config prefs,
 * blocking on the loader when no config is cached, then checks skipReset and the owner's
 * transitionState. It returns 1 when nothing changed, and 2 after clearing the owner's models and
 * pending-foreground flag, notifying the owner and moving the state to 1.
 */
package unnamed;

public final class PlaybackStateResetter {
    /**
     * Transitioner whose config and playback state are read and changed; set once by the
     * constructor.
     */
    final BackgroundTransitioner owner;

    public PlaybackStateResetter(BackgroundTransitioner backgroundTransitioner) {
        this.owner = backgroundTransitioner;
    }

    public final int resetPlayback() {
        BackgroundTransitioner backgroundTransitioner = this.owner;
        LoadingConfigSource configSource = backgroundTransitioner.config.prefs;
        PlayerConfig playerConfig;
        // A missing config source, or a missing first config, falls back to PlayerConfig.DEFAULT_INSTANCE.
        // When nothing is cached the config is fetched twice, and only the second result supplies
        // playerConfig.
        if (configSource != null) {
            ClientConfig firstConfig;
            if (configSource.config == null) {
                bvkf configLoader = configSource.configFuture;
                ClientConfig appConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolderImpl = new FirstValueObserver();
                // A NullPointerException from subscribing passes through unchanged; any other
                // throwable is checked with throwIfFatal, reported through ErrorReporter6 and
                // rethrown as the cause of a new NullPointerException.
                try {
                    SubscribeHook hook = ErrorReporter6.fallbackRegistry;
                    configLoader.e(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                // blockingGet reads the observer's value, and a null result is replaced by the
                // default ClientConfig.
                ClientConfig loadedConfig = (ClientConfig) resultHolderImpl.blockingGet();
                if (loadedConfig == null) {
                    loadedConfig = appConfig;
                }
                firstConfig = loadedConfig;
            } else {
                firstConfig = configSource.config;
            }
            if (firstConfig != null) {
                ClientConfig secondConfig;
                if (configSource.config == null) {
                    bvkf configLoader2 = configSource.configFuture;
                    ClientConfig appConfig2 = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolderImpl2 = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.fallbackRegistry;
                        configLoader2.e(resultHolderImpl2);
                    } catch (NullPointerException e2) {
                        throw e2;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    ClientConfig loadedConfig2 = (ClientConfig) resultHolderImpl2.blockingGet();
                    if (loadedConfig2 == null) {
                        loadedConfig2 = appConfig2;
                    }
                    secondConfig = loadedConfig2;
                } else {
                    secondConfig = configSource.config;
                }
                // A ClientConfig without a playerConfig falls back to
                // PlayerConfig.DEFAULT_INSTANCE before skipReset is read.
                playerConfig = secondConfig.playerConfig;
                if (playerConfig == null) {
                    playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }
        // skipReset short-circuits before any transition state is read, returning 1 with the
        // transitioner untouched.
        if (playerConfig.skipReset) {
            return 1;
        }
        // State 0 raises a NullPointerException through throw null, states other than 3 return 1,
        // and only state 3 performs the reset.
        int state = backgroundTransitioner.transitionState;
        if (state == 0) {
            throw null;
        } else if (state != 3) {
            return 1;
        } else {
            // Both models are cleared before the foreground flag and the notification, so
            // notifyPlaybackChanged runs after both are null.
            backgroundTransitioner.pendingModel = null;
            backgroundTransitioner.lastModel = null;
            // pendingForeground is written under the owner's lock, the same lock the service
            // connection holds when it reads and clears this flag.
            synchronized (backgroundTransitioner.lock) {
                backgroundTransitioner.pendingForeground = false;
            }
            backgroundTransitioner.notifyPlaybackChanged(false);
            // The state moves to 1 with the flag true, and the result 2 tells the caller a reset
            // happened.
            backgroundTransitioner.setTransitionState(1, true);
            return 2;
        }
    }
}
