/*
 * Finishes a sign-in once a completion signal arrives. It stores the account record and writes a
 * sign-in timestamp for the account into the data store without waiting for that write. It posts a
 * FINISHED state event and a SignInEvent for the new identity, then queues a SignInRunnable on the
 * manager's executor. After that the signingIn flag picks one of two paths. When it is false, a
 * config fetch is started with a client-event callback. When it is true and a previous identity
 * exists, one client event is logged against that identity and a second is logged, blocking,
 * against the foreground identity.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.account.identity.$AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import com.google.protobuf.Timestamp;

public final class SignInSuccessConsumer implements ResultConsumer {
    public final SignInManager signInManager;
    public final AccountIdentity identity;
    public final AccountStatus accountRecord;
    /**
     * Passed unchanged into both SignInStateEvent and SignInEvent.
     */
    public final Command context;
    /**
     * False takes the config-fetch path and returns before previousIdentity is read.
     */
    public final boolean signingIn;
    /**
     * May be null; then the signing-in path logs nothing.
     */
    public final AccountIdentity previousIdentity;

    public SignInSuccessConsumer(SignInManager signInManager, AccountIdentity identity, AccountStatus accountRecord, Command context, boolean signingIn, AccountIdentity previousIdentity) {
        this.signInManager = signInManager;
        this.identity = identity;
        this.accountRecord = accountRecord;
        this.context = context;
        this.signingIn = signingIn;
        this.previousIdentity = previousIdentity;
    }

    @Override
    public final void accept(Object input) {
        // Only the arrival of completion matters; the Void value itself is never read.
        Void ignored = (Void) input;
        // The account record is written to the status store before the timestamp update and before
        // any event is posted.
        SignInManager signInManager = this.signInManager;
        ((AccountStatusStore) signInManager.accountStoreInternal.get()).update(this.accountRecord);

        // Record the sign-in time for the account in the account data store
        Instant instant = Instant.now();
        // Seconds and nanoseconds of the same Instant are passed separately, so the stored
        // Timestamp keeps sub-second precision.
        Timestamp now = bdlo.a(instant.getEpochSecond(), instant.getNano());
        AccountDataStore accountDataStore = (AccountDataStore) signInManager.accountDataStore.get();
        AccountIdentity identity = this.identity;
        // Binds the account id and the sign-in time; the store applies it to whatever stored value
        // it is handed.
        Function function = new AccountTimestampUpdater((($AutoValue_AccountIdentity) identity).accountId, now);
        DataStoreWrapper store = accountDataStore.store;
        // Adapts the Function to the store's DataTransform type without changing what it does.
        DataTransform transform = given -> function.apply(given);
        bbgu runner = store.runner;
        DataUpdateTask updateTask = new DataUpdateTask(store, transform);
        Executor directExecutor = MoreExecutors.directExecutor();
        // The update runs on the direct executor; this method does not wait for the returned
        // future.
        ListenableFuture future = runner.a(updateTask, directExecutor);

        ResultHolder rh = new ResultHolder();
        long defaultState = TaskWrapper.DEFAULT_STATE;
        TraceThreadLocal threadState = TraceState.threadState;
        ThreadTraceState state = (ThreadTraceState) threadState.get();
        Trace current = state.currentTrace;
        // The current trace is reused unless it is null or NoopTrace, in which case a root trace
        // is created from this thread's state. The same rule is repeated before each callback
        // below.
        Trace ctx = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(ctx, rh);
        int transformFlag = 0;
        // The transform also uses the direct executor, so it runs on whichever thread completes
        // the store update.
        ListenableFuture af = Futures.transform(future, callback, directExecutor);

        SignInSink sink = new SignInSink();
        ErrorAwareConsumer defaultFailure = ConsumerConstants.DEFAULT_FAILURE;
        // SignInSink receives success and DEFAULT_FAILURE receives failure; neither result reaches
        // back into this method.
        FutureCallbackAdapter fca = new FutureCallbackAdapter(sink, null, defaultFailure);
        ThreadStateHolder psw = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot psw1 = psw.first;
        ThreadStateSlot psw2 = psw.second;
        ThreadTraceState state1 = (ThreadTraceState) threadState.get();
        Trace current1 = state1.currentTrace;
        Trace context1 = current1 == null || current1 == NoopTrace.INSTANCE ? RootTrace.createRoot(state1) : current1;
        Command context = this.context;
        TracedFutureCallback lt2 = new TracedFutureCallback(context1, fca);
        Futures.addCallback(af, lt2, directExecutor);

        EventBus eb = signInManager.eventBus;
        // FINISHED is posted with true and the command that drove the sign-in.
        SignInStateEvent sise = new SignInStateEvent(SignInState.FINISHED, true, context);
        Class siseClass = sise.getClass();
        Object key = EventBus.defaultKey;
        siseClass.getSimpleName();
        // Each event is broadcast first and then dispatched through a wrapped EventDispatcher.
        // Only the final boolean differs: false here, true for the SignInEvent below.
        eb.broadcast(sise);
        EmptyHolder queue = eb.holder;
        eb.dispatch(TaskWrapper.wrap(new EventDispatcher(eb, key, sise)), false);

        // Send notification of returned identity
        EventBus eb2 = signInManager.eventBus;
        // Carries the newly signed-in identity, not previousIdentity.
        SignInEvent se1 = new SignInEvent(identity, context);
        Class se1Class = se1.getClass();
        Object key1 = EventBus.defaultKey;
        se1Class.getSimpleName();
        eb2.broadcast(se1);
        EmptyHolder queue1 = eb2.holder;
        eb2.dispatch(TaskWrapper.wrap(new EventDispatcher(eb2, key1, se1)), true);

        boolean signingIn = this.signingIn;
        // Queued before the branch, so both paths schedule it.
        signInManager.executor.execute(TaskWrapper.wrap(new SignInRunnable(signInManager)));
        if (!signingIn) {
            ClientEventBuilder ceb = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite must come before each write to ceb.instance so the builder never changes
            // a message that was already handed out.
            ceb.copyOnWrite();
            ClientEvent ce11 = (ClientEvent) ceb.instance;
            // Setting type also sets bit 1 of bitField, marking that field as present; code pairs
            // with bit 2 below.
            ce11.type = 1;
            ce11.bitField |= 1;
            ListenableSupplier future1 = ((ConfigProvider) signInManager.experimentsSupplier.get()).create();
            ClientEventCallback k2 = new ClientEventCallback(signInManager, ceb);
            ((ConfigUpdateFuture) future1).postTransform = k2;
            ListenableFuture r = future1.fetch();
            SignInFallback aa = new SignInFallback();
            Executor directExecutor2 = MoreExecutors.directExecutor();
            ResultConsumer defaultSuccess = ConsumerConstants.DEFAULT_SUCCESS;
            // SignInFallback handles failure and DEFAULT_SUCCESS handles success.
            FutureCallbackAdapter fca2 = new FutureCallbackAdapter(defaultSuccess, null, aa);
            ThreadStateHolder psw3 = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot psw4 = psw3.first;
            ThreadStateSlot psw5 = psw3.second;
            ThreadTraceState state2 = (ThreadTraceState) TraceState.threadState.get();
            Trace current2 = state2.currentTrace;
            Trace context2 = current2 == null || current2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : current2;
            TracedFutureCallback lt3 = new TracedFutureCallback(context2, fca2);
            Futures.addCallback(r, lt3, directExecutor2);
            return;
        }

        AccountIdentity previousIdentity = this.previousIdentity;
        if (previousIdentity != null) {
            GeneratedMessageLite eventDefault = ClientEvent.DEFAULT_INSTANCE;
            ClientEventBuilder ceb = (ClientEventBuilder) eventDefault.createBuilder();
            ceb.copyOnWrite();
            ClientEvent ce = (ClientEvent) ceb.instance;
            ce.type = 4;
            ce.bitField |= 1;
            NetworkMonitor nm = signInManager.networkMonitor;
            // code and its presence bit are added only while the network monitor is not suspended;
            // otherwise the event carries only its type.
            if (!nm.isSuspended()) {
                ceb.copyOnWrite();

                ClientEvent ce2 = (ClientEvent) ceb.instance;
                ce2.code = 56;
                ce2.bitField |= 2;
            }
            GeneratedMessageLite envelopeDefault = ClientEnvelope.DEFAULT_INSTANCE;
            ClientEnvelopeBuilder cenb = (ClientEnvelopeBuilder) envelopeDefault.createBuilder();
            // The built event becomes the envelope's payload, and the envelope is tagged with kind
            // 23.
            ClientEvent ce3 = (ClientEvent) ceb.build();
            cenb.copyOnWrite();
            ClientEnvelope ce4 = (ClientEnvelope) cenb.instance;
            ce3.getClass();
            ce4.payload = ce3;
            ce4.kind = 23;
            ClientEnvelope ce5 = (ClientEnvelope) cenb.build();
            DelegatingProvider loggerHolder = (DelegatingProvider) signInManager.loggerHolder;
            InjectProvider loggerHolder1 = loggerHolder.delegate;
            // Throws before any logging if the logger provider was never set.
            if (loggerHolder1 == null) {
                throw new IllegalStateException();
            }
            ((NetDataEventLogger) loggerHolder1.get()).logClientEvent(ce5, previousIdentity);

            // A second event is built from fresh builders. isSuspended is checked again, so its
            // code can differ from the first event's.
            ClientEventBuilder ceb2 = (ClientEventBuilder) eventDefault.createBuilder();
            ceb2.copyOnWrite();
            ClientEvent ce6 = (ClientEvent) ceb2.instance;
            ce6.type = 4;
            ce6.bitField |= 1;
            if (!nm.isSuspended()) {
                ceb2.copyOnWrite();

                ClientEvent ce7 = (ClientEvent) ceb2.instance;
                ce7.code = 56;
                ce7.bitField |= 2;
            }
            ClientEnvelopeBuilder cenb2 = (ClientEnvelopeBuilder) envelopeDefault.createBuilder();
            ClientEvent ce8 = (ClientEvent) ceb2.build();
            cenb2.copyOnWrite();
            ClientEnvelope ce9 = (ClientEnvelope) cenb2.instance;
            ce8.getClass();
            ce9.payload = ce8;
            ce9.kind = 23;
            ClientEnvelope envelope2 = (ClientEnvelope) cenb2.build();
            // Identity comes from the foreground notification provider, not from this.identity or
            // previousIdentity.
            Identity ife = ((IdentityProvider) signInManager.foregroundNotificationProvider.get()).getIdentity();
            VisitorDataStore visitorDataStore = signInManager.visitorDataStore;
            // The key pairs that identity's visitor data with its incognito flag.
            IdentityKey identityKey = new IdentityKey(visitorDataStore.getVisitorData(ife), ife.isIncognito());

            InjectProvider loggerProvider = loggerHolder.delegate;
            if (loggerProvider == null) {
                throw new IllegalStateException();
            }
            NetDataEventLogger netDataEventLogger = (NetDataEventLogger) loggerProvider.get();
            TimeSource clock = signInManager.clock;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Current time truncated to whole hours
            long hours = clock.currentInstant().toEpochMilli() / 3600000L;
            // Unlike the first event, this one is logged through the blocking call with the
            // hour-truncated time and the identity key.
            netDataEventLogger.logClientEventBlocking(envelope2, ife, TimeUnit.HOURS.toMillis(hours), identityKey);
        }
    }
}
