/*
 * Injection provider that assembles a GlideUriImageLoader. It resolves the context and the
 * executor from two providers and passes the other four providers through unresolved. Every get
 * call builds a new loader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class GlideImageLoaderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider optionsProvider;
    private final InjectProvider secondProvider;
    private final InjectProvider thirdProvider;
    private final InjectProvider flagsProvider;

    public GlideImageLoaderFactory(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider optionsProvider, InjectProvider secondProvider, InjectProvider thirdProvider, InjectProvider flagsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.optionsProvider = optionsProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
        // A DelegatingProvider without a delegate cannot supply the executor, so get fails with
        // IllegalStateException instead of building a loader with no executor.
        if (delegate != null) {
            return new GlideUriImageLoader(context, (Executor) delegate.get(), this.optionsProvider, this.secondProvider, this.thirdProvider, this.flagsProvider);
        } else {
            throw new IllegalStateException();
        }
    }
}
