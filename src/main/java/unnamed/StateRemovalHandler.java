/*
 * On a single-video event, removes the video's id from the router's three state maps and then
 * dispatches a SingleVideoDispatch for the event. Dispatch goes to mainListener only when the
 * playback config's multiListener is on; otherwise the listener list is empty. The config comes
 * from the router's config holder, blocking on the first value of configStream when no
 * cachedConfig is set, with defaults standing in for anything missing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.text.TextUtils;

public final class StateRemovalHandler
        implements ValueConsumer {

    public final EventRouter owner;

    public StateRemovalHandler(EventRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        SingleVideoEvent context = (SingleVideoEvent) obj;

        String id = context.video.getId();
        // A null or empty id skips removal, but the dispatch below still runs.
        if (!TextUtils.isEmpty(id)) {
            EventRouter router = owner;
            router.stateMapA.remove(id);
            router.stateMapB.remove(id);
            router.stateMapC.remove(id);
        }

        SingleVideoDispatch request = new SingleVideoDispatch(context);
        EventRouter router = owner;

        ConfigHolder configHolder = router.configHolder;
        PlaybackConfig config;
        // A null holder, a null resolved client config or a missing playback config all give
        // PlaybackConfig.DEFAULT.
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
                // cachedConfig is checked again, so while it is still null this blocks on a second
                // subscription rather than reusing current.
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
                config = latest.playbackConfig;
                if (config == null) {
                    config = PlaybackConfig.DEFAULT;
                }
            } else {
                config = PlaybackConfig.DEFAULT;
            }
        } else {
            config = PlaybackConfig.DEFAULT;
        }

        // For example, with multiListener false the request is dispatched with an empty list,
        // which still hands it to dispatch.
        ImmutableList list = config.multiListener ?
                ImmutableList.of(router.mainListener) :
                ImmutableList.of();

        router.dispatch(request, list);
    }
}
