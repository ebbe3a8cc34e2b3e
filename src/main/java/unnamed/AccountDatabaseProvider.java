package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Creates a separate AccountDatabaseImpl, with its own `ready` gate, on every get(). The logger
 * provider is passed unresolved.
 */
public final class AccountDatabaseProvider implements Provider2 {
    private final ValueProvider contextProvider;
    private final ValueProvider executorProvider;
    private final ValueProvider loggerProvider;

    public AccountDatabaseProvider(ValueProvider contextProvider, ValueProvider executorProvider, ValueProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextFactory)this.contextProvider).delegate.context;
        ValueProvider executorSupplier = ((DelegatingProvider)this.executorProvider).delegate;
        // An unbound executor delegate fails here with IllegalStateException before the database
        // is built.
        if (executorSupplier == null) {
            throw new IllegalStateException();
        }
        Executor executorProvider = (Executor) executorSupplier.get();
        ValueProvider loggerProvider = this.loggerProvider;
        return new AccountDatabaseImpl(context, executorProvider, loggerProvider);
    }
}
