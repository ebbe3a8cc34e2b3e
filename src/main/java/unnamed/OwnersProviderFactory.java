/*
 * Builds a new aagt on each get() through an aagj builder. The builder gets the application
 * context and an ExecutorService from a delegating provider, and missing executors are filled in
 * with defaults. The resolved executor b and a lambda holding the builder are then passed to aagt.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class OwnersProviderFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider executorHolderProvider;

    public OwnersProviderFactory(InjectProvider contextProvider, InjectProvider executorHolderProvider) {

        this.contextProvider = contextProvider;
        this.executorHolderProvider = executorHolderProvider;
    }

    @Override
    public final Object get() {

        final Context context = ((bufy) contextProvider).a.a;
        final InjectProvider executorDelegate = ((DelegatingProvider) executorHolderProvider).delegate;
        if (executorDelegate == null) {

            // An unassigned executor delegate throws IllegalStateException before any builder is
            // created.
            throw new IllegalStateException();
        }

        final ExecutorService executorService = (ExecutorService) executorDelegate.get();

        final aagj builder = new aagj();
        builder.a = context.getApplicationContext();
        builder.b = executorService;
        // getClass() throws NullPointerException if getApplicationContext() returned null.
        builder.a.getClass();
        // When no executor was injected, b falls back to c. If c is also null, b becomes a new
        // cached thread pool built with the ThreadFactory taken from f.
        if (builder.b == null) {
            final ExecutorService executorService2 = builder.c;
            if (executorService2 == null) {

                builder.b = Executors.newCachedThreadPool((ThreadFactory) builder.f.get());
            }
            else {
                builder.b = executorService2;
            }
        }
        // c is always set by this point: a single-thread scheduled executor is created when it is
        // missing. This happens after b is resolved, so b never takes this new executor.
        if (builder.c == null) {

            builder.c = Executors.newSingleThreadScheduledExecutor((ThreadFactory) builder.f.get());
        }
        return new aagt(builder.b, new GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1(builder));
    }
}
