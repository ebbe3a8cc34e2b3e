/*
 * Dispatches player state events to the session's PlayerStateTracker, but only while the current
 * video id differs from the initial one, and never when the session has no player. State 7 calls
 * onEnded; states 3 and 4 clear awaitingUpdate and deactivate the audio focus listener, state 4
 * first copying the timeline position when an experiment flag allows, and state 3 then updating
 * and possibly setting state 4. Other states do nothing.
 */
package unnamed;

public final class SessionPlayerStateHandler
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SessionPlayerStateHandler(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        // Other event types fail this cast, and currentVideoId must be non-null because equals is
        // called on it.
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) object;
        VideoPlaybackStreams session = this.session;
        if (!session.currentVideoId.equals(session.initialVideoId)) {
            int state = event.state;
            if (state != 3) {
                if (state != 4) {
                    if (state == 7) {
                        PlayerStateTracker player = session.player;
                        if (player != null) {
                            player.onEnded();
                            return;
                        }
                    }
                } else {
                    PlayerStateTracker player = session.player;
                    if (player != null) {
                        TimelineState timeline = session.timeline;
                        AppComponents components = player.components;
                        // The position is read before any blocking config fetch below, so this
                        // read value is what gets copied.
                        long positionMs = timeline.currentPositionMs;
                        FlagValues flags = components.mediaFlags;
                        if (flags.startOffset + 107 >= 0) {
                            boolean loaded = Flags.state.loaded;
                        }
                        boolean loaded = Flags.state.loaded;
                        LoadingConfigSource configSource = flags.configSource;
                        if (configSource != null) {
                            ClientConfig config;
                            // With no cached config, the stream is read on the calling thread. A
                            // null result falls back to ClientConfig.DEFAULT_INSTANCE.
                            if (configSource.config == null) {
                                bvkf configStream = configSource.configFuture;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver blockingObserver = new FirstValueObserver();
                                // A NullPointerException from subscribing is rethrown as is; any
                                // other throwable goes through Exceptions.throwIfFatal and
                                // ErrorReporter6.onError and is then rethrown as the cause of a
                                // new NullPointerException.
                                try {
                                    bvlt hook = ErrorReporter6.t;
                                    configStream.e(blockingObserver);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                // Blocks until the config stream delivers a value.
                                Object result = blockingObserver.blockingGet();
                                config = (ClientConfig) (result != null ? result : defaultConfig);
                            } else {
                                config = configSource.config;
                            }
                            // A config without experimentConfig uses
                            // ExperimentConfig.DEFAULT_INSTANCE, so the flag lookup runs on a
                            // non-null object.
                            ExperimentConfig experiments = config.experimentConfig;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            experiments.getClass();
                            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45615662L);
                            if (flag == null) {
                                flag = null;
                            }
                            // The position is copied only when the flag exists, its valueCase is 1
                            // and its value is Boolean true; with currentPositionMs 12000 and such
                            // a flag, positionMs becomes 12000, while a missing flag or valueCase
                            // 2 leaves it unchanged.
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                player.positionMs = positionMs;
                            }
                        }
                        player.awaitingUpdate = false;
                        player.audioFocusListener.active = false;
                    }
                }
            } else {
                PlayerStateTracker player = session.player;
                if (player != null) {
                    player.awaitingUpdate = false;
                    player.audioFocusListener.active = false;
                    player.update();
                    if (player.reportsState) {
                        player.setState(4);
                    }
                }
            }
        }
    }
}
