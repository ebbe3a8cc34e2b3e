package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda0;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new ClientInfoRequestDecorator, and nothing is cached between calls. The
 * providers must be the concrete types cast to below, or get() throws ClassCastException.
 */
public final class ClientInfoDecoratorFactory implements bugp {
    private final bugu contextProvider;
    private final bugu preferencesProvider;
    private final bugu cacheProvider;
    private final bugu clientInfoProvider;
    private final bugu executorProvider;

    public ClientInfoDecoratorFactory(bugu contextProvider, bugu preferencesProvider,
                                      bugu cacheProvider, bugu clientInfoProvider,
                                      bugu executorProvider) {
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
        // A null source fails here with NullPointerException, not later inside a request.
        clientInfoSource.getClass();

        ClientInfoModule$$ExternalSyntheticLambda0 module = new ClientInfoModule$$ExternalSyntheticLambda0(clientInfoSource);

        ClientInfoDecoratorFactory clientInfoDecoratorFactor = this;
        bugn clientInfoProvider = (bugn) clientInfoDecoratorFactor.clientInfoProvider;
        bugu clientInfoDelegate = clientInfoProvider.a;
        // An unset delegate throws IllegalStateException before any decorator is made. The
        // executor check below does the same.
        if (clientInfoDelegate == null) {
            throw new IllegalStateException();
        }

        ConfigLoader configLoader = (ConfigLoader) clientInfoDelegate.get();

        bugn executorProvider = (bugn) clientInfoDecoratorFactor.executorProvider;
        bugu executorDelegate = executorProvider.a;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }

        Executor executor = (Executor) executorDelegate.get();

        ClientInfoRequestDecorator decorator = new ClientInfoRequestDecorator(module, configLoader, executor);

        return decorator;
    }
}
