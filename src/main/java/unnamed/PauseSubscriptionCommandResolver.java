/*
 * Turns an InnertubeCommand that carries the pause-subscription extension into a pause RPC.
 * handleWith reads the resume time from the command or the params map and builds a
 * PauseSubscriptionRequest with the command's params and a copy of its click-tracking bytes. It
 * then shows a LoadingDialogFragment and queues the request through the YpcSubscriptionService's
 * rpcSender. The response future is transformed on the service executor and mapped through
 * FailureFunction. A latency logger may watch it when a config flag is on. The result is finally
 * delivered on the main executor to a lifecycle-aware callback, which hands it to
 * PauseSubscriptionSuccessConsumer or PauseSubscriptionErrorConsumer; both are given this
 * resolver. handle does nothing, and handleWith must be called on the main thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal;

/**
 * Resolves pause subscription commands by sending the pause subscription RPC while a loading
 * dialog is shown, and hands the result to the success and error callbacks.
 */
public final class PauseSubscriptionCommandResolver implements CommandHandler {
    /**
     * Shared logger; handleWith uses it to report a missing resume time before it returns early.
     */
    public static final batd logger = batd.c();

    /**
     * Supplies everything the request needs: context and identity for the request body, the
     * rpcSender and executor for queuing, and the flags and latencyLoggerFactory for the optional
     * latency logging.
     */
    private final YpcSubscriptionService requestFactory;
    public final ActionBus subscriptionController;
    public final EventChannels eventBus;
    public final YpcFlowLogger flowConfig;
    /**
     * Must be a DelegatingProvider whose delegate yields a FragmentNavigator; any other type fails
     * the cast in handleWith.
     */
    public final Provider lifecycleListenerProvider;
    public final StringResolver resourceResolver;
    public final Lazy serviceProvider;
    /**
     * Used as the LifecycleOwner whose lifecycle gates delivery of the RPC result to the
     * consumers.
     */
    private final FragmentActivity fragment;

    public PauseSubscriptionCommandResolver(YpcSubscriptionService requestFactory, ActionBus subscriptionController,
                                            EventChannels eventBus, YpcFlowLogger flowConfig, Provider lifecycleListener,
                                            StringResolver resourceResolver,
                                            Lazy serviceProvider,
                                            FragmentActivity fragment) {
        this.requestFactory = requestFactory;
        this.subscriptionController = subscriptionController;
        this.eventBus = eventBus;
        this.flowConfig = flowConfig;
        this.lifecycleListenerProvider = lifecycleListener;
        this.resourceResolver = resourceResolver;
        this.serviceProvider = serviceProvider;
        this.fragment = fragment;
    }

    /**
     * Intentionally empty: a command arriving without a params map is never acted on here.
     */
    @Override
    public void handle(InnertubeCommand renderer) {
    }

