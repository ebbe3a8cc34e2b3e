package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Every get() builds a new GlideUriImageLoader. Only the context and the executor are resolved
 * here; the other providers are passed on unresolved.
 */
public final class GlideImageLoaderFactory implements Provider2 {
    private final BindingProvider contextProvider;
    private final BindingProvider executorProvider;
    private final BindingProvider optionsProvider;
    private final BindingProvider secondProvider;
    private final BindingProvider thirdProvider;
    private final BindingProvider flagsProvider;

    public GlideImageLoaderFactory(BindingProvider contextProvider, BindingProvider executorProvider, BindingProvider optionsProvider, BindingProvider secondProvider, BindingProvider thirdProvider, BindingProvider flagsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.optionsProvider = optionsProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ModuleProvider) this.contextProvider).module.context;
        BindingProvider delegate = ((DelegateProvider) this.executorProvider).delegate;
        // An unset executor delegate throws IllegalStateException instead of building a loader
        // without an executor.
        if (delegate != null) {
            return new GlideUriImageLoader(context, (Executor) delegate.get(), this.optionsProvider, this.secondProvider, this.thirdProvider, this.flagsProvider);
        } else {
            throw new IllegalStateException();
        }
    }
}
