/*
 * Creates a new AccountDatabaseImpl on every get() call. The context comes from the fields of its
 * holder, and the executor from the bound delegate, which must be set or IllegalStateException is
 * thrown. The logger provider is passed along unresolved, so the logger is fetched only when the
 * database later needs it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AccountDatabaseProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider loggerProvider;

    public AccountDatabaseProvider(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider loggerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider executorSupplier = ((DelegatingProvider)this.executorProvider).delegate;
        if (executorSupplier == null) {
            throw new IllegalStateException();
        }
        Executor executorProvider = (Executor) executorSupplier.get();
        InjectProvider loggerProvider = this.loggerProvider;
        return new AccountDatabaseImpl(context, executorProvider, loggerProvider);
    }
}
