/*
 * Builds a new AsyncFirebaseInitializer on each get from three inputs: a context reached through
 * the contextProvider's fields, a ConfigSource and an Executor, the last two taken from the
 * delegates of DelegatingProvider holders.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AsyncFirebaseInitializerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsHolder;
    private final InjectProvider executorHolder;

    public AsyncFirebaseInitializerFactory(InjectProvider contextProvider, InjectProvider settingsHolder, InjectProvider executorHolder) {
        this.contextProvider = contextProvider;
        this.settingsHolder = settingsHolder;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // Both holders must already have their delegate set. If either is still null, get throws
        // IllegalStateException instead of building an initializer.
        InjectProvider settingsProvider = ((DelegatingProvider)this.settingsHolder).delegate;
        if (settingsProvider != null) {
            ConfigSource configSnapshot = (ConfigSource)settingsProvider.get();
            InjectProvider executorProvider = ((DelegatingProvider)this.executorHolder).delegate;
            if (executorProvider != null) {
                Executor executor = (Executor)executorProvider.get();
                return new AsyncFirebaseInitializer(context, configSnapshot, executor);
            }
        }
        throw new IllegalStateException();
    }
}
