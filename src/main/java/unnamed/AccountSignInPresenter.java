/*
 * Drives an account sign-in run for a SignInView. begin marks the run as started, reporting
 * STARTED once to the StatusListener, and then startRequest dismisses the view and loads an
 * AccountSnapshot on the I/O executor. The outcome is handed to a callback on the callback
 * executor through a weakly held PendingRequest. onModelChanged takes a chosen payload and either
 * sends or resolves a command on the CommandHandlerDispatcher, or passes the payload to the
 * SignInRequester. cancelPending detaches the identity subscription's callback and reports
 * CANCELLED once; the hosting dialog also reads the inProgress flag it clears when saving state.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;

public class AccountSignInPresenter implements SignInListener {
    /**
     * Dismissed at the start of every startRequest call.
     */
    public final SignInView host;
    private final Activity activity;
    private final AccountHelper accountHelper;
    private final AccountComponent executors;
    private final IdentityProvider identityProvider;
    private final SignInRequester requester;
    private final SignInFetcher fetcher;
    public final IdentityQueueFactory eventRegistry;
    private final StatusListener listener;
    /**
     * Optional command; when non-null it replaces the metadata's own command in every
     * onModelChanged path that uses metadata.
     */
    private final Command endpointOverride;
    private final CommandHandlerDispatcher endpointResolver;
    /**
     * True from begin until cancelPending; it gates the status reports so STARTED and CANCELLED
     * each go out once per run. It may arrive already true from saved state, in which case begin
     * reports nothing.
     */
    public boolean inProgress;
    private final ClickTracker clickTracker;
    /**
     * Holds the latest PendingRequest strongly, while the future callback keeps only a
     * WeakReference. Once a later startRequest replaces this field, the older request can be
     * garbage-collected before its result arrives.
     */
    public ResponseListener2 pendingRequest;
    /**
     * Identity queue created in the constructor with a SignInIdentityCallback; startRequest,
     * cancelPending and the dialog's onDestroyView null its callback field through a CallbackQueue
     * cast.
     */
    public IdentitySyncQueue subscription;

    /**
     * Stores the collaborators and builds two derived objects: a SignInFetcher from the requester,
     * accounts loader, identity provider and override, which only onClicked uses, and the identity
     * subscription with an empty map.
     */
    public AccountSignInPresenter(SignInView host, Activity activity, AccountHelper accountHelper, ExecutorLoaderTask signInAccountsLoader, AccountComponent executors, IdentityProvider identityProvider, SignInRequester requester, IdentityQueueFactory eventRegistry, StatusListener listener, Command endpointOverride, CommandHandlerDispatcher endpointResolver, boolean inProgress, ClickTracker clickTracker) {
        this.host = host;
        this.activity = activity;
        this.accountHelper = accountHelper;
        this.executors = executors;
        this.identityProvider = identityProvider;
        this.requester = requester;
        this.eventRegistry = eventRegistry;
        this.listener = listener;
        this.endpointOverride = endpointOverride;
        this.endpointResolver = endpointResolver;
        this.inProgress = inProgress;
        this.clickTracker = clickTracker;
        this.fetcher = new SignInFetcher(requester, signInAccountsLoader, identityProvider, endpointOverride);
        this.subscription = eventRegistry.create(new SignInIdentityCallback(), new HashMap<>());
    }

    /**
     * Repeated calls within one run report STARTED only the first time, yet each call starts a
     * fresh request, so calling it on every resume reloads the accounts.
     */
    public final void begin() {
        if (!this.inProgress) {
            this.inProgress = true;
            this.listener.onStatusChanged(new StatusEvent(SignInStatus.STARTED, false));
        }
        startRequest();
    }

    /**
     * The callback is cleared even when no run is active, and the status check makes double calls
     * report CANCELLED only once, for example a routed selection followed by dialog dismissal.
     */
    public final void cancelPending() {
        ((CallbackQueue) this.subscription).callback = null;
        if (this.inProgress) {
            this.inProgress = false;
            this.listener.onStatusChanged(new StatusEvent(SignInStatus.CANCELLED, false));
        }
    }

    /**
     * Each call dismisses the host, captures the signed-in identity, replaces pendingRequest and
     * schedules a new snapshot load. Earlier loads are not cancelled; their callbacks only lose
     * the strong reference to their request.
     */
    public final void startRequest() {
        this.host.dismiss();

        IdentityProvider identityProvider = this.identityProvider;
        AccountIdentity currentAccountIdentity = null;
        // When signed out, the snapshot task gets a null identity.
        if (identityProvider.isSignedIn()) {
            currentAccountIdentity = (AccountIdentity) identityProvider.getIdentity();
        }

        ((CallbackQueue) this.subscription).callback = null;
        // The new request is stored in pendingRequest before scheduling, so it stays reachable
        // while the task runs.
        PendingRequest request = new PendingRequest(this);
        this.pendingRequest = request;

        AccountComponent executors = this.executors;
        WeakReference<PendingRequest> requestReference = new WeakReference<>(request);
        AccountSnapshot accountBatchTask = new AccountSnapshot(executors, currentAccountIdentity);

        // Load the snapshot on the I/O executor, then report back on the callback executor.
        Executor ioExecutor = executors.ioExecutor;
        long timestamp = TaskWrapper.baseTime;
        ThreadLocal frames = TraceRegistry.current;
        // The task inherits the thread's current trace span. When there is none, or only the no-op
        // span, a new root span is created from the thread's TraceState so the I/O work is still
        // traced.
        TraceState taskFrame = (TraceState) frames.get();
        TraceSpan taskTrace = taskFrame.currentSpan;
        TraceSpan runTrace = taskTrace == null || taskTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(taskFrame) : taskTrace;
        TracedRunnable tracedTask = new TracedRunnable(runTrace, accountBatchTask);
        // The future yields null on success, so the callback learns only whether the snapshot task
        // completed or threw.
        ListenableFutureTask task = ListenableFutureTask.create(tracedTask, null);
        ioExecutor.execute(task);

        Executor callbackExecutor = executors.callbackExecutor;
        WeakCallback weakCallback = new WeakCallback(requestReference);
        ErrorHandler errorHandler = CallbackDefaults.errorHandler;
        // The adapter pairs the weak callback with the default error handler for failures.
        CallbackAdapter callback = new CallbackAdapter(weakCallback, null, errorHandler);
        LevelPair levels = Level.defaults;
        Level firstLevel = levels.first;
        Level secondLevel = levels.second;
        // The span is looked up again on the same thread, and the same none-or-no-op rule picks
        // the callback's span.
        TraceState callbackFrame = (TraceState) frames.get();
        TraceSpan callbackTrace = callbackFrame.currentSpan;
        TraceSpan listenerTrace = callbackTrace == null || callbackTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackFrame) : callbackTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(listenerTrace, callback);
        // Futures.addCallback runs the traced callback on callbackExecutor once the task finishes,
        // whether it succeeded or threw; if the task is already done, the callback is dispatched
        // right away.
        Futures.addCallback(task, tracedCallback, callbackExecutor);
    }

    /**
     * Routes one payload through fixed checks in order, and the first match wins: an already
     * signed-in account, endpoint metadata, a payload wrapper, six command extension groups, a
     * kids deeplink, a follow-up, and finally the SignInRequester. Only the signed-in match,
     * metadata and follow-up paths call cancelPending; the other paths leave the run active.
     */
    @Override
    public final void onModelChanged(PayloadExtractor payloadSource) {
        IdentityProvider identityProvider = this.identityProvider;
        EndpointExtension metadata = payloadSource.metadata;
        // Both a signed-in identity and a payload are needed; otherwise the account comparison is
        // skipped entirely.
        if (identityProvider.isSignedIn() && payloadSource.payload != null) {
            String dataSyncId = identityProvider.getIdentity().getDataSyncId();
            SignInPayload payload = payloadSource.payload;
            // The payload's account id is computed lazily.
            if (payload.locale == null) {
                // Entries fill in locale only when the list is non-empty. An empty list, or no
                // list and no fallback data, leaves locale null, so the equals test below is false
                // and routing moves on to the metadata check.
                AccountListMessage accountList = payload.accountList;
                if (accountList != null) {
                    if (accountList.entries.size() != 0) {
                        payload.resolveFromEntries(payload.accountList.entries);
                    }
                } else if (payload.fallbackData != null) {
                    payload.resolveFromFallback();
                }
            }
            // A match means the payload's account id equals the signed-in identity's data sync id;
            // this path sends at most one command and then ends the run.
            if (dataSyncId.equals(payload.locale)) {
                if (this.endpointOverride != null) {
                    this.endpointResolver.send(this.endpointOverride);
                } else if (metadata != null && (metadata.bits & 2) != 0) {
                    // Bit 2 of bits marks the command as present. With bits 3, 3 & 2 = 2 and the
                    // command is sent; with bits 1 the result is 0 and nothing is sent, though the
                    // run is still cancelled below.
                    CommandHandlerDispatcher commandSink = this.endpointResolver;
                    Command endpoint = metadata.command;
                    if (endpoint == null) {
                        // An unset command falls back to the default instance, here and in every
                        // later send.
                        endpoint = Command.defaultInstance;
                    }

                    commandSink.send(endpoint);
                }
                cancelPending();
                return;
            }
        }
        // Reached when not signed in, when the payload is absent, or when the accounts differ.
        if (metadata != null) {
            if (this.endpointOverride != null) {
                // The override goes into a copy of the metadata built through a builder, with bit
                // 2 set so the resolved command treats it as present.
                EndpointExtensionBuilder metadata2 = (EndpointExtensionBuilder) EndpointExtension.defaultInstance.createBuilder(metadata);
                metadata2.copyOnWrite();
                EndpointExtension instance = (EndpointExtension) metadata2.instance;
                instance.command = this.endpointOverride;
                instance.bits |= 2;
                metadata = (EndpointExtension) metadata2.build();
            }
            CommandHandlerDispatcher commandSink = this.endpointResolver;
            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            // checkIsLite yields the extension descriptor. The containing-type check throws
            // IllegalArgumentException, before the builder is modified, if the extension belongs
            // to another message type.
            ExtensionDescriptor2 endpointExtensionProto = GeneratedMessageLite.checkIsLite(EndpointExtensions.endpoint);
            if (endpointExtensionProto.containingType != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            // The metadata is stored as the endpoint extension of an otherwise empty Command,
            // which is then resolved rather than sent.
            commandBuilder.extensions().setField(endpointExtensionProto.descriptor, endpointExtensionProto.toFieldValue(metadata));
            commandSink.resolve((Command) commandBuilder.build(), null);
            cancelPending();
            return;
        }
        // The wrapper is resolved the same way, as an extension on an empty Command, but this path
        // leaves the run in progress.
        PayloadWrapper wrapper = payloadSource.wrapper;
        if (wrapper != null) {
            CommandHandlerDispatcher commandSink = this.endpointResolver;
            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            ExtensionDescriptor2 wrapperExtensionProto = GeneratedMessageLite.checkIsLite(PayloadWrapper.extension);
            if (wrapperExtensionProto.containingType != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            commandBuilder.extensions().setField(wrapperExtensionProto.descriptor, wrapperExtensionProto.toFieldValue(wrapper));
            commandSink.resolve((Command) commandBuilder.build(), null);
            return;
        }
        EndpointInfo endpointInfo = payloadSource.message;
        // Endpoints carrying one of these extensions are sent on directly.
        if (endpointInfo != null) {
            // All six checks send the same command unchanged and return. A command carrying
            // several of these extensions is still sent once, by the first matching check.
            Command command = endpointInfo.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            if (command.hasExtension(ExtensionGroup1.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
            Command command2 = endpointInfo.command;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            if (command2.hasExtension(ExtensionGroup2.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
            Command command3 = endpointInfo.command;
            if (command3 == null) {
                command3 = Command.defaultInstance;
            }
            if (command3.hasExtension(ExtensionGroup3.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
            Command command4 = endpointInfo.command;
            if (command4 == null) {
                command4 = Command.defaultInstance;
            }
            if (command4.hasExtension(ExtensionGroup4.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
            Command command5 = endpointInfo.command;
            if (command5 == null) {
                command5 = Command.defaultInstance;
            }
            if (command5.hasExtension(ExtensionGroup5.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
            Command command6 = endpointInfo.command;
            if (command6 == null) {
                command6 = Command.defaultInstance;
            }
            if (command6.hasExtension(ExtensionGroup6.extension)) {
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
        }
        if (endpointInfo != null) {
            Command command = endpointInfo.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            // Deeplink commands are logged as a DeeplinkEvent with event type 1 before being sent.
            if (command.hasExtension(KidsDeeplinkEndpoint.extension)) {
                ClickTracker clickTracker = this.clickTracker;
                // Without a ClickTracker the logging is skipped, but the command is still sent.
                if (clickTracker != null) {
                    DeeplinkEventBuilder eventBuilder = (DeeplinkEventBuilder) DeeplinkEvent.defaultInstance.createBuilder();
                    eventBuilder.copyOnWrite();
                    DeeplinkEvent event = (DeeplinkEvent) eventBuilder.instance;
                    event.eventType = 1;
                    event.bits |= 1;
                    // The tracker chooses between two logging routes: its event logger, which
                    // stamps the event with the logger's clock before queuing it, or wrapping the
                    // event as a ClientEvent payload.
                    if (clickTracker.useEventLogger) {
                        LogEvent logEvent = clickTracker.newEvent(eventBuilder, LogEventType.KIDS_PRISMA_DEEPLINKS_EVENT);
                        EventLogger logger = logEvent.context.logger;
                        logEvent.timestamp = logger.now();
                        logger.enqueue(logEvent);
                    } else {
                        ClientEventBuilder clientEventBuilder = (ClientEventBuilder) ClientEvent.defaultInstance.createBuilder();
                        clientEventBuilder.copyOnWrite();
                        ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
                        DeeplinkEvent builtEvent = (DeeplinkEvent) eventBuilder.build();
                        // getClass() throws NullPointerException if build returned null, before
                        // the event is stored.
                        builtEvent.getClass();
                        clientEvent.payload = builtEvent;
                        clientEvent.payloadCase = 530;
                        clickTracker.log((ClientEvent) clientEventBuilder.build());
                    }
                }
                CommandHandlerDispatcher commandSink = this.endpointResolver;
                Command endpoint = endpointInfo.command;
                if (endpoint == null) {
                    endpoint = Command.defaultInstance;
                }

                commandSink.send(endpoint);
                return;
            }
        }

        // A follow-up with an endpoint sends the endpoint and ends the run. Anything else goes to
        // the requester together with the override, and its outcome comes back to a
        // SignInResultCallback bound to this presenter.
        if (endpointInfo != null && payloadSource.followUp != null) {
            CommandHandlerDispatcher commandSink = this.endpointResolver;
            Command endpoint = endpointInfo.command;
            if (endpoint == null) {
                endpoint = Command.defaultInstance;
            }

            commandSink.send(endpoint);
            cancelPending();
        } else {
            SignInResultCallback callback = new SignInResultCallback(this);
            this.requester.request(payloadSource, this.endpointOverride, callback);
        }
    }

    /**
     * An intent from the failure is launched as an activity; without one the request restarts,
     * which dismisses the host and reloads the accounts.
     */
    @Override
    public final void onResult(IntentFailure intentFailure) {
        Intent intent = intentFailure.intent;
        if (intent != null) {
            this.activity.startActivity(intent);
        } else {
            startRequest();
        }
    }

    /**
     * Refreshing only cancels the current run; it does not start a new request.
     */
    @Override
    public final void refresh() {
        cancelPending();
    }

    /**
     * Asks the account helper's account manager to add an account of type "com.google", passing
     * the activity for the UI and an AddAccountCallback that holds the fetcher for the result.
     */
    @Override
    public final void onClicked() {
        Activity activity = this.activity;
        // getClass() throws NullPointerException early when the activity is null.
        activity.getClass();
        AddAccountCallback callback = new AddAccountCallback(this.fetcher);
        this.accountHelper.accountManager.addAccount("com.google", null, null, null, activity, callback, null);
    }
}
