/*
 * Groups the account-related services that AccountManagerProvider wires together and offers two
 * helpers over them. hasPendingAccounts scans a response's endpoints and reports whether any
 * account payload still lacks its minor flag after lazy filling. compareAccounts looks up a stored
 * timestamp for each of two accounts through the account storage session, blocking on both
 * lookups, and orders the accounts by those timestamps.
 */
package unnamed;

import dagger.Lazy;
import kotlin.coroutines.CoroutineContext;

import com.google.common.util.concurrent.Futures;

import android.accounts.Account;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Timestamp;

public final class AccountsHelper {
    public final ExecutorLoaderTask accountStore;
    public final AccountSettings accountSettings;
    public final OAuthTokenProviderSupplier tokenProviderSupplier;
    public final Executor ioExecutor;
    public final Executor callbackExecutor;
    public final AccountStorage accountStorage;
    public final IdentityProvider identityProvider;
    public final AccountLoader accountLoader;
    public final NetworkMonitor eventLogger;
    public final AccountQuery accountMonitor;
    public final ProfileStore identityManager;
    public final Lazy accountScope;

    public AccountsHelper(ExecutorLoaderTask accountStore, AccountSettings accountSettings,
                          OAuthTokenProviderSupplier tokenProviderSupplier, Executor ioExecutor, Executor callbackExecutor,
                          AccountStorage accountStorage, IdentityProvider identityProvider, AccountLoader accountLoader,
                          NetworkMonitor eventLogger, AccountQuery accountMonitor, ProfileStore identityManager,
                          Lazy accountScope) {
        // The first six dependencies are null-checked through getClass(). identityProvider,
        // accountLoader, eventLogger, accountMonitor, identityManager and accountScope may be
        // stored as null.
        accountStore.getClass();
        this.accountStore = accountStore;
        accountSettings.getClass();
        this.accountSettings = accountSettings;
        tokenProviderSupplier.getClass();
        this.tokenProviderSupplier = tokenProviderSupplier;
        ioExecutor.getClass();
        this.ioExecutor = ioExecutor;
        callbackExecutor.getClass();
        this.callbackExecutor = callbackExecutor;
        accountStorage.getClass();
        this.accountStorage = accountStorage;
        this.identityProvider = identityProvider;
        this.accountLoader = accountLoader;
        this.eventLogger = eventLogger;
        this.accountMonitor = accountMonitor;
        this.identityManager = identityManager;
        this.accountScope = accountScope;
    }

    /**
     * Each flag on a payload is filled on demand. If it is null, it is read from the persona
     * entries when those are non-empty, or from the account flags when there is no persona. The
     * result depends only on which flags stay null, not on their values. An endpoint with no
     * payload is skipped, and so is one whose isUnicornChild and hasGriffinPolicy both stay null.
     */
    public static boolean hasPendingAccounts(ResponseParser responseParser) {
        boolean hasPending = false;
        List<PayloadExtractor> accounts = responseParser.getEndpoints();
        for (PayloadExtractor account : accounts) {
            AccountInfo payload = account.payload;
            if (payload == null) continue;

            if (payload.isUnicornChild == null) {
                PersonaInfo identity = payload.identity;
                if (identity != null) {
                    // A persona with zero entries leaves the flag null; applyAccountFlags is tried
                    // only when the persona itself is null.
                    if (identity.entries.size() != 0) {
                        payload.readAccountEntries(payload.identity.entries);
                    }
                } else if (payload.account != null) {
                    payload.applyAccountFlags();
                }
            }

            Boolean isUnicornChild = payload.isUnicornChild;
            if (isUnicornChild != null) {
                isUnicornChild.booleanValue();
            } else {
                payload = account.payload;
                if (payload.hasGriffinPolicy == null) {
                    PersonaInfo identity = payload.identity;
                    if (identity != null) {
                        if (identity.entries.size() != 0) {
                            payload.readAccountEntries(payload.identity.entries);
                        }
                    } else if (payload.account != null) {
                        payload.applyAccountFlags();
                    }
                }

                Boolean hasGriffinPolicy = payload.hasGriffinPolicy;
                // Neither the child flag nor the Griffin flag is known, so this endpoint is not
                // checked for the minor flag.
                if (hasGriffinPolicy == null) continue;
                hasGriffinPolicy.booleanValue();
            }

            payload = account.payload;
            if (payload.isMinor == null) {
                PersonaInfo identity = payload.identity;
                if (identity != null) {
                    if (identity.entries.size() != 0) {
                        payload.readAccountEntries(payload.identity.entries);
                    }
                } else if (payload.account != null) {
                    payload.applyAccountFlags();
                }
            }

            Boolean isMinor = payload.isMinor;
            // The first endpoint that reaches this point with isMinor still null makes the result
            // true and stops the scan; an empty endpoint list returns false. Example: an endpoint
            // with isUnicornChild false, no persona and no account keeps isMinor null and yields
            // true.
            if (isMinor == null) {
                hasPending = true;
                break;
            }
            isMinor.booleanValue();
        }
        return hasPending;
    }

