/*
 * Continues data-store setup once the store manager is available: apply stores the manager on the
 * shared controller and starts a session token future. It chains a traced profile-names step and
 * an eviction callback onto that future, but their results are not returned. After logging a
 * "ds_as" latency tick it takes one of three branches. When mlsEnabled is set it returns a traced
 * profile fetch; when the controller's debugEnabled flag is set it returns an account lookup
 * followed by data-store setup. Otherwise it logs use-case events and returns a delete task for a
 * random account.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class DataStoreInitFunction implements AsyncFunction {
    public final WebViewComponentController owner;
    /**
     * Fixed at construction and checked before the controller's debugEnabled flag, so when both
     * are true only the MLS branch runs.
     */
    public final boolean mlsEnabled;

    public DataStoreInitFunction(WebViewComponentController owner, boolean mlsEnabled) {
        this.owner = owner;
        this.mlsEnabled = mlsEnabled;
    }

    @Override
    public final ListenableFuture apply(Object storeManager) {
        WebViewComponentController owner = this.owner;
        // storeManager must be a WebViewDataStoreManager; any other type fails here with
        // ClassCastException before anything is started.
        WebViewDataStoreManager manager = (WebViewDataStoreManager) storeManager;
        // The manager is written to the shared controller before any future is created, so it
        // stays set even if a later step throws.
        owner.tokenFetcher = manager;
        DataStoreOperation operation;
        DataStoreOperation typedOperation = operation = manager.operation;
        // The operation must also be a SharedFutureSupplier; its source session supplies both the
        // dispatch context and the SessionFunction input used for every token future below.
        AccountSession session = ((SharedFutureSupplier) operation).source;
        DispatcherHandle defaultDispatcher = CoroutineBridge.defaultDispatcher;
        SessionFunction sessionFunction = new SessionFunction(session, null);
        DispatchContext sessionContext = session.context;
        ListenableFuture tokenFuture = CoroutineBridge.toListenableFuture(sessionContext, sessionFunction);
        ProfileNamesFunction tokenReadyCallback = new ProfileNamesFunction(manager);
        Executor callbackExecutor = manager.callbackExecutor;
        long traceEpoch = TaskWrapper.baseTime;
        ThreadLocal currentTrace = TraceRegistry.current;

        // Each callback is wrapped with the current trace span, or a new root span when none is active.
        TraceState state = (TraceState) currentTrace.get();
        TraceSpan span = state.currentSpan;
        TraceSpan entered = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
        ContextCallable3 delegateCallback = new ContextCallable3(entered, tokenReadyCallback);
        // Guava runs the profile-names step on callbackExecutor only after tokenFuture succeeds; a
        // failure skips the step and passes through to chainedTokenFuture.
        ListenableFuture chainedTokenFuture = Futures.transformAsync(tokenFuture, delegateCallback, callbackExecutor);
        // directExecutor runs a callback on whichever thread completes its input future; here it
        // serves only the lightweight map lookup in the debug branch.
        Executor inlineExecutor = MoreExecutors.directExecutor();

        EvictionCallback evictionCallback = new EvictionCallback(manager);
        Executor backgroundExecutor = manager.backgroundExecutor;
        TraceState evictState = (TraceState) currentTrace.get();
        TraceSpan evictSpan = evictState.currentSpan;
        TraceSpan evictEntered = evictSpan == null || evictSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(evictState) : evictSpan;
        TracedFutureCallback evictionTask = new TracedFutureCallback(evictEntered, evictionCallback);
        // The eviction callback sees either success or failure of the chained future on
        // backgroundExecutor. Nothing returned by apply waits for it.
        Futures.addCallback(chainedTokenFuture, evictionTask, backgroundExecutor);

        // This tick goes to the controller's trace state, whereas every later tick uses the
        // manager's; an absent logger skips the tick without error.
        WebViewTraceState traceState = owner.useCaseHolder;
        TickTag tickTag = new TickTag("ds_as");
        Optional latencyLogger = traceState.latencyLogger;
        if (true == latencyLogger.isPresent()) {
            Object logger = latencyLogger.get();
            String tickName = tickTag.name;
            ((LatencyActionLogger) logger).logTick(tickName);
        }

        if (this.mlsEnabled) {
            Optional mlsLatencyLogger = manager.webViewTraceState.latencyLogger;
            TickTag mlsTickTag = new TickTag("ds_mls");
            if (true == mlsLatencyLogger.isPresent()) {
                Object logger = mlsLatencyLogger.get();
                String tickName = mlsTickTag.name;
                ((LatencyActionLogger) logger).logTick(tickName);
            }
            // typedOperation is the same object as operation; fetch starts the profile load, and
            // WebViewProfileSetter consumes its result on backgroundExecutor.
            ListenableFuture profileFuture = typedOperation.fetch();
            WebViewProfileSetter profileCallback = new WebViewProfileSetter(manager);
            TraceState profileState = (TraceState) currentTrace.get();
            TraceSpan profileSpan = profileState.currentSpan;
            TraceSpan profileEntered = profileSpan == null || profileSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(profileState) : profileSpan;
            ContextCallable3 tracedProfileCallback = new ContextCallable3(profileEntered, profileCallback);
            ListenableFuture profileTransform = Futures.transformAsync(profileFuture, tracedProfileCallback, backgroundExecutor);
            return profileTransform;
        }

        if (owner.debugEnabled) {
            UseCase useCase = owner.useCase;
            WebViewTraceState storeTraceState = manager.webViewTraceState;
            UseCase replyTraceEventBody = storeTraceState.useCase;
            // The reply event is logged only when the manager's trace state carries a use case;
            // otherwise the branch goes straight to the tick and the lookup.
            if (replyTraceEventBody != null) {
                Optional replyLoggerOpt = storeTraceState.eventLogger;
                UseCaseEvent replyEvent = new UseCaseEvent(42, replyTraceEventBody);
                replyLoggerOpt.isPresent();
                int replyEventCode = replyEvent.eventCode - 1;
                UseCase useCaseProto = replyEvent.useCase;
                EventLogger replyLogger = (EventLogger) replyLoggerOpt.get();
                LogEventKey replyEventKey = new LogEventKey(replyEventCode, 32);
                // Both messages start from their default instances, so every field not written
                // below keeps its default value in the logged envelope.
                MiniAppEnvelopeBuilder miniAppBuilder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.defaultInstance.createBuilder();
                WebViewInfoBuilder webViewBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
                // copyOnWrite gives the builder a private instance, so the direct field writes
                // below change the built message and not the shared default instance.
                webViewBuilder.copyOnWrite();
                WebViewInfo webViewProto = (WebViewInfo) webViewBuilder.instance;
                webViewProto.useCaseValue = useCaseProto.value;
                webViewProto.bitField0 |= 2;
                WebViewInfo replyWebViewInfo = (WebViewInfo) webViewBuilder.build();
                miniAppBuilder.copyOnWrite();
                MiniAppEnvelope replyMiniApp = (MiniAppEnvelope) miniAppBuilder.instance;
                // Dereferencing the built info throws NullPointerException before a null could be
                // stored in the envelope.
                replyWebViewInfo.getClass();
                replyMiniApp.webViewInfo = replyWebViewInfo;
                replyMiniApp.bitField0 |= 0x200000;
                replyEventKey.overrideInfo = (MiniAppEnvelope) miniAppBuilder.build();
                replyLogger.logWithCachedToken(replyEventKey, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            Optional debugLatencyLogger = storeTraceState.latencyLogger;
            TickTag debugTickTag = new TickTag("ds_mls");
            if (true == debugLatencyLogger.isPresent()) {
                Object logger = debugLatencyLogger.get();
                String tickName = debugTickTag.name;
                ((LatencyActionLogger) logger).logTick(tickName);
            }
            // The account key is the string form of the controller's use-case value; for example,
            // a value of 7 gives "7".
            String account = String.valueOf(useCase.value);
            // A second SessionFunction call yields a token future separate from tokenFuture, so
            // the lookup does not wait on the profile-names chain.
            ListenableFuture tokenFutureForAccount = CoroutineBridge.toListenableFuture(sessionContext, new SessionFunction(session, null));
            MapValueLookupFunction lookupFunction = new MapValueLookupFunction(account);
            TraceState debugState = (TraceState) currentTrace.get();
            TraceSpan debugSpan = debugState.currentSpan;
            TraceSpan debugEntered = debugSpan == null || debugSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(debugState) : debugSpan;
            ContextPropagatingCallback tracedLookup = new ContextPropagatingCallback(debugEntered, lookupFunction);
            // The lookup runs inline on the thread that completes the token future;
            // DataStoreSetupFunction then runs on backgroundExecutor with the same account string.
            ListenableFuture lookupFuture = Futures.transform(tokenFutureForAccount, tracedLookup, inlineExecutor);
            DataStoreSetupFunction setupFunction = new DataStoreSetupFunction(manager, account);
            TraceState dataStoreTraceState = (TraceState) currentTrace.get();
            TraceSpan storeSpan = dataStoreTraceState.currentSpan;
            TraceSpan storeEntered = storeSpan == null || storeSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(dataStoreTraceState) : storeSpan;
            ContextCallable3 storeCallback = new ContextCallable3(storeEntered, setupFunction);
            ListenableFuture storeFuture = Futures.transformAsync(lookupFuture, storeCallback, backgroundExecutor);
            return storeFuture;
        }

        // Unlike the debug branch, the account given to the delete task is a fresh random UUID
        // string rather than the use-case value.
        String randomAccount = UUID.randomUUID().toString();
        WebViewTraceState quiet = manager.webViewTraceState;
        UseCase quietReplyBody = quiet.useCase;
        if (quietReplyBody != null) {
            Optional quietLoggerOpt = quiet.eventLogger;
            UseCaseEvent quietEvent = new UseCaseEvent(42, quietReplyBody);
            quietLoggerOpt.isPresent();
            int quietCode = quietEvent.eventCode - 1;
            UseCase quietProto = quietEvent.useCase;
            EventLogger quietLogger = (EventLogger) quietLoggerOpt.get();
            LogEventKey quietKey = new LogEventKey(quietCode, 32);
            MiniAppEnvelopeBuilder quietMiniAppBuilder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.defaultInstance.createBuilder();
            WebViewInfoBuilder quietWebViewBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
            quietWebViewBuilder.copyOnWrite();
            WebViewInfo quietWebView = (WebViewInfo) quietWebViewBuilder.instance;
            quietWebView.useCaseValue = quietProto.value;
            quietWebView.bitField0 |= 2;
            WebViewInfo quietWebViewInfo = (WebViewInfo) quietWebViewBuilder.build();
            quietMiniAppBuilder.copyOnWrite();
            MiniAppEnvelope quietMiniApp = (MiniAppEnvelope) quietMiniAppBuilder.instance;
            quietWebViewInfo.getClass();
            quietMiniApp.webViewInfo = quietWebViewInfo;
            quietMiniApp.bitField0 |= 0x200000;
            quietKey.overrideInfo = (MiniAppEnvelope) quietMiniAppBuilder.build();
            quietLogger.logWithCachedToken(quietKey, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        // The use case is read again and a second event, built with 43 instead of 42, is logged
        // after the first, using the same envelope layout.
        UseCase quietReplyBody2 = quiet.useCase;
        if (quietReplyBody2 != null) {
            Optional quietLogger2 = quiet.eventLogger;
            UseCaseEvent quietEvent2 = new UseCaseEvent(43, quietReplyBody2);
            quietLogger2.isPresent();
            int quietCode2 = quietEvent2.eventCode - 1;
            UseCase quietProto2 = quietEvent2.useCase;
            EventLogger quietEventLogger2 = (EventLogger) quietLogger2.get();
            LogEventKey quietKey2 = new LogEventKey(quietCode2, 32);
            MiniAppEnvelopeBuilder quietMiniAppBuilder2 = (MiniAppEnvelopeBuilder) MiniAppEnvelope.defaultInstance.createBuilder();
            WebViewInfoBuilder quietWebViewBuilder2 = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
            quietWebViewBuilder2.copyOnWrite();
            WebViewInfo quietWebView2 = (WebViewInfo) quietWebViewBuilder2.instance;
            quietWebView2.useCaseValue = quietProto2.value;
            quietWebView2.bitField0 |= 2;
            WebViewInfo quietWebViewInfo2 = (WebViewInfo) quietWebViewBuilder2.build();
            quietMiniAppBuilder2.copyOnWrite();
            MiniAppEnvelope quietMiniApp2 = (MiniAppEnvelope) quietMiniAppBuilder2.instance;
            quietWebViewInfo2.getClass();
            quietMiniApp2.webViewInfo = quietWebViewInfo2;
            quietMiniApp2.bitField0 |= 0x200000;
            quietKey2.overrideInfo = (MiniAppEnvelope) quietMiniAppBuilder2.build();
            quietEventLogger2.logWithCachedToken(quietKey2, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        DataStoreDeleteTask deleteTask = new DataStoreDeleteTask(manager, randomAccount);
        TraceState deleteState = (TraceState) currentTrace.get();
        TraceSpan deleteSpan = deleteState.currentSpan;
        TraceSpan deleteEntered = deleteSpan == null || deleteSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(deleteState) : deleteSpan;
        // The delete task is bound to the current trace span, like every other callback in apply.
        TaskCallable callable = new TaskCallable(deleteEntered, deleteTask);
        ExecutableFuture executableFuture = new ExecutableFuture(callable);
        // The same object is handed to callbackExecutor and returned, so the caller holds the
        // future of the submitted delete task.
        callbackExecutor.execute(executableFuture);
        return executableFuture;
    }
}
