package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new initializer on every call, so the once-only guard holds per instance and not across
 * callers.
 */
public final class AsyncFirebaseInitializerFactory implements BindingFactory {
    private final BindingProvider contextProvider;
    private final BindingProvider settingsHolder;
    private final BindingProvider executorHolder;

    public AsyncFirebaseInitializerFactory(BindingProvider contextProvider, BindingProvider settingsHolder, BindingProvider executorHolder) {
        this.contextProvider = contextProvider;
        this.settingsHolder = settingsHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        Context context = ((ModuleBinding)this.contextProvider).module.context;
        // Settings and executor both come through delegate bindings. If either delegate is null,
        // building ends in IllegalStateException.
        BindingProvider settingsProvider = ((DelegateBinding)this.settingsHolder).delegate;
        if (settingsProvider != null) {
            ConfigSnapshot configSnapshot = (ConfigSnapshot)settingsProvider.get();
            BindingProvider executorProvider = ((DelegateBinding)this.executorHolder).delegate;
            if (executorProvider != null) {
                Executor executor = (Executor)executorProvider.get();
                return new AsyncFirebaseInitializer(context, configSnapshot, executor);
            }
        }
        throw new IllegalStateException();
    }
}
