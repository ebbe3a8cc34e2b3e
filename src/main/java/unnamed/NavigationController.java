/*
 * Drives a stack-based navigation flow. Each command is either sent as a request directly or,
 * while a continuation token is set, handed to a StateObserver2 subscribed to the token's
 * registration status. State is exposed through three subjects. The back stack, the live
 * subscription and the restoring and awaiting-replace flags together decide what cancelDownload
 * and isDownloading do. setPlaybackOptions enters a replace mode, which cancelDownload leaves by
 * emitting the pending layout message or by refreshing. refresh is the reset path.
 */
package unnamed;

import java.util.ArrayDeque;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class NavigationController implements UnpluggedDataSource {
    public final bwkf stateSubject = new bwjx();
    public final bwkf commandSubject = new bwjr();
    public final bwkf visibilitySubject = new bwjr();
    /**
     * Command entries: cancelDownload reads the size and navigates to the entry below the top, and
     * isPlayable is true only when the stack is empty.
     */
    public final ArrayDeque backStack = new ArrayDeque();
    public final StreamObserver innerListener;
    private final Navigator navigator;
    private final ChimeSyncClient endpointResolver;
    private final RequestTransport requestDispatcher;
    /**
     * When non-null, subscribeWith routes commands through the registration status instead of
     * sendRequest; refresh clears it.
     */
    public String continuationToken;
    public Disposable subscription;
    public UnpluggedLayoutMessage pendingRequest;
    public ElementCallback responseObserver;
    public final StringResolver modelStore;
    public NavigationObserver listener;
    public final ComponentRegistry eventLogger;
    /**
     * Set by setPlaybackOptions and cleared by cancelDownload; while it is set, isDownloading only
     * reports whether pendingRequest is set.
     */
    private boolean awaitingReplace;
    /**
     * True only while cancelDownload runs navigator.navigate, and copied into each
     * OnboardingPayload built here.
     */
    private boolean restoring;

    public NavigationController(Navigator navigator, StringResolver modelStore, ComponentRegistry eventLogger, ChimeSyncClient endpointResolver, RequestTransport requestDispatcher) {
        this.awaitingReplace = false;
        this.restoring = false;
        this.navigator = navigator;
        this.modelStore = modelStore;
        this.eventLogger = eventLogger;
        this.endpointResolver = endpointResolver;
        this.requestDispatcher = requestDispatcher;
        // Default observer that sendRequest uses for responses.
        innerListener = new StreamObserver2(this);
    }

    private void subscribeWith(StateSource state) {
        // With a token, the state goes to a StateObserver2 subscribed to the resolved status, and
        // sendRequest is not called here.
        if (continuationToken != null) {
            Logger3 status = endpointResolver.getRegistrationStatus(continuationToken);
            StateObserver2 observer = new StateObserver2(this, state);
            Scheduler3 registry = ErrorReporter6.extensionRegistry;
            try {
                // Subscribes directly: the status must be an Observable whose operator receives
                // the wrapped observer together with its upstream.
                Observable subscriber = (Observable) status;
                Object upstream = subscriber.upstream;
                SubscriptionWrapper wrapped = new SubscriptionWrapper(observer, upstream);
                subscriber.operator.subscribe(wrapped);
                return;
            } catch (NullPointerException ex) {
                // A NullPointerException passes through unchanged; any other non-fatal Throwable
                // is rethrown as a NullPointerException with the original as its cause.
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                NullPointerException npx = new NullPointerException("subscribeActual failed");
                npx.initCause(ex);
                throw npx;
            }
        }
        sendRequest(state, null);
    }

    @Override
    public final bvkf observeDownloadState() {
        return stateSubject;
    }

    @Override
    public final bvkf observeProgress() {
        return visibilitySubject;
    }

    @Override
    public final bvkf observeErrors() {
        return commandSubject;
    }

    @Override
    public final void setButtonState(BrowseEndpoint commandMetadata) {
        // Builds an extension with the given metadata and action type 1, setting presence bits 1
        // and 4, then starts it without a response callback.
        UnpluggedActionExtensionBuilder ext = (UnpluggedActionExtensionBuilder) UnpluggedActionExtension.DEFAULT_INSTANCE.createBuilder();
        ext.copyOnWrite();
        UnpluggedActionExtension ext2 = (UnpluggedActionExtension) ext.instance;
        // A null endpoint fails here, before any controller state changes.
        if (commandMetadata == null) {
            throw new NullPointerException();
        }
        ext2.commandMetadata = commandMetadata;
        ext2.bitField |= 1;
        ext.copyOnWrite();
        UnpluggedActionExtension ext3 = (UnpluggedActionExtension) ext.instance;
        ext3.actionType = 1;
        ext3.bitField |= 4;
        UnpluggedActionExtension built = (UnpluggedActionExtension) ext.build();
        // Unlike onCommand, this path keeps no callback for the request.
        responseObserver = null;
        boolean restoring = this.restoring;
        OnboardingPayload payload = new OnboardingPayload(built, restoring);
        subscribeWith(payload);
    }

    @Override
    public final void refresh() {
        Disposable sub = subscription;
        if (sub != null) {
            sub.dispose();
        }
        backStack.clear();
        continuationToken = null;
        // Emits ChimeVisibility.INVISIBLE and a default event after the stack and token are
        // cleared.
        visibilitySubject.b(ChimeVisibility.INVISIBLE);
        commandSubject.b(StateEvent.DEFAULT_INSTANCE);
    }

    @Override
    public final void cancelDownload() {
        // Leaving replace mode: a pending layout message is emitted again as a command event;
        // without one, the whole flow is reset.
        if (awaitingReplace) {
            awaitingReplace = false;
            UnpluggedLayoutMessage cmd = pendingRequest;
            if (cmd != null) {
                bwkf subject = commandSubject;
                StateEventBuilder evtb = (StateEventBuilder) StateEvent.DEFAULT_INSTANCE.createBuilder();
                StateCommandBuilder scmd = (StateCommandBuilder) StateCommand.DEFAULT_INSTANCE.createBuilder();
                scmd.copyOnWrite();
                StateCommand scmd2 = (StateCommand) scmd.instance;
                scmd2.layoutMessage = cmd;
                // Uses the same command case and presence bit 64 as setPlaybackOptions.
                scmd2.commandCase = 250511662;
                evtb.copyOnWrite();
                StateEvent evt = (StateEvent) evtb.instance;
                StateCommand scmd3 = (StateCommand) scmd.build();
                scmd3.getClass();
                evt.command = scmd3;
                evt.bitField |= 64;
                subject.b((StateEvent) evtb.build());
                return;
            }
            refresh();
            return;
        }
        ArrayDeque stack = backStack;
        // With more than one entry, a live request is disposed unless listener.popPrevious is set,
        // in which case it keeps running. listener must be non-null on this path.
        if (stack.size() > 1) {
            Disposable sub = subscription;
            if (sub != null) {
                if (!listener.popPrevious) {
                    sub.dispose();
                    return;
                }
                return;
            }
            // Look at the entry below the top without removing the top.
            Command showing = (Command) stack.pop();
            Command previous = (Command) stack.peek();
            stack.push(showing);
            // restoring is raised only around navigate, so any onCommand that navigate triggers
            // synchronously builds its payload with restoring set.
            restoring = true;
            navigator.navigate(previous);
            restoring = false;
            return;
        }
        boolean buffered = true;
        // buffered means exactly one entry with a live subscription, and then only the
        // subscription is disposed. Example: an empty stack, or one entry with no subscription,
        // ends in refresh.
        if (stack.size() != 1 || subscription == null) {
            buffered = false;
        }
        Disposable sub2 = subscription;
        if (sub2 != null) {
            sub2.dispose();
        }
        if (!buffered) {
            refresh();
        }
    }

    @Override
    public final void setPlaybackOptions(PlaybackOptions playbackOptions) {
        // Enters replace mode before emitting, so isDownloading and cancelDownload switch to their
        // pendingRequest checks.
        awaitingReplace = true;
        UnpluggedLayoutMessageBuilder msgb = (UnpluggedLayoutMessageBuilder) UnpluggedLayoutMessage.DEFAULT_INSTANCE.createBuilder();
        msgb.copyOnWrite();
        UnpluggedLayoutMessage msg = (UnpluggedLayoutMessage) msgb.instance;
        if (playbackOptions == null) {
            throw new NullPointerException();
        }
        // The options are wrapped as layout message, command and event, each with its presence
        // bit; pendingRequest is not changed here.
        msg.layoutData = playbackOptions;
        msg.bitField |= 1;
        UnpluggedLayoutMessage msg2 = (UnpluggedLayoutMessage) msgb.build();
        StateEventBuilder evtb = (StateEventBuilder) StateEvent.DEFAULT_INSTANCE.createBuilder();
        StateCommandBuilder scmd = (StateCommandBuilder) StateCommand.DEFAULT_INSTANCE.createBuilder();
        scmd.copyOnWrite();
        StateCommand scmd2 = (StateCommand) scmd.instance;
        if (msg2 == null) {
            throw new NullPointerException();
        }
        scmd2.layoutMessage = msg2;
        scmd2.commandCase = 250511662;
        evtb.copyOnWrite();
        StateEvent evt = (StateEvent) evtb.instance;
        StateCommand scmd3 = (StateCommand) scmd.build();
        scmd3.getClass();
        evt.command = scmd3;
        evt.bitField |= 64;
        StateEvent evt2 = (StateEvent) evtb.build();
        commandSubject.b(evt2);
    }

    @Override
    public final boolean isDownloading() {
        if (awaitingReplace) {
            // In replace mode the back stack is ignored.
            return pendingRequest != null;
        }
        ArrayDeque stack = backStack;
        if (stack.isEmpty()) {
            return false;
        }
        // Example: one entry with no subscription reports false, while two entries report true
        // even without a subscription.
        if (stack.size() > 1 || subscription != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isPlayable() {
        return backStack.isEmpty();
    }

    @Override
    public final void onCommand(UnpluggedActionExtension commandExtension, ElementCallback callback) {
        // The callback is stored before the request starts and replaces any earlier one.
        responseObserver = callback;
        boolean restoring = this.restoring;
        OnboardingPayload payload = new OnboardingPayload(commandExtension, restoring);
        subscribeWith(payload);
    }

    /**
     * Builds a request from the payload's command and sends it through requestDispatcher, choosing
     * the observer and cleanup by action type; state must be an OnboardingPayload.
     */
    public final void sendRequest(StateSource state, String requestUrl) {
        StreamObserver observer;
        Action5 cleanup;
        observer = innerListener;
        cleanup = new NoOpRunnable14();
        OnboardingPayload onboarding = (OnboardingPayload) state;
        UnpluggedActionExtension command = onboarding.browseCommand;
        int typeOfResult = command.actionType;
        int actionType = ActionTypes.typeOf(typeOfResult);
        // Only action type 2 switches to a NavigationObserver carrying the back flag, with
        // HideRunnable2 as cleanup. Every other type keeps innerListener and a no-op.
        if (actionType != 0) {
            if (actionType == 2) {
                boolean back = onboarding.isBackCommand;
                observer = new NavigationObserver(this, back);
                cleanup = new HideRunnable2(this);
            }
        }
        RequestTransport dispatcher = requestDispatcher;
        RequestPayloadBuilder rpb = (RequestPayloadBuilder) RequestPayload.DEFAULT_INSTANCE.createBuilder();
        // Missing metadata falls back to the default instance, but a null title or subtitle still
        // throws.
        BrowseEndpoint flow = command.commandMetadata;
        if (flow == null) {
            flow = BrowseEndpoint.DEFAULT_INSTANCE;
        }
        String title = flow.title;
        rpb.copyOnWrite();
        RequestPayload payload = (RequestPayload) rpb.instance;
        if (title == null) {
            throw new NullPointerException();
        }
        payload.bitField |= 2;
        payload.title = title;
        BrowseEndpoint flow2 = command.commandMetadata;
        if (flow2 == null) {
            flow2 = BrowseEndpoint.DEFAULT_INSTANCE;
        }
        String subtitle = flow2.subtitle;
        rpb.copyOnWrite();
        payload = (RequestPayload) rpb.instance;
        if (subtitle == null) {
            throw new NullPointerException();
        }
        payload.bitField |= 4;
        payload.subtitle = subtitle;
        GeneratedMessageLite commandParser = command.command;
        if (commandParser == null) {
            commandParser = Badge.DEFAULT_INSTANCE;
        }
        BadgeBuilder badgeb = (BadgeBuilder) commandParser.toBuilder();
        // When a URL is given, it becomes the badge icon's resource name, and presence bits are
        // set on both the icon and the badge.
        if (requestUrl != null) {
            BadgeIcon icon = ((Badge) badgeb.instance).icon;
            if (icon == null) {
                icon = BadgeIcon.DEFAULT_INSTANCE;
            }
            BadgeIconBuilder iconBuilder = (BadgeIconBuilder) icon.toBuilder();
            iconBuilder.copyOnWrite();
            BadgeIcon icon2 = (BadgeIcon) iconBuilder.instance;
            icon2.size |= 1;
            icon2.resourceName = requestUrl;
            badgeb.copyOnWrite();
            Badge built = (Badge) badgeb.instance;
            BadgeIcon icon3 = (BadgeIcon) iconBuilder.build();
            icon3.getClass();
            built.icon = icon3;
            built.level |= 128;
        }
        RequestContextBuilder reqcb = (RequestContextBuilder) RequestContext.DEFAULT_INSTANCE.createBuilder();
        reqcb.copyOnWrite();
        RequestContext reqContext = (RequestContext) reqcb.instance;
        Badge badge = (Badge) badgeb.build();
        badge.getClass();
        reqContext.badge = badge;
        reqContext.messageCase = 131771505;
        RequestContext reqContext2 = (RequestContext) reqcb.build();
        rpb.copyOnWrite();
        payload = (RequestPayload) rpb.instance;
        if (reqContext2 == null) {
            throw new NullPointerException();
        }
        payload.requestContext = reqContext2;
        payload.bitField |= 65536;
        RequestBuilder7 rb = new RequestBuilder7();
        byte[] data = EmptyByteArrays.EMPTY;
        ByteString emptyParams = ByteString.EMPTY;
        ByteString clickTrackingParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            clickTrackingParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException ex) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
        }
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        rb.clickTrackingParams = clickTrackingParams;
        // mode, flags and priority are set twice; build sees the values 2, 3 and 1 written after
        // the payload.
        rb.mode = 1;
        rb.flags = 0;
        rb.priority = 1;
        GeneratedMessageLite parser = rpb.build();
        if (parser == null) {
            throw new NullPointerException("Null proto");
        }
        rb.payload = parser;
        rb.mode = 2;
        rb.flags = 3;
        rb.priority = 1;
        Request request = rb.build();
        // The response stream is wrapped with the cleanup action and subscribed through a
        // CompletionObserver around the chosen observer.
        RequestResponse box = (RequestResponse) dispatcher.makeRequest(request);
        bvkf disposable = box.responses;
        ComposedObservable completionAwareObservable = new ComposedObservable(disposable, cleanup);
        Scheduler3 s = ErrorReporter6.scheduler;
        observer.getClass();
        try {
            SubscribeHook hooks = ErrorReporter6.registry;
            Action5 onComplete = completionAwareObservable.completion;
            CompletionObserver completionWrapper = new CompletionObserver(observer, onComplete);
            completionAwareObservable.source.subscribe(completionWrapper);
            return;
        } catch (NullPointerException ex) {
            // Non-fatal errors are reported to ErrorReporter6 and then rethrown as a
            // NullPointerException with the cause attached.
            throw ex;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npx = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npx.initCause(t);
            throw npx;
        }
    }
}
