/*
 * Wraps an incoming cue range in a CueRangeTask and has the owner router dispatch it to listeners
 * chosen by the playback config: mainListener and trackerListener when multiListener is on,
 * otherwise trackerListener alone. The config comes from the router's config holder, using
 * cachedConfig when set and otherwise blocking on the first value of configStream, with defaults
 * standing in for anything missing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
public final class InterstitialHandler
        implements ValueConsumer {
    public final EventRouter owner;

    public InterstitialHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        AdCueRange cueRange = (AdCueRange) obj;
        CueRangeTask task = new CueRangeTask(cueRange);
        EventRouter router = owner;

        ConfigHolder configHolder = router.configHolder;
        PlaybackConfig cfg;
        // A null holder, a null resolved client config or a client config with no playback config
        // all give PlaybackConfig.DEFAULT.
        if (configHolder != null) {
            ClientConfig current;
            if (configHolder.cachedConfig == null) {
                // Blocks until the first config value is available.
                EventStream stream = configHolder.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                // NullPointerException propagates unchanged, fatal throwables are rethrown by
                // throwIfFatal, and any other throwable is reported to ErrorReporter6.onError and
                // rethrown as the cause of a NullPointerException.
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
                current = configHolder.cachedConfig;
            }
            if (current != null) {
                ClientConfig latest;
                // cachedConfig is checked again; while it is still null this subscribes and blocks
                // a second time instead of reusing current.
                if (configHolder.cachedConfig == null) {
                    EventStream stream = configHolder.configStream;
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
                    latest = configHolder.cachedConfig;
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

        // For example, with multiListener true the list holds mainListener then trackerListener;
        // with it false, or with the default config when that flag is false, only trackerListener.
        ImmutableList list = cfg.multiListener
                ? ImmutableList.of(router.mainListener, router.trackerListener)
                : ImmutableList.of(router.trackerListener);

        router.dispatch(task, list);
    }
}
