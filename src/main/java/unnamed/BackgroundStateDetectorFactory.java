/*
 * Provider that builds a new BackgroundStateDetector from three injected providers on each get
 * call. The context is read directly from the context provider's fields. The flag buffer and the
 * executor come from the delegates of two DelegatingProviders.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BackgroundStateDetectorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider executorProvider;

    public BackgroundStateDetectorFactory(InjectProvider contextProvider, InjectProvider flagsProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be the application-context provider (bufy) and the others
        // DelegateProviders, or the casts throw ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
        // If either DelegatingProvider has no delegate set, get throws IllegalStateException
        // instead of building a detector.
        if (flagsDelegate != null) {
            FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
            if (executorDelegate != null) {
                Executor executor = (Executor) executorDelegate.get();
                return new BackgroundStateDetector(context, flags, executor);
            }
        }
        throw new IllegalStateException();
    }
}
