/*
 * Builds the account section list for the device accounts in one blocking pass and returns it as
 * an already-completed future. It reads the accounts and orders them, either by stored per-account
 * data (through AccountDataLookup and CompletedFutureMapCallable) or by a name comparator. It then
 * either returns a local-only list, or sends one account-list request per account and waits on
 * each through a PendingAccountRequest. Responses are merged into a SectionListResult, and
 * responses that report pending accounts take precedence. Identities that have a delegation
 * context but whose ids no longer appear among the returned endpoints are registered again.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableMap;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import android.accounts.Account;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Holds no mutable state, so every get() call fetches the accounts again and sends new requests.
 * The identity may be null, in which case every account is requested under a primordial identity.
 */
public final class AccountSectionListTask implements AsyncSupplier {
    public final AccountServiceRequestAggregator aggregator;
    public final AccountIdentity identity;

    public AccountSectionListTask(AccountServiceRequestAggregator aggregator, AccountIdentity identity) {
        this.aggregator = aggregator;
        this.identity = identity;
    }

    @Override
    public final ListenableFuture get() {
        // Every step runs on the calling thread and blocks on futures. A checked exception that
        // escapes any step reaches the outer catch and is rethrown unchecked, so callers see it
        // thrown from get() rather than as a failed future.
        try {
            AccountServiceRequestAggregator aggregator = this.aggregator;
            AccountSource accountSettings = aggregator.accountSettings;
            Account[] accounts;
            try {
                accounts = accountSettings.getAccounts();
            } catch (RemoteException | AccountLookupException | AccountServiceException e) {
                // A failed account lookup degrades to no accounts, which yields an empty list
                // rather than an error.
                accounts = new Account[0];
            }
            List requests = new ArrayList<>();
            // The block is labeled so that the data-based ordering can skip the fallback name sort
            // with a break.
            sorting: {
                try {
                    FlagConfig flagConfig = aggregator.accountLoader;
                    if (flagConfig.offset + 80 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    ConfigProvider configProvider = flagConfig.config;
                    if (configProvider != null) {
                        ExperimentConfig flags = configProvider.current().featureFlags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45876874L);
                        // Only a boolean-typed flag set to true selects ordering by stored data. A
                        // missing flag, another value type or false falls through to the name
                        // sort.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            int length = accounts.length;
                            ListenableFuture future;
                            // With zero or one account no ordering is needed, so no storage reads
                            // are started and the comparator gets an empty map.
                            if (length <= 1) {
                                ImmutableMap empty = ArrayReadOnlyMap.EMPTY;
                                future = Futures.immediateFuture(empty);
                            } else {
                                Map map = new LinkedHashMap<>();
                                for (int index = 0; index < length; index++) {
                                    String name = accounts[index].name;
                                    AccountStorage accountStorage = aggregator.accountStorage;
                                    // computeIfAbsent creates one lookup future per distinct name,
                                    // and a repeated name reuses the first future. The
                                    // LinkedHashMap keeps first-seen order.
                                    Map$_EL.computeIfAbsent(map, name, new AccountDataLookup(accountStorage));
                                }
                                ImmutableList futures = ImmutableList.copyOf(map.values());
                                // With allMustSucceed set to true, one failed lookup fails the
                                // combined future. future.get then throws ExecutionException, and
                                // the catch below logs it and leaves the accounts in their fetched
                                // order.
                                FutureCombiner combiner = new FutureCombiner(true, futures);
                                // The callable runs only after all the futures have finished,
                                // which is why CompletedFutureMapCallable can require each one to
                                // be done.
                                CompletedFutureMapCallable callable = new CompletedFutureMapCallable(map);
                                DirectExecutor executor = DirectExecutor.INSTANCE;
                                long timestamp = TaskWrapper.baseTime;
                                TraceState state = (TraceState) TraceRegistry.current.get();
                                TraceSpan trace = state.currentSpan;
                                TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : trace;
                                CallableFuture tracedCallable = new CallableFuture(activeTrace, callable);
                                future = new CombinedCallableFuture(combiner.futures, combiner.allMustSucceed, executor, tracedCallable);
                            }
                            // Blocks the calling thread until every lookup has finished.
                            ImmutableMap order = (ImmutableMap) future.get();
                            AccountOrder defaultOrder = AccountOrdering.DEFAULT_ORDER;
                            // The sorted copy replaces the array only if sorting succeeds. Stream
                            // sorting is stable, so accounts the comparator treats as equal keep
                            // their fetched order.
                            accounts = (Account[]) DesugarArrays.stream(accounts).sorted(new AccountOrderComparator(order))
                                    .toArray(new AccountArrayFactory());
                            break sorting;
                        }
                    }
                    AccountOrder defaultOrder = AccountOrdering.DEFAULT_ORDER;
                    AccountNameOrder nameOrder = AccountNameOrder.INSTANCE;
                    try {
                        // The comparator cannot throw checked exceptions, so it wraps them in
                        // TunnelException. The handler below restores them as ExecutionException
                        // or InterruptedException.
                        accounts = (Account[]) DesugarArrays.stream(accounts).sorted(new AccountNameComparator(aggregator, nameOrder))
                                .toArray(new AccountArrayAllocator());
                    } catch (TunnelException tunnelException) {
                        // Unwrap the checked exceptions tunnelled out of the comparator.
                        Class[] causeTypes = {ExecutionException.class, InterruptedException.class};
                        // Checks that neither listed type is a RuntimeException. Both are checked
                        // exception types, so this loop never throws.
                        for (int index = 0; index < 2; index++) {
                            Class<RuntimeException> runtimeType = RuntimeException.class;
                            Class causeType = causeTypes[index];
                            if (runtimeType.isAssignableFrom(causeType)) {
                                String message = Strings.lenientFormat("The cause of a TunnelException can never be a RuntimeException, but %s argument was %s",
                                        "rethrow", causeType);
                                throw new IllegalArgumentException(message);
                            }
                        }
                        Exception cause = tunnelException.getCause();
                        int mode = TunnelExceptionConstants.mode;
                        if (ExecutionException.class.isInstance(cause)) {
                            throw ExecutionException.class.cast(cause);
                        }
                        Class<InterruptedException> interruptedType = InterruptedException.class;
                        Exception interruptedCause = tunnelException.getCause();
                        if (interruptedType.isInstance(interruptedCause)) {
                            throw InterruptedException.class.cast(interruptedCause);
                        }
                        Exception otherCause = tunnelException.getCause();
                        // A cause of any other type is reported as a ClassCastException carrying
                        // that cause. It is unchecked, so the catch below does not log it, and it
                        // escapes get().
                        String message = String.format("rethrow(%s, %s) doesn't match underlying exception",
                                ExecutionException.class, InterruptedException.class);
                        ClassCastException exception = new ClassCastException(message);
                        exception.initCause(otherCause);
                        throw exception;
                    }
                } catch (ExecutionException | InterruptedException e) {
                    // Sorting failures are logged, not propagated, and accounts keeps the order it
                    // had before the failed sort.
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.logApi(), "Error while sorting accounts",
                            "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator",
                            "getSectionListInternal", '\u00e6', "AccountServiceRequestAggregator.java", e);
                }
            }
            // When the aggregator's eventLogger reports that it is not enabled, no requests are
            // sent. The accounts are mapped straight to items and returned through
            // AccountListResponseMapper with an empty response list.
            if (!aggregator.eventLogger.isEnabled()) {
                ImmutableList accountList;
                if (accounts.length == 0) {
                    accountList = RegularImmutableList.EMPTY;
                } else {
                    // The immutable list is built from a copy of the array. A null account throws
                    // NullPointerException with a message that names its index.
                    Object[] elements = (Object[]) accounts.clone();
                    int length = elements.length;
                    for (int index = 0; index < length; index++) {
                        if (elements[index] == null) {
                            String message = StringConcat.concatInt(index, "at index ");
                            throw new NullPointerException(message);
                        }
                    }
                    accountList = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
                }
                ImmutableList items = (ImmutableList) Collection$_EL.stream(accountList).map(new AccountItemMapper())
                        .collect(ReadOnlyCollectors.TO_LIST);
                ArrayList responses = new ArrayList<>();
                ResponseBundle bundle = new ResponseBundle(items);
                AccountListResponse response = new AccountListResponse(responses, bundle);
                ListenableFuture future = Futures.immediateFuture(response);
                AccountListResponseMapper mapper = new AccountListResponseMapper();
                DirectExecutor executor = DirectExecutor.INSTANCE;
                long timestamp = TaskWrapper.baseTime;
                TraceState state = (TraceState) TraceRegistry.current.get();
                Trace trace = state.trace;
                // As in the ordering step, a missing or no-op trace is replaced by a new root
                // span.
                TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : trace;
                ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(activeTrace, mapper);
                ListenableFuture transformed = Futures.transform(future, tracedFunction, executor);
                return transformed;
            }
            int length = accounts.length;
            // One request is sent per account. An account whose token is neither successful,
            // recoverable nor worth retrying gets no request, so it gets neither an entry nor an
            // error in the result.
            for (int index = 0; index < length; index++) {
                AccountIdentity requestIdentity = this.identity;
                Account account = accounts[index];
                ServiceFuture future = new ServiceFuture();
                boolean useCurrentIdentity;
                // The caller's identity is used only for its own account (gaia id equal to the
                // account name) and only when it is not restricted. Every other account is
                // requested under a generated primordial identity.
                if (requestIdentity != null && requestIdentity.getGaiaId().equals(account.name)
                        && !IdentityUtil2.isRestricted(requestIdentity)) {
                    FlagConfig flagConfig = aggregator.accountLoader;
                    if (flagConfig.offset + 66 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    ConfigProvider configProvider = flagConfig.config;
                    if (configProvider != null) {
                        ExperimentConfig flags = configProvider.current().featureFlags;
                        if (flags == null) {
                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45835405L);
                        // When the flag is on and the caller's identity has the griffin policy,
                        // the flag still overrides that identity. With no config provider, the
                        // caller's identity stays in use.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && requestIdentity.isGriffinPolicy()) {
                            useCurrentIdentity = false;
                        } else {
                            useCurrentIdentity = true;
                        }
                    } else {
                        useCurrentIdentity = true;
                    }
                } else {
                    useCurrentIdentity = false;
                }
                String name = account.name;
                String nameText = String.valueOf(name);
                // For an account named x, the primordial identity has id and key PRIMORDIAL-x. It
                // is built for every account but used only when useCurrentIdentity is false.
                String primordialKey = "PRIMORDIAL-".concat(String.valueOf(name));
                String primordialId = "PRIMORDIAL-".concat(nameText);
                AccountIdentity primordialIdentity = new AutoValue_AccountIdentity(primordialId, name, "", false, false, false,
                        primordialKey, false, false, false, 2, "NO_DELEGATION_CONTEXT");
                if (true != useCurrentIdentity) {
                    requestIdentity = primordialIdentity;
                }
                // The token is fetched synchronously, for whichever identity will send the
                // request.
                OAuthToken token = aggregator.tokenProviderSupplier.getOAuthTokenProvider(requestIdentity).getToken(requestIdentity);
                if (token.isSuccessful() || token.isRecoverable() || token.shouldRetry()) {
                    IdentityProvider identityProvider = aggregator.identityProvider;
                    Identity currentIdentity = identityProvider.getIdentity() == null ? Identities.PSEUDONYMOUS : identityProvider.getIdentity();
                    AccountListService accountStore = aggregator.accountStore;
                    String accountName = account.name;
                    // The request type is 3 when the request is sent as the caller's own identity
                    // and 5 when it is sent as a primordial identity.
                    int requestType = useCurrentIdentity ? 3 : 5;
                    RequestContext requestContext = accountStore.requestContext;
                    boolean strictMode = accountStore.strictMode;
                    AccountListRequest request = new AccountListRequest(requestContext, currentIdentity, requestIdentity,
                            accountName, requestType, null, strictMode);
                    AccountListRequester requester = accountStore.requester;
                    ResponseConverter converter = ResponseConverters.ACCOUNT_LIST;
                    AccountListResponseListener listener = new AccountListResponseListener(requester, converter, future);
                    RequestRunner runner = requester.runner;
                    FlagConfig runnerFlags = runner.flags;
                    int sequence = runnerFlags.sequence + 8;
                    ArrayReadOnlySet emptySet = ArrayReadOnlySet.EMPTY;
                    if (sequence >= 0) {
                        FlagRuntime.instance.refresh();
                    }
                    FlagRuntime.check();
                    ConfigProvider runnerConfig = runnerFlags.config;
                    // The timeout comes from the runner's request config, or is 0 when the runner
                    // has no config provider.
                    long timeout = runnerConfig == null ? 0L : RequestTimeouts.toMillis(runnerConfig.current().requestConfig());
                    RequestErrorHandler errorHandler = requester.errorHandler;
                    RequestCallback callback = requester.callback;
                    MessageLite responsePrototype = requester.responsePrototype;
                    RequestQueue queue = requester.queue;
                    ExperimentConfig experiments = runner.experiments;
                    RequestOptionsBuilder optionsBuilder = RequestOptions.withTimeout(timeout);
                    ExperimentOptions experimentOptions = new ExperimentOptions(experiments);
                    ((RequestOptionsBuilderImpl) optionsBuilder).deadline = experimentOptions;
                    // The request is queued, not awaited. The listener completes the ServiceFuture
                    // that the merge loop below waits on.
                    queue.add(runner.createRequest(request, responsePrototype, listener, callback, errorHandler, emptySet,
                            optionsBuilder.build(), true));
                    // Requests are recorded in sorted account order, and the merge loop reads them
                    // in that order.
                    requests.add(new PendingAccountRequest(account, useCurrentIdentity, requestIdentity, future));
                }
            }
            List responses = new ArrayList<>();
            List entries = new ArrayList<>();
            List extras = new ArrayList<>();
            Map identitiesByLabel = new LinkedHashMap<>();
            int size = requests.size();
            boolean foundPending = false;
            SectionSettings settings = null;
            SectionHeader header = null;
            // Waits on each response in turn. For example, with accounts A, B and C where only B's
            // response has pending accounts, A's data is added, then cleared when B arrives, and C
            // is skipped, which leaves only B's data.
            for (int index = 0; index < size; index++) {
                PendingAccountRequest pending = (PendingAccountRequest) requests.get(index);
                try {
                    ResponseParser response = (ResponseParser) pending.responseFuture.get();
                    // Once a response with pending accounts appears, earlier results are dropped
                    // and only such responses are kept.
                    if (foundPending) {
                        if (!AccountServiceRequestAggregator.hasPendingAccounts(response)) {
                            continue;
                        }
                    } else if (AccountServiceRequestAggregator.hasPendingAccounts(response)) {
                        responses.clear();
                        entries.clear();
                        identitiesByLabel.clear();
                        extras.clear();
                        foundPending = true;
                    }
                    responses.add(response);
                    ResponseBundle bundle = response.getBundle();
                    if (bundle != null) {
                        // Settings come from the last kept bundle that has them. The header is
                        // taken only from a bundle that also has settings.
                        if (bundle.getSettings() != null) {
                            settings = bundle.getSettings();
                            if (bundle.getHeader() != null) {
                                header = bundle.getHeader();
                            }
                        }
                        entries.addAll(bundle.getEntries());
                        // Extras are kept only from requests sent as the caller's own identity,
                        // while entries come from every kept response.
                        if (pending.usesCurrentIdentity) {
                            extras.addAll(bundle.getExtras());
                        }
                    }
                    // Each label maps to the identity that fetched it. A label returned for two
                    // accounts ends up mapped to the later account's identity.
                    for (String label : (List<String>) response.collectAllLabels()) {
                        identitiesByLabel.put(label, pending.accountIdentity);
                    }
                    String name = pending.account.name;
                    ListenableFuture nullFuture = Futures.immediateFuture(null);
                } catch (ExecutionException | InterruptedException e) {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.logApi(), "Error while fetching account list response",
                            "com/google/android/libraries/youtube/account/identity/AccountServiceRequestAggregator",
                            "getSectionListInternal", '\u0155', "AccountServiceRequestAggregator.java", e);
                    // A failed request becomes an error entry for its account instead of failing
                    // the whole list. The intent of a TransientException, when present, is carried
                    // into the error info.
                    Throwable cause = e.getCause();
                    String name = pending.account.name;
                    AccountErrorEntry errorEntry;
                    if (cause instanceof TransientException) {
                        Intent intent = ((TransientException) cause).intent;
                        AccountErrorInfo errorInfo = intent == null ? new AccountErrorInfo(null, cause) : new AccountErrorInfo(intent, cause);
                        int level = ArgumentChecks.level;
                        // A null or empty account name throws IllegalArgumentException from inside
                        // this handler, and it escapes get().
                        if (name == null || name.isEmpty()) {
                            throw new IllegalArgumentException();
                        }
                        errorEntry = new AccountErrorEntry(name, errorInfo);
                    } else {
                        AccountErrorInfo errorInfo = new AccountErrorInfo(null, cause);
                        int level = ArgumentChecks.level;
                        if (name == null || name.isEmpty()) {
                            throw new IllegalArgumentException();
                        }
                        errorEntry = new AccountErrorEntry(name, errorInfo);
                    }
                    entries.add(errorEntry);
                }
            }
            FlagConfig flagConfig = aggregator.accountLoader;
            if (flagConfig.offset + 30 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ExperimentConfig experiments = flagConfig.experiments;
            if (experiments != null) {
                ClientFlagsConfig clientConfig;
                // With no cached config, the code blocks on the config stream's first value and
                // uses the default config if that value is null.
                if (experiments.cachedConfig == null) {
                    ConfigStream configStream = experiments.stream;
                    Object defaultConfig = ClientFlagsConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    configStream.subscribe(observer);
                    Object value = observer.awaitValue();
                    clientConfig = (ClientFlagsConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = experiments.cachedConfig;
                }
                ExperimentConfig flags = clientConfig.featureFlags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45661975L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    // This pass runs only when the flag is on, and it throws if called on the main
                    // thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("In application's main thread");
                    }
                    List endpoints = new ArrayList<>();
                    for (ResponseParser response : (List<ResponseParser>) responses) {
                        endpoints.addAll(response.getEndpoints());
                    }
                    // Collects the ids present in the kept responses: endpoints with a non-null
                    // presenter, mapped to their item ids.
                    Stream stream = Collection$_EL.stream(endpoints).filter(new HasNonNullPresenter()).map(new ItemsExtractor());
                    Collector collector = ReadOnlyCollectors.TO_LIST;
                    ImmutableList presentIds = (ImmutableList) stream.collect(collector);
                    List knownIds = (ImmutableList) Collection$_EL.stream(aggregator.accountMonitor.listIdentities(AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK))
                            .map(new IdentityToDataSyncId()).collect(collector);
                    List staleIdentities = new ArrayList<>();
                    int knownCount = knownIds.size();
                    for (int index = 0; index < knownCount; index++) {
                        String dataSyncId = (String) knownIds.get(index);
                        AccountIdentity identityByDataSyncId = (AccountIdentity) aggregator.identityManager.getIdentityByDataSyncId(dataSyncId,
                                AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK);
                        // An identity counts as stale when it resolves, has a delegation context
                        // other than NO_DELEGATION_CONTEXT, and its data sync id is absent from
                        // the responses. Identities without a context are never included.
                        if (identityByDataSyncId != null
                                && !"NO_DELEGATION_CONTEXT".equals(identityByDataSyncId.getDelegationContext())
                                && !presentIds.contains(dataSyncId)) {
                            staleIdentities.add(identityByDataSyncId);
                        }
                    }
                    // Registration happens only when at least one stale identity was found, and
                    // all of them are passed in a single call.
                    if (!staleIdentities.isEmpty()) {
                        ((AccountScope) aggregator.accountScope.get()).identityRegistry().register(staleIdentities, true);
                    }
                }
            }
            // The result is already complete, so the returned future is an immediate one.
            ResponseBundle bundle = new ResponseBundle(entries, extras, settings, header);
            SectionListResult result = new SectionListResult(responses, bundle, identitiesByLabel);
            return Futures.immediateFuture(result);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
