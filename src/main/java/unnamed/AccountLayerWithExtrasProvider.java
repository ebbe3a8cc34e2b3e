/*
 * Builds an object from an aabm builder on each get(), the same way AccountLayerProvider does. The
 * difference is that this builder also gets a fresh aaez in field b. Context, ExecutorService,
 * aabh and wga come from four providers, and the executor is resolved through a DelegatingProvider
 * whose delegate must be set before the call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AccountLayerWithExtrasProvider implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider executorHolderProvider;
    private final InjectProvider accountLayerProvider;
    private final InjectProvider vePrimitivesProvider;

    public AccountLayerWithExtrasProvider(InjectProvider contextProvider, InjectProvider executorHolderProvider, InjectProvider accountLayerProvider, InjectProvider vePrimitivesProvider) {

        this.contextProvider = contextProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.accountLayerProvider = accountLayerProvider;
        this.vePrimitivesProvider = vePrimitivesProvider;
    }

    @Override
    public final Object get() {

        // contextProvider must be a bufy, because the Context is read from its fields directly
        // instead of through get().
        final Context context = ((bufy) contextProvider).a.a;
        final InjectProvider executorDelegate = ((DelegatingProvider) executorHolderProvider).delegate;
        if (executorDelegate == null) {

            // IllegalStateException is thrown when the executor delegate is unassigned, before any
            // other provider's get() is called.
            throw new IllegalStateException();
        }

        final ExecutorService executorService = (ExecutorService) executorDelegate.get();

        final aabh accountLayer = (aabh) accountLayerProvider.get();
        final wga vePrimitives = (wga) vePrimitivesProvider.get();

        final aabm builder = new aabm();

        builder.d = new aado();
        builder.f = context.getApplicationContext();
        // A null accountLayer, executor or vePrimitives throws NullPointerException with the
        // value's name, so builder.l() only runs with all three set.
        if (accountLayer == null) {
            throw new NullPointerException("Null accountLayer");
        }
        builder.e = accountLayer;
        if (executorService == null) {
            throw new NullPointerException("Null backgroundExecutor");
        }
        builder.a = executorService;
        // The aaez value is the only setting that separates this result from
        // AccountLayerProvider's.
        builder.b = new aaez();
        if (vePrimitives == null) {
            throw new NullPointerException("Null vePrimitives");
        }
        builder.c = vePrimitives;
        return builder.l();
    }
}
