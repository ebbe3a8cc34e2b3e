/*
 * Builds one object from an aabm builder on each get() call. It reads a Context, an
 * ExecutorService, an aabh and a wga from four providers and puts them into the builder with a
 * fresh aado and the application context. It then returns builder.l(). The executor is reached
 * through a DelegatingProvider whose delegate must already be assigned when get() runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AccountLayerProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider executorHolderProvider;
    private final InjectProvider accountLayerProvider;
    private final InjectProvider vePrimitivesProvider;

    public AccountLayerProvider(InjectProvider contextProvider, InjectProvider executorHolderProvider, InjectProvider accountLayerProvider, InjectProvider vePrimitivesProvider) {

        this.contextProvider = contextProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.accountLayerProvider = accountLayerProvider;
        this.vePrimitivesProvider = vePrimitivesProvider;
    }

    @Override
    public final Object get() {

        // The Context is read from fields of the provider object rather than through get(), so
        // contextProvider must be a bufy or the cast throws ClassCastException.
        final Context context = ((bufy) contextProvider).a.a;
        final InjectProvider executorDelegate = ((DelegatingProvider) executorHolderProvider).delegate;
        if (executorDelegate == null) {

            // An unassigned delegate throws IllegalStateException before the account layer and
            // vePrimitives providers are queried.
            throw new IllegalStateException();
        }

        final ExecutorService executorService = (ExecutorService) executorDelegate.get();

        final aabh accountLayer = (aabh) accountLayerProvider.get();
        final wga vePrimitives = (wga) vePrimitivesProvider.get();

        final aabm builder = new aabm();

        builder.d = new aado();
        // The builder gets the application-wide Context, not the injected one.
        builder.f = context.getApplicationContext();
        // Each required value is null-checked just before assignment; a null throws
        // NullPointerException naming the value, and l() is never reached.
        if (accountLayer == null) {
            throw new NullPointerException("Null accountLayer");
        }
        builder.e = accountLayer;
        if (executorService == null) {
            throw new NullPointerException("Null backgroundExecutor");
        }
        builder.a = executorService;
        if (vePrimitives == null) {
            throw new NullPointerException("Null vePrimitives");
        }
        builder.c = vePrimitives;
        return builder.l();
    }
}