    @Override
    public void handleWith(InnertubeCommand command, Map params) {
        // The extension must extend InnertubeCommand; a mismatch throws IllegalArgumentException
        // before anything else runs. A command without the pause extension is ignored silently:
        // no dialog, no request, no callback.
        if (command.hasExtension(YpcPauseSubscriptionCommand.pauseSubscriptionCommand)) {
            // The cast relies on the extension's declared type; the same command object also
            // supplies the click-tracking params further down.
            YpcPauseSubscriptionCommand pauseCommand = (YpcPauseSubscriptionCommand) command.getExtension(YpcPauseSubscriptionCommand.pauseSubscriptionCommand);

            long resumeTimeMs;
            // Bit 4 marks resumeTimeMs as set on the command, and a set value takes precedence
            // over the params map. For example, a command without that bit plus params holding
            // 3600000L resolves to 3600000.
            if ((pauseCommand.bitField0_ & 4) != 0) {
                resumeTimeMs = pauseCommand.resumeTimeMs;
            } else {
                // The value must be boxed as a Long. An Integer 5000 fails the instanceof check,
                // so the call is logged and dropped rather than widened. A null map is dropped the
                // same way, before any dialog or request exists.
                if (params == null || !(params.get("pause_subscription_resume_time_ms_key") instanceof Long)) {
                    ((basz) ((basz) PauseSubscriptionCommandResolver.logger.d())
                            .j("com/google/android/apps/youtube/unplugged/innertube/command/YPCPauseSubscriptionCommandResolver",
                            "resolve", 108, "YPCPauseSubscriptionCommandResolver.java")).q("Resume time not found.");
                    return;
                }
                resumeTimeMs = (Long) params.get("pause_subscription_resume_time_ms_key");
            }

            SubscriptionSuccessNotification successNotification;
            // The notification is optional: it is null when params is null or the key is absent. A
            // value of another type throws ClassCastException here.
            if (params != null) {
                successNotification = (SubscriptionSuccessNotification) params.get("ypc_subscription_success_notification_key");
            } else {
                successNotification = null;
            }

            // Build the pause subscription RPC request.
            YpcSubscriptionService service = this.requestFactory;
            // The identity is read at call time, so a request reflects whichever identity is
            // current when the command is handled.
            PauseSubscriptionRequest request = new PauseSubscriptionRequest(service.contextProvider, service.identityProvider.getIdentity());
            request.params = pauseCommand.params;
            request.resumeTime = resumeTimeMs;
            ByteString clickTrackingParams = command.clickTrackingParams;
            // A missing ByteString aborts the call after the request object is built but before
            // the dialog is shown or anything is sent.
            if (clickTrackingParams == null) {
                throw new IllegalArgumentException();
            }
            int size = clickTrackingParams.size();
            byte[] trackingBytes;
            // Empty tracking params share the Internal.EMPTY_BYTE_ARRAY array. Otherwise all bytes are copied into a
            // fresh array; 12 bytes of params give new byte[12].
            if (size == 0) {
                trackingBytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                trackingBytes = new byte[size];
                clickTrackingParams.copyTo(trackingBytes, 0, 0, size);
            }
            request.clickTrackingParams = trackingBytes;

            // Show loading dialog.
            String loadingText = this.resourceResolver.getString(R.string.ypc_loading_description);
            LoadingDialogFragment loadingFragment = new LoadingDialogFragment();
            Bundle args = new Bundle();
            args.putString("loading_text_key", loadingText);
            loadingFragment.setArguments(args);
            // An unset delegate throws IllegalStateException before the dialog is shown and before
            // the request is queued.
            InjectProvider navigatorProvider = ((DelegatingProvider) this.lifecycleListenerProvider).delegate;
            if (navigatorProvider == null) {
                throw new IllegalStateException();
            }
            ((FragmentNavigator) navigatorProvider.get()).showFragment(loadingFragment, LoadingDialogFragment.TAG);

            // Send the RPC through the service's request queue.
            LifecycleOwner lifecycleOwner = this.fragment;
            InnertubeRpcSender rpcSender = service.rpcSender;
            Executor executor = service.executor;
            ServiceRequestFactory serviceRequestFactory = rpcSender.requestFactory;
            FlagReader requestFlags = serviceRequestFactory.flags;
            int rpcFlagId = requestFlags.rpcFlagId;
            ServiceListener listener = ServiceListener.noopListener();
            ImmutableSet emptyMap = ImmutableSet.of();
            if (rpcFlagId + 8 >= 0) {
                boolean unusedEnabled = Flags.state.enabled;
            }
            FlagLoadState flagDefaults = Flags.state;
            boolean defaultsEnabled = flagDefaults.enabled;
            HotConfigProvider requestConfig = requestFlags.configProvider;
            // Defaults to 0 unless the hot config holds a long flag under this id. Only when that
            // flag's valueCase is 2 is its value cast to Long and used.
            long timeoutMs = 0L;
            if (requestConfig != null) {
                HotConfigFlags configFlags = requestConfig.getConfig().flags;
                if (configFlags == null) {
                    // Falling back to DEFAULT_INSTANCE keeps the map lookup below from
                    // dereferencing null when the config carries no flags.
                    configFlags = HotConfigFlags.DEFAULT_INSTANCE;
                }
                configFlags.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) configFlags.getLongFlags().get(45416536L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 2) {
                    timeoutMs = (Long) flagValue.value;
                }
            }
            ResponseInterceptor responseInterceptor = rpcSender.responseInterceptor;
            RequestInterceptor requestInterceptor = rpcSender.requestInterceptor;
            MessageLite responsePrototype = rpcSender.responsePrototype;
            RequestEnvironment environment = serviceRequestFactory.environment;
            // The timeout and an EnvironmentSupplier wrapping the factory's environment are set on
            // the options builder before build() is called in create.
            RequestOptionsBuilder optionsBuilder = RequestOptions.builderWithTimeout(timeoutMs);
            EnvironmentSupplier environmentSupplier = new EnvironmentSupplier(environment);
            ((RequestOptionsBuilderImpl) optionsBuilder).environmentSupplier = environmentSupplier;
            // Created with a no-op listener and an empty ImmutableSet, together with the sender's
            // own interceptors and response prototype.
            ServiceRequest serviceRequest = serviceRequestFactory.create(request, responsePrototype, listener, requestInterceptor, responseInterceptor, emptyMap, optionsBuilder.build(), true);
            // Queued here; the returned future completes with the raw response that the transform
            // stage consumes.
            ListenableFuture future = rpcSender.requestQueue.addAsync(serviceRequest);
            ResponseTransformer responseTransformer = new ResponseTransformer(serviceRequest);
            TransformFunction transformFunction = new TransformFunction(responseTransformer);
            long unusedTraceValue = TaskWrapper.baseTime;
            ThreadLocal traceHolder = TraceRegistry.current;
            TraceState traceState = (TraceState) traceHolder.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // Each stage is wrapped with the current trace, or with one from RootTrace.createRoot when no trace
            // is active.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            ContextCallable3 tracedTransform = new ContextCallable3(trace, transformFunction);
            int unusedFutureValue = 0;
            // The transform stage runs on the service executor, wrapped so it sees the trace
            // captured above.
            ListenableFuture transformed = Futures.transformAsync(future, tracedTransform, executor);
            executor.getClass();
            Executor directExecutor = MoreExecutors.directExecutor();
            FailureFunction failureFunction = new FailureFunction();
            TraceState failureTraceState = (TraceState) traceHolder.get();
            TraceSpan currentFailureTrace = failureTraceState.currentSpan;
            TraceSpan failureTrace = currentFailureTrace == null || currentFailureTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(failureTraceState) : currentFailureTrace;
            ContextPropagatingCallback tracedFailure = new ContextPropagatingCallback(failureTrace, failureFunction);
            // The FailureFunction stage runs on directExecutor, that is, on whichever thread
            // completes the transformed future. Both the latency and result callbacks attach to
            // this future.
            ListenableFuture caught = Futures.transform(transformed, tracedFailure, directExecutor);
            ThreadPolicyPair threadPolicies = ThreadPolicy.DEFAULTS;
            ThreadPolicy unusedMainPolicy = threadPolicies.main;
            ThreadPolicy unusedBackgroundPolicy = threadPolicies.background;

            // Log the RPC latency when the latency flag is on.
            FlagReader serviceFlags = service.flags;
            if (serviceFlags.baseFlagId + 3 >= 0) {
                boolean unusedEnabled = flagDefaults.enabled;
            }
            boolean defaultsStillEnabled = flagDefaults.enabled;
            HotConfigProvider serviceConfig = serviceFlags.configProvider;
            // Latency logging happens only when a config exists, the boolean flag under this id
            // has valueCase 1, and its value is true; otherwise no logger is created.
            if (serviceConfig != null) {
                HotConfigFlags configFlags = serviceConfig.getConfig().flags;
                if (configFlags == null) {
                    configFlags = HotConfigFlags.DEFAULT_INSTANCE;
                }
                configFlags.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) configFlags.booleanFlags.get(45370961L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    NetLatencyActionLogger latencyLogger = service.latencyLoggerFactory.createBaselinedLatencyActionLogger(LatencyActionType.LATENCY_ACTION_PAUSE_SUBSCRIPTION_RPC);
                    LatencyErrorCallback latencyErrorCallback = new LatencyErrorCallback(latencyLogger);
                    LatencySuccessCallback latencySuccessCallback = new LatencySuccessCallback(latencyLogger);
                    Executor unusedCallbackExecutor = CallbackExecutors.MAIN;
                    FutureCallbackAdapter latencyCallback = new FutureCallbackAdapter(latencySuccessCallback, null, latencyErrorCallback);
                    ThreadPolicy unusedLatencyMainPolicy = threadPolicies.main;
                    ThreadPolicy unusedLatencyBackgroundPolicy = threadPolicies.background;
                    TraceState latencyTraceState = (TraceState) traceHolder.get();
                    TraceSpan currentLatencyTrace = latencyTraceState.currentSpan;
                    TraceSpan latencyTrace = currentLatencyTrace == null || currentLatencyTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(latencyTraceState) : currentLatencyTrace;
                    TracedFutureCallback tracedLatencyCallback = new TracedFutureCallback(latencyTrace, latencyCallback);
                    // Attached to the same future as the result callback but on the service
                    // executor, so its order relative to the main-thread result delivery is not
                    // fixed.
                    Futures.addCallback(caught, tracedLatencyCallback, executor);
                }
            }