    /**
     * Each account's lookup runs SessionFunction over the storage session's coroutine context.
     * AccountKey for that account's name is then applied to the result under the current trace
     * span, or under a new root span when there is none or only the no-op span. get() blocks until
     * each lookup finishes, and the first lookup completes before the second starts.
     */
    public final Integer compareAccounts(Account account1, Account account2) {
        try {
            String name1 = account1.name;
            Function key = new AccountKey(name1);
            CoroutineContext holder = CoroutineBridge.dispatcherOverride;
            AccountSession session = accountStorage.data;
            SessionFunction sessionFunction = new SessionFunction(session, null);
            ListenableFuture future1 = CoroutineBridge.toListenableFuture(session.coroutineContext, sessionFunction);
            com.google.common.base.Function resultFunction1 = result -> key.apply(result);
            Executor directExecutor = MoreExecutors.directExecutor();
            long taskId1 = TaskWrapper.baseTime;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState tracer1 = (TraceState) configSupplier.get();
            TraceSpan span1 = tracer1.currentSpan;
            if (span1 == null || span1 == NoopTrace.INSTANCE) {
                span1 = RootTrace.createRoot(tracer1);
            }
            ContextPropagatingCallback callback1 = new ContextPropagatingCallback(span1, resultFunction1);
            ListenableFuture afterFuture1 = Futures.transform(future1, callback1, directExecutor);
            Optional timestamp1 = (Optional) afterFuture1.get();
            String name2 = account2.name;
            Function key2 = new AccountKey(name2);
            SessionFunction sessionFunction2 = new SessionFunction(session, null);
            ListenableFuture future2 = CoroutineBridge.toListenableFuture(session.coroutineContext, sessionFunction2);
            com.google.common.base.Function resultFunction2 = result -> key2.apply(result);
            TraceState tracer2 = (TraceState) configSupplier.get();
            TraceSpan span2 = tracer2.currentSpan;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                span2 = RootTrace.createRoot(tracer2);
            }
            ContextPropagatingCallback callback2 = new ContextPropagatingCallback(span2, resultFunction2);
            ListenableFuture afterFuture2 = Futures.transform(future2, callback2, directExecutor);
            Optional timestamp2 = (Optional) afterFuture2.get();

            // When both timestamps are present, TimestampComparator receives account2's timestamp
            // first and account1's second, so the order is reversed relative to the arguments.
            if (timestamp1.isPresent() && timestamp2.isPresent()) {
                Timestamp t1 = (Timestamp) timestamp2.get();
                Timestamp t2 = (Timestamp) timestamp1.get();
                return Integer.valueOf(TimestampComparator.compare(t1, t2));
            }
            // Both missing gives 0. Otherwise the account that has a timestamp sorts first: only
            // account2's present gives 1, only account1's present gives -1.
            if (timestamp1.isEmpty() && timestamp2.isEmpty()) {
                return 0;
            }
            return Integer.valueOf(true != timestamp2.isPresent() ? -1 : 1);
        } catch (Throwable e) {
            // Failures from either blocking get(), including ExecutionException and
            // InterruptedException, are rethrown as they are, neither wrapped nor declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
