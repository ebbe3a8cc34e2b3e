package unnamed;

import android.content.Context;

/**
 * Builds a new CrashStateHolder on every get(); nothing is cached here.
 */
public final class CrashStateHolderFactory implements ObjectFactory {
    private final DependencyProvider contextProvider;
    private final DependencyProvider settingsProvider;
    private final DependencyProvider providerProvider;

    public CrashStateHolderFactory(DependencyProvider contextProvider, DependencyProvider settingsProvider, DependencyProvider providerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be an AppComponent, because its context is read directly rather
        // than through get().
        Context context = ((AppComponent) this.contextProvider).appModule.context;
        Clock3 settings = (Clock3) this.settingsProvider.get();
        // The third provider is passed on as is and is not resolved here.
        return new CrashStateHolder(context, settings, this.providerProvider);
    }
}
