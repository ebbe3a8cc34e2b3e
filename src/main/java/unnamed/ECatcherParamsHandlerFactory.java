/*
 * Provider that builds an ECatcherParamsHandler on each get call, from an executor and an
 * HttpPingECatcherLog drawn from the injected providers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.concurrent.Executor;

public final class ECatcherParamsHandlerFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider logProvider;

    public ECatcherParamsHandlerFactory(InjectProvider executorProvider, InjectProvider logProvider) {
        this.executorProvider = executorProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // The executor provider must be a DelegatingProvider, or a ClassCastException is thrown.
        // An unset delegate throws IllegalStateException before the log provider is consulted.
        InjectProvider delegate = ((DelegatingProvider)this.executorProvider).delegate;
        if (delegate == null) throw new IllegalStateException();
        Executor executor = (Executor)delegate.get();
        return new ECatcherParamsHandler(executor, (HttpPingECatcherLog)this.logProvider.get());
    }
}
