/*
 * Builds a WebViewAuthControllerImpl on each get call from sixteen injected providers. get reads
 * the Context and the propagated AccountId, resolves the scheduler and one executor through
 * DelegatingProvider delegates, pulls the dispatcher, clock, other executors, config, client and
 * flag snapshots eagerly, and wraps the last four providers as dagger Lazy handles via
 * ScopedProvider.lazy instead of calling get on them. A missing AccountId or an unset delegate
 * stops construction with IllegalStateException.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class WebSessionProvider implements Provider2 {

    private final InjectProvider applicationProvider;
    private final InjectProvider accountHolderProvider;
    private final InjectProvider schedulerHolderProvider;
    /**
     * Read through DispatcherProvider.get, yielding a Dispatcher, while schedulerHolderProvider's
     * delegate supplies the Scheduler itself.
     */
    private final InjectProvider schedulerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorHolderProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider uiExecutorProvider;
    /**
     * Cast to NetworkConfigProvider; its result becomes the UiSystemsClientGlobalConfig argument.
     */
    private final InjectProvider networkConfigProvider;
    /**
     * Cast to ExecutorProvider, whose get result is used as an ExperimentFlagsHolder, not as an
     * Executor.
     */
    private final InjectProvider executorProvider;
    /**
     * Cast to WebviewClientProvider; yields the WebviewClient argument.
     */
    private final InjectProvider clientProvider;
    /**
     * Cast to FlagsProvider; yields the FlagsSnapshot argument.
     */
    private final InjectProvider flagsProvider;
    /**
     * This and the next three providers are never called in get; they reach the controller only as
     * Lazy wrappers.
     */
    private final InjectProvider loggerProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider tracerProvider;
    private final InjectProvider tokenProvider;

    public WebSessionProvider(final InjectProvider applicationProvider,
                              final InjectProvider accountHolderProvider,
                              final InjectProvider schedulerHolderProvider,
                              final InjectProvider schedulerProvider,
                              final InjectProvider clockProvider,
                              final InjectProvider executorHolderProvider,
                              final InjectProvider backgroundExecutorProvider,
                              final InjectProvider uiExecutorProvider,
                              final InjectProvider networkConfigProvider,
                              final InjectProvider executorProvider,
                              final InjectProvider clientProvider,
                              final InjectProvider flagsProvider,
                              final InjectProvider loggerProvider,
                              final InjectProvider cacheProvider,
                              final InjectProvider tracerProvider,
                              final InjectProvider tokenProvider) {

        this.applicationProvider = applicationProvider;
        this.accountHolderProvider = accountHolderProvider;
        this.schedulerHolderProvider = schedulerHolderProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.flagsProvider = flagsProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.tracerProvider = tracerProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {

        final Context context = ((bufy) applicationProvider).a.a;
        // The AccountId sits in an OptionalHolder2 inside an AccountHolder; a null value fails
        // here with a message listing the modules that provide one.
        final AccountId accountId = (AccountId) ((OptionalHolder2) ((AccountHolder) accountHolderProvider).holder).value;
        if (accountId == null) {
            throw new IllegalStateException(
                "Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
        }

        final InjectProvider schedulerDelegate = ((DelegatingProvider) schedulerHolderProvider).delegate;
        // Both delegates must be set. When the executor delegate is null, the scheduler,
        // dispatcher and clock have already been fetched, so their providers' get calls have run
        // before the final IllegalStateException.
        if (schedulerDelegate != null) {

            final Scheduler scheduler = (Scheduler) schedulerDelegate.get();
            final Dispatcher schedulerInstance = ((DispatcherProvider) schedulerProvider).get();
            final TimeSource clockInstance = (TimeSource) clockProvider.get();
            final InjectProvider executorDelegate = ((DelegatingProvider) executorHolderProvider).delegate;
            if (executorDelegate != null) {

                // The three executors are positional constructor arguments in the order delegate,
                // background provider, UI provider; reordering these lines swaps which executor
                // lands in each parameter.
                final Executor executor1 = (Executor) executorDelegate.get();
                final Executor executor2 = (Executor) backgroundExecutorProvider.get();
                final Executor executor3 = (Executor) uiExecutorProvider.get();
                final UiSystemsClientGlobalConfig config = ((NetworkConfigProvider) networkConfigProvider).get();
                final ExperimentFlagsHolder executorInstance = ((ExecutorProvider) executorProvider).get();
                final WebviewClient clientGlobalConfig = ((WebviewClientProvider) clientProvider).get();
                final FlagsSnapshot clientSparkeyStore = ((FlagsProvider) flagsProvider).get();

                // ScopedProvider.lazy is applied to each provider separately, so each Lazy wraps
                // exactly one of the four.
                final Lazy loggerLazy = ScopedProvider.lazy(loggerProvider);
                final Lazy cacheLazy = ScopedProvider.lazy(cacheProvider);
                final Lazy tracerLazy = ScopedProvider.lazy(tracerProvider);
                final Lazy tokenLazy = ScopedProvider.lazy(tokenProvider);

                return new WebViewAuthControllerImpl(
                    context,
                    accountId,
                    scheduler,
                    schedulerInstance,
                    clockInstance,
                    executor1,
                    executor2,
                    executor3,
                    config,
                    executorInstance,
                    clientGlobalConfig,
                    clientSparkeyStore,
                    loggerLazy,
                    cacheLazy,
                    tracerLazy,
                    tokenLazy);
            }
        }

        throw new IllegalStateException();
    }
}