            // Deliver the result to the callbacks while the fragment's lifecycle allows it.
            PauseSubscriptionErrorConsumer errorConsumer = new PauseSubscriptionErrorConsumer(this, successNotification, pauseCommand);
            PauseSubscriptionSuccessConsumer successConsumer = new PauseSubscriptionSuccessConsumer(this, params, successNotification, pauseCommand);
            Executor unusedUiExecutor = CallbackExecutors.MAIN;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
            // This check runs after the request is already queued and the dialog shown, so an
            // off-main-thread call still sends the RPC before throwing.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            LifecycleAwareFutureCallback resultCallback = new LifecycleAwareFutureCallback(initialState, lifecycle, successConsumer, errorConsumer);
            Executor callbackExecutor = CallbackExecutors.MAIN;
            ThreadPolicy unusedResultMainPolicy = threadPolicies.main;
            ThreadPolicy unusedResultBackgroundPolicy = threadPolicies.background;
            TraceState resultTraceState = (TraceState) traceHolder.get();
            TraceSpan currentResultTrace = resultTraceState.currentSpan;
            TraceSpan resultTrace = currentResultTrace == null || currentResultTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(resultTraceState) : currentResultTrace;
            TracedFutureCallback tracedResultCallback = new TracedFutureCallback(resultTrace, resultCallback);
            // The success or error consumer is invoked on CallbackExecutors.MAIN through the
            // lifecycle-aware callback.
            Futures.addCallback(caught, tracedResultCallback, callbackExecutor);
        }
    }
}
