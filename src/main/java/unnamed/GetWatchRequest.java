/*
 * Request settings for the "get_watch" call, built over the watch streams of one owner. The
 * constructor passes a cacheable flag computed once from a hot-config experiment flag and the
 * fetch config. getRequestBody lets each of the owner's streams add itself to one nested request
 * builder. applyToParts gives each stream the request's params target. Both loops walk the owner's
 * items in the same order, so every stream both contributes to the body and receives the params.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class GetWatchRequest extends InnerTubeRequestSettings {
    final WatchRequestOwner owner;

    public GetWatchRequest(WatchRequestOwner watchRequestOwner, ProtoFetcher protoFetcher, Identity identity, FetchConfig fetchConfig) {
        // Cacheability is fixed at construction, so later config changes do not affect this
        // request.
        super("get_watch", protoFetcher, identity, watchRequestOwner.requestMode, resolveCacheable(watchRequestOwner, fetchConfig), Optional.empty(), null, null, false, 1);
        this.owner = watchRequestOwner;
    }

    // True when hot config flag 45689039 holds boolean true and the fetch config allows it.
    private static boolean resolveCacheable(WatchRequestOwner watchRequestOwner, FetchConfig fetchConfig) {
        ConfigBundle configBundle = watchRequestOwner.configSource.configBundle;
        if (configBundle.counter + 202 >= 0) {
            boolean enabled = FlagState.state.enabled;
        }
        boolean enabled = FlagState.state.enabled;
        ConfigHolder configHolder = configBundle.configHolder;
        // Without a config holder the flag cannot be read, so the request is treated as
        // non-cacheable.
        if (configHolder == null) {
            return false;
        }
        HotConfig hotConfig;
        // With no cached config, the code blocks for the first value of the config stream. If that
        // value is null, the default HotConfig is used.
        if (configHolder.cachedConfig == null) {
            EventStream configStream = configHolder.configStream;
            Object defaultConfig = HotConfig.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal errors are rethrown as they are. Other errors are reported and then
                // rethrown wrapped in a NullPointerException, the only type subscribe may throw
                // here.
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.blockingGet();
            hotConfig = (HotConfig) (value != null ? value : defaultConfig);
        } else {
            hotConfig = configHolder.cachedConfig;
        }
        ExperimentConfig flagMap = hotConfig.flagMap;
        // A missing flag map is replaced by the default instance, so the lookup below never
        // dereferences null.
        if (flagMap == null) {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45689039L);
        if (flagValue == null) {
            flagValue = null;
        }
        // The value case is checked for 1 before the Boolean cast. A flag that is present but
        // false, or that holds another case, therefore yields false, as does a fetch config that
        // is not cacheable.
        return flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && PlaybackRequestFactory.isCacheable(fetchConfig);
    }

    @Override
    public final ProtoBuilder getRequestBody() {
        NestedRequestBuilder nestedRequestBuilder = (NestedRequestBuilder) NestedRequest.defaultInstance.createBuilder();
        WatchRequestOwner watchRequestOwner = this.owner;
        // Each stream writes its own part into the shared builder, and the order of items sets the
        // order of additions.
        for (AbstractWatchStream abstractWatchStream : watchRequestOwner.items) {
            nestedRequestBuilder.getClass();
            abstractWatchStream.addToRequest(nestedRequestBuilder);
        }
        nestedRequestBuilder.getClass();
        return nestedRequestBuilder;
    }

    @Override
    public final void applyToParts() {
        WatchRequestOwner watchRequestOwner = this.owner;
        for (AbstractWatchStream abstractWatchStream : watchRequestOwner.items) {
            // The params target is fetched anew for each stream in the loop.
            ParamsTarget paramsTarget = getParamsTarget();
            paramsTarget.getClass();
            abstractWatchStream.applyParams(paramsTarget);
        }
    }
}
