/*
 * Serves configuration through two injected providers. The first supplies a source whose getConfig
 * answers network config requests, and the second a loading source. getSettings uses that loading
 * source's ready config or blocks on its first emitted item, while getLoader exposes its
 * configFuture stream wrapped in HideObservable.
 */
package unnamed;

import javax.inject.Provider;

@Deprecated
public final class ProvidedConfigAccessor extends ConfigProvider {
    private final Provider futureProvider;
    private final Provider stateProvider;

    public ProvidedConfigAccessor(Provider provider, Provider provider2) {
        this.futureProvider = provider;
        this.stateProvider = provider2;
    }

    @Override
    public final ClientConfig getNetworkConfig() {
        // Reads the wrapped provider's delegate and throws IllegalStateException when it has not
        // been set.
        InjectProvider b = ((DelegatingProvider) this.futureProvider).delegate;
        if (b != null) {
            return ((ConfigSource) b.get()).getConfig();
        }
        throw new IllegalStateException();
    }

    @Override
    public final ClientConfig getSettings() {
        // Returns the ready settings if present. Otherwise blocks for the first item of
        // configFuture and falls back to ClientConfig.DEFAULT_INSTANCE when none arrives.
        LoadingConfigSource p = (LoadingConfigSource) this.stateProvider.get();
        ClientConfig c2 = p.config;
        if (c2 != null) {
            return c2;
        }
        bvkf stream = p.configFuture;
        Object obj = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver o = new FirstValueObserver();
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            stream.e(o);
        } catch (NullPointerException e) {
            // A NullPointerException passes through; any other non-fatal throwable is first
            // reported through ErrorReporter6 and then wrapped in one.
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
        // Blocks the calling thread until the first item arrives or the stream ends.
        Object obj2 = o.blockingGet();
        obj = obj2 == null ? obj : obj2;
        return (ClientConfig) obj;
    }

    @Override
    public final bvkf getLoader() {
        // Fetches the loading source from the provider on each call instead of caching it.
        bvkf source = ((LoadingConfigSource) this.stateProvider.get()).configFuture;
        HideObservable hidden = new HideObservable(source);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        return hidden;
    }
}
