/*
 * Turns a BillingResult and purchase payload into a commerce action request. A non-zero response
 * code or a missing token ends on the error path. Otherwise the token goes into CommerceExtras,
 * the progress dialog is shown, the success command runs, and a CommerceActionRequest carrying the
 * command bytes, offer id and coupon code is queued. The resulting future is mapped by
 * ResultMapper and feeds two callbacks on the context executor: the RPC latency loggers and a
 * PurchaseSuccessConsumer and PurchaseErrorConsumer pair that share one PurchaseCallbackState.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.app.Dialog;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal;

public final class PurchaseRunnable implements Runnable
{
    /**
     * The bytes of response become the request body; request supplies the CommandSet, offer id,
     * coupon code and call options.
     */
    public final Command response;
    /**
     * Field a of payload is read as the token, and a null payload counts as having no token.
     */
    public final fvi payload;
    public final CallbackRef request;
    public final PurchaseResultHandler handler;
    public final BillingResult status;

    public PurchaseRunnable(PurchaseResultHandler handler, Command response, CallbackRef request, BillingResult status, fvi payload) {
        this.handler = handler;
        this.response = response;
        this.request = request;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ByteString serializedResponse = this.response.bytes;
        CallbackRef requestData = this.request;
        // A missing CommandSet becomes the default instance, which the error paths, the success
        // command and both consumers then share.
        CommandSet commandSet = requestData.commandSet;
        if (commandSet == null) {
            commandSet = CommandSet.defaultInstance;
        }

        PurchaseResultHandler handler = this.handler;
        BillingResult status = this.status;

        PurchaseResponseHandler owner = handler.owner;

        // A non-zero status.responseCode ends the flow on the error path: error command if bit 4 is set, else
        // the generic error. No dialog is shown and no request is sent.
        if (status.responseCode != 0) {
            if ((commandSet.b & 4) == 0) {
                // Error on purchase
                owner.errorHandler.showToastResId(2132018457);
            }

            Navigator navigator = owner.navigator;
            if ((commandSet.b & 4) != 0) {
                Command errorCommand = commandSet.e;
                navigator.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
            }
            return;
        }

        fvi purchaseInfo = this.payload;
        String token = null;
        if (purchaseInfo != null) {
            token = purchaseInfo.a;
        }

        // A null or empty token, including the null-payload case, takes the same path as a
        // non-zero response code and returns before any dialog or request.
        if (token == null || token.isEmpty()) {
            if ((commandSet.b & 4) == 0) {
                owner.errorHandler.showToastResId(2132018457);
            }

            Navigator navigator = owner.navigator;
            if ((commandSet.b & 4) != 0) {
                Command errorCommand = commandSet.e;
                navigator.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
            }
            return;
        }

        // Token is present and build the request data with extras
        PurchaseContext context = owner.context;
        // ClientInfo receives the token with presence bit 1 and is then stored as
        // CommerceExtras.clientInfo with bit 4. Each direct write to builder.instance comes after
        // copyOnWrite, so the builder owns a mutable instance.
        CommerceExtrasBuilder extrasBuilder = (CommerceExtrasBuilder) CommerceExtras.DEFAULT_INSTANCE.createBuilder();
        ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
        clientInfoBuilder.copyOnWrite();
        ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.instance;
        clientInfo.bitField |= 1;
        clientInfo.token = token;

        extrasBuilder.copyOnWrite();
        CommerceExtras extras = (CommerceExtras) extrasBuilder.instance;
        ClientInfo builtClientInfo = (ClientInfo) clientInfoBuilder.build();
        // getClass null-checks the built ClientInfo before it is assigned.
        builtClientInfo.getClass();
        extras.clientInfo = builtClientInfo;
        extras.bitField |= 4;
        CommerceExtras builtExtras = (CommerceExtras) extrasBuilder.build();

        // Create callback state
        PurchaseCallbackState callbacks = new PurchaseCallbackState(owner, commandSet);
        String offerId = requestData.offerId;
        String couponCode = requestData.couponCode;
        // requiresLogin decides whether the dialog is skipped, and requiresSignIn, taken from
        // CallOptions or its default instance, becomes the third CommerceActionRequest constructor
        // argument.
        boolean skipDialog = requestData.requiresLogin;
        CallOptions options = requestData.options;
        boolean silentRefresh = (options == null ? CallOptions.defaultInstance : options).requiresSignIn;

        // Show a non-cancelable progress dialog unless it is skipped
        if (!skipDialog) {
            ThemedDialogFragment dialog = context.dialogController;
            // d and m are cleared, and f, if present, is made non-cancelable before g is called
            // with the activity's fragment manager and TAG.
            dialog.d = false;
            Dialog dialogInstance = dialog.f;
            if (dialogInstance != null) dialogInstance.setCancelable(false);
            dialog.m = false;
            dialog.g(context.activity.getSupportFragmentManager(), ThemedDialogFragment.TAG);
        }

        PurchaseResponseHandler callbackHandler = callbacks.owner;
        CommandSet statusSet = callbacks.status;
        // When bit 1 of b is set, the c command runs at this point, before the request is even
        // sent, so it does not wait for the response.
        if ((statusSet.b & 1) != 0) {
            Command successCommand = statusSet.c;
            Command successCmd = successCommand == null ? Command.defaultInstance : successCommand;
            callbackHandler.navigator.navigate(successCmd);
        }

        // Perform the commerce action request
        CommerceActionClient signer = context.identityHolder;
        // The request uses whichever identity is current at this moment, along with the client's
        // ProtoFetcher.
        IdentityProvider identityProvider = signer.identityProvider;
        ProtoFetcher protoFetcher = signer.protoFetcher;
        Identity identity = identityProvider.getIdentity();
        CommerceActionRequest request = new CommerceActionRequest(protoFetcher, identity, silentRefresh);
        request.offerId = offerId;

        // A null byte string throws IllegalArgumentException only after the dialog and the success
        // command have already run.
        if (serializedResponse == null) {
            throw new IllegalArgumentException();
        }

        int size = serializedResponse.size();
        byte[] requestBody;
        // Empty bytes map to the shared array Internal.EMPTY_BYTE_ARRAY. Otherwise a new array of exactly d() bytes
        // is filled, e.g. size 12 gives byte[12].
        if (size == 0) {
            requestBody = Internal.EMPTY_BYTE_ARRAY;
        } else {
            requestBody = new byte[size];
            serializedResponse.copyTo(requestBody, 0, 0, size);
        }

        request.requestBody = requestBody;
        request.couponCode = couponCode;

        if (builtExtras != null) {
            request.extras = Optional.of(builtExtras);
        }

        Executor executor = context.executor;
        ServiceCallFactory serviceCallFactory = signer.serviceCallFactory;
        ApiaryProtoRequestFactory requestFactory = serviceCallFactory.requestFactory;
        FlagValues flags = requestFactory.responseTypes;
        int midOffset = flags.midOffset;
        ServiceListener listener = ServiceListener.noopListener();
        RequestOptions options2 = RequestOptions.DEFAULT;
        if (midOffset + 8 >= 0) {
            boolean registered = FlagRegistry.state.state;
        }
        FlagRegistry.state.ensureInitialized();
        ConfigSource snapshot = flags.snapshot;
        // The retry timeout starts at 0 and takes the network experiment flag's value when a
        // snapshot exists and the flag is present.
        long timeout = 0L;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().networkExperiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.getDefault();
            }
            experimentConfig.getClass();
            ExperimentFlag flag = experimentConfig.getFlag();
            if (flag != null) {
                timeout = flag.getValue();
            }
        }

        ResponseDecorator responseDecorator = serviceCallFactory.responseDecorator;
        ClientPolicy clientPolicy = serviceCallFactory.clientPolicy;
        MessageLite messageLite = serviceCallFactory.messageLite;
        ConfigHolder configHolder = requestFactory.configHolder;
        // The RetryParamUriConsumer over the factory's configHolder is set as uriMutator before
        // build, so it becomes part of the built retry policy.
        RetryPolicyBuilder retryBuilder = RetryPolicy.createWithTimeout(timeout);
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configHolder);
        ((CacheBuilderBase) retryBuilder).uriMutator = uriConsumer;
        // createRequest combines the commerce request with the factory's messageLite, client
        // policy and decorator, a no-op ServiceListener, RequestOptions.DEFAULT, the built retry
        // policy and true.
        InnerTubeRequest innerRequest = requestFactory.createRequest(request, messageLite, listener, clientPolicy, responseDecorator, options2, retryBuilder.build(), true);
        // addAsync queues the request; transformAsync then applies ResponseToFutureFunction, which
        // holds a ServiceStopRunnable for this request, on the context executor.
        ListenableFuture addedFuture = serviceCallFactory.requestQueue.addAsync(innerRequest);
        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(innerRequest);
        ResponseToFutureFunction callable = new ResponseToFutureFunction(stopRunnable);

        long taskId = TaskWrapper.ID;
        ThreadLocal configSupplier = TraceRegistry.current;
        // Each wrapper takes the thread's current TraceSpan, or a new root from
        // RootTrace.createRoot when the span is null or NoopTrace.INSTANCE; the same check repeats
        // for every later stage.
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan root = null;
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            root = RootTrace.createRoot(traceState);
        } else {
            root = currentSpan;
        }
        ContextCallable3 contextCallable = new ContextCallable3(root, callable);
        int futureFlags = 0;
        ListenableFuture callbackFuture = Futures.transformAsync(addedFuture, contextCallable, executor);

        executor.getClass();
        // ResultMapper runs on the direct executor with no thread hop, and afterFuture is the
        // future that both callbacks observe.
        Executor directExecutor = MoreExecutors.directExecutor();

        ResultMapper resultMapper = new ResultMapper();

        TraceState traceState2 = (TraceState) configSupplier.get();
        TraceSpan currentSpan2 = traceState2.currentSpan;
        TraceSpan root2 = null;
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            root2 = RootTrace.createRoot(traceState2);
        } else {
            root2 = currentSpan2;
        }
        ContextPropagatingCallback callback2 = new ContextPropagatingCallback(root2, resultMapper);
        ListenableFuture afterFuture = Futures.transform(callbackFuture, callback2, directExecutor);

        Initializer.initialize();
        NetLatencyActionLogger latencyLogger = signer.loggerFactory.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_COMMERCE_ACTION_COMMAND_RPC);
        RpcErrorLogger errorLogger = new RpcErrorLogger(latencyLogger);
        RpcResponseLogger responseLogger = new RpcResponseLogger(latencyLogger);
        Executor callbackExecutor = CallbackExecutors.defaultExecutor;
        // The response and error loggers wrap the same latency logger and become the adapter's
        // first and third arguments, with null in between.
        FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(responseLogger, null, errorLogger);

        // Chain the callback adapter to the future
        ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot first = threadStates.first;
        ThreadStateSlot second = threadStates.second;
        TraceState traceState3 = (TraceState) configSupplier.get();
        TraceSpan currentSpan3 = traceState3.currentSpan;
        TraceSpan root3 = null;
        if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
            root3 = RootTrace.createRoot(traceState3);
        } else {
            root3 = currentSpan3;
        }
        TracedFutureCallback chained = new TracedFutureCallback(root3, callbackAdapter);
        // Both callbacks attach to afterFuture on the context executor, so the loggers and the
        // purchase consumers see the same mapped result.
        Futures.addCallback(afterFuture, chained, executor);

        // Chain the purchase result consumers to the future
        PurchaseErrorConsumer errorConsumer = new PurchaseErrorConsumer(context, callbacks);
        // The two consumers share callbacks, so the error handling and the f command use the
        // CommandSet chosen above, and both dismiss the dialog held by context.
        PurchaseSuccessConsumer successConsumer = new PurchaseSuccessConsumer(context, callbacks);
        FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(successConsumer, null, errorConsumer);

        ThreadStateSlot first2 = threadStates.first;
        ThreadStateSlot second2 = threadStates.second;
        TraceState traceState4 = (TraceState) configSupplier.get();
        TraceSpan currentSpan4 = traceState4.currentSpan;
        TraceSpan root4 = null;
        if (currentSpan4 == null || currentSpan4 == NoopTrace.INSTANCE) {
            root4 = RootTrace.createRoot(traceState4);
        } else {
            root4 = currentSpan4;
        }
        TracedFutureCallback chained2 = new TracedFutureCallback(root4, futureCallbackAdapter);
        Futures.addCallback(afterFuture, chained2, executor);
    }
}
