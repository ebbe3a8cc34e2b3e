/*
 * On each get(), a new ClientInfoRequestDecorator is assembled. The client info source is wrapped
 * in a ClientInfoModule lambda that serves as the decorator's context supplier. The config loader
 * and the executor come from two delegating providers, and both must have their delegate bound
 * before get() is called. The injected providers are cast to concrete types when they are read, so
 * providers of other types fail with ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda0;

import java.util.concurrent.Executor;

public final class ClientInfoDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider clientInfoProvider;
    private final InjectProvider executorProvider;

    public ClientInfoDecoratorFactory(InjectProvider contextProvider, InjectProvider preferencesProvider,
                                      InjectProvider cacheProvider, InjectProvider clientInfoProvider,
                                      InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        bufy contextProvider = (bufy) this.contextProvider;
        bufw appContext = contextProvider.a;

        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();

        ClientInfoLambdaZeroProvider cacheProvider = (ClientInfoLambdaZeroProvider) this.cacheProvider;
        ClientInfoSource clientInfoSource = (ClientInfoSource) cacheProvider.clientInfoSourceProvider.get();
        clientInfoSource.getClass();

        // The decorator later reads this source back through the lambda's provider field and calls
        // getClientInfo on it for each request.
        ClientInfoModule$$ExternalSyntheticLambda0 module = new ClientInfoModule$$ExternalSyntheticLambda0(clientInfoSource);

        ClientInfoDecoratorFactory clientInfoDecoratorFactor = this;
        DelegatingProvider clientInfoProvider = (DelegatingProvider) clientInfoDecoratorFactor.clientInfoProvider;
        InjectProvider clientInfoDelegate = clientInfoProvider.delegate;
        // An unbound delegate is reported as IllegalStateException instead of a
        // NullPointerException from calling get() on null.
        if (clientInfoDelegate == null) {
            throw new IllegalStateException();
        }

        ConfigLoader configLoader = (ConfigLoader) clientInfoDelegate.get();

        DelegatingProvider executorProvider = (DelegatingProvider) clientInfoDecoratorFactor.executorProvider;
        InjectProvider executorDelegate = executorProvider.delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }

        Executor executor = (Executor) executorDelegate.get();

        ClientInfoRequestDecorator decorator = new ClientInfoRequestDecorator(module, configLoader, executor);

        return decorator;
    }
}
