/*
 * Builds a MediaTransferReceiverController on each get call. The executor is reached through a
 * delegate that throws IllegalStateException if unbound, and the settings provider is wrapped as a
 * lazy so settings are created only when the controller asks for them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class MediaTransferReceiverControllerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider cxClientProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider settingsProvider;

    public MediaTransferReceiverControllerFactory(InjectProvider contextProvider, InjectProvider flagsProvider,
                                                  InjectProvider cxClientProvider, InjectProvider executorProvider,
                                                  InjectProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
        this.cxClientProvider = cxClientProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        bufy contextHolder = (bufy) this.contextProvider;
        bufw holder = contextHolder.a;
        Context context = holder.a;

        EmptyFlagList flags = (EmptyFlagList) this.flagsProvider.get();

        CxClient receiverProvider = ((CxClientProvider) this.cxClientProvider).get();

        DelegatingProvider executorDelegate = (DelegatingProvider) this.executorProvider;
        InjectProvider executorRef = executorDelegate.delegate;
        if (executorRef == null) {
            throw new IllegalStateException();
        }

        Executor executor = (Executor) executorRef.get();

        // Wrapping as a lazy defers creating the settings object until its first get.
        Lazy lazySettings = ScopedProvider.lazy(this.settingsProvider);
        return new MediaTransferReceiverController(context, flags, receiverProvider, executor, lazySettings);
    }
}
