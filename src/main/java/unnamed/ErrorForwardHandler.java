/*
 * Forwards a player state event to the router's listeners with a chosen session id. The id is the
 * event's cpn unless the router is disabled, or the playback config's allowFallback and the
 * router's fallbackEnabled are both set; in those cases overrideVideoId is used when present. A
 * PlayerErrorDispatchConsumer carrying the event and id is then dispatched, so each listener gets
 * onMessage. Resolving the config may block on the first value of the router's config stream.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ErrorForwardHandler
        implements ValueConsumer {
    public final EventRouter owner;

    public ErrorForwardHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        YouTubePlayerStateEvent request = (YouTubePlayerStateEvent)obj;
        EventRouter router = owner;
        Object sessionId;
        // Every route out of this block sets sessionId: either the early break with cpn or the
        // override-or-cpn choice at its end.
        resolve:
        {
            if (!router.disabled) {
                LoadingConfigSource configHolder = router.configHolder;
                PlaybackConfig cfg;
                // A null holder, a null resolved client config or a missing playback config all
                // give PlaybackConfig.DEFAULT.
                if (configHolder != null) {
                    ClientConfig current;
                    if (configHolder.config == null) {
                        // Blocks until the first config value is available.
                        EventStream stream = configHolder.configFuture;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        // NullPointerException propagates as is, fatal throwables are rethrown,
                        // and anything else is reported to ErrorReporter6.onError and rethrown as
                        // the cause of a NullPointerException.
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
                        // Reads the holder again; while its config is still null this blocks on a
                        // second subscription instead of reusing current.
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
                // cpn is kept unless both allowFallback and router.fallbackEnabled are true.
                if (cfg == null || !cfg.allowFallback || !router.fallbackEnabled) {
                    sessionId = request.cpn;
                    break resolve;
                }
            }
            // Reached when the router is disabled or both fallback switches are on; an empty
            // overrideVideoId still yields the event's cpn.
            sessionId = router.overrideVideoId.isPresent() ? router.overrideVideoId.get() : request.cpn;
        }
        int state = request.state;

        // Seven groups are passed: listeners1 to listeners6 plus defaultListener wrapped in its
        // own one-element array.
        router.dispatch(new PlayerErrorDispatchConsumer(request, (String) sessionId), ImmutableList.of(router.listeners1, router.listeners2, router.listeners3, router.listeners4, router.listeners5, router.listeners6, new PlaybackListener[]{router.defaultListener}));
    }
}
