/*
 * Base for service calls whose proto response is turned into a result value: subclasses implement
 * convert and may override preprocess. executeAsync gets the call from
 * ServiceCallFactory.buildCall, submits it with the queue's addAsync, and chains the stages onto
 * the resulting future. Each stage is wrapped with the trace span that is current on the calling
 * thread while the chain is wired, or with a new root span if there is none. Synchronous callers
 * use TransformingServiceListener, which calls the same two hooks.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public abstract class TransformingRequest extends ServiceCallFactory {

	public TransformingRequest(
			ApiaryProtoRequestFactory requestFactory,
			StreamChannel requestQueue,
			MessageLite prototype,
			ClientPolicy clientConfig,
			ClientExtractor callOptions) {
		super(requestFactory, requestQueue, prototype, clientConfig, callOptions);
	}

	/**
	 * Hook run on the raw response before convert, both here and in TransformingServiceListener.
	 * The default does nothing; ListenerNotifyingRequest overrides it to notify its observers.
	 */
	public void preprocess(MessageLite response) {
	}

	/**
	 * Maps the response proto to the delivered value. If it throws, the future returned by
	 * executeAsync fails, or TransformingServiceListener reports a TrafficException to its
	 * delegate.
	 */
	public abstract Object convert(MessageLite msg);

	/**
	 * Queues the call and returns a future that goes through a lifecycle stop, then ResultMapper,
	 * then preprocess and convert. TrafficException failures are handed to ErrorFutureFunction.
	 */
	public final ListenableFuture
	executeAsync(InnerTubeRequestSettings settings, Executor callbackExecutor, RetryPolicy retryPolicy) {
		StreamChannel queue = this.requestQueue;
		// A null retryPolicy makes buildCall derive one from the experiment flag.
		final InnerTubeRequest serviceCall = super.buildCall(settings, retryPolicy);
		ListenableFuture submitted = queue.addAsync(serviceCall);
		// The stop is applied only after submitted succeeds; if submitted fails, the stop is
		// skipped and the failure flows on to the catch stage.
		ServiceStopRunnable stopRunnable = new ServiceStopRunnable(serviceCall);
		ResponseToFutureFunction stopFunction = new ResponseToFutureFunction(stopRunnable);
		long tracingValue = TaskWrapper.baseTime;
		ThreadLocal stateHolder = TraceRegistry.current;
		TraceState state = (TraceState) stateHolder.get();
		TraceSpan span = state.currentSpan;
		// The span is read on the calling thread now, not when the callbacks later run; the no-op
		// span or no span leads to a new root span.
		TraceSpan parent = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : span;
		ContextCallable3 tracedStop = new ContextCallable3(parent, stopFunction);
		int transformValue = 0;
		ListenableFuture stopFuture = Futures.transformAsync(submitted, tracedStop, callbackExecutor);
		// callbackExecutor must be non-null. Only this first stage runs on it; later stages run on
		// The direct executor.
		callbackExecutor.getClass();
		Executor directExecutor = MoreExecutors.directExecutor();
		// Any executor other than the direct one is wrapped before the listener runs on it.
		ResultMapper mapper = new ResultMapper();
		// Each later stage reads the current span again in the same way.
		TraceState state2 = (TraceState) stateHolder.get();
		TraceSpan span2 = state2.currentSpan;
		TraceSpan parent2 = span2 == null || span2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : span2;
		ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(parent2, mapper);
		ListenableFuture mapped = Futures.transform(stopFuture, tracedMapper, directExecutor);
		ThreadStateHolder holder1 = ThreadStateSlot.DEFAULT_HOLDER;
		ThreadStateSlot first = holder1.first;
		ThreadStateSlot second = holder1.second;
		// The adapter's delegate is read back as the source of the next stage.
		ListenableFutureAdapter holder = new ListenableFutureAdapter(mapped);
		ResponseTransformer transformer = new ResponseTransformer(this);
		TraceState state3 = (TraceState) stateHolder.get();
		TraceSpan span3 = state3.currentSpan;
		TraceSpan parent3 = span3 == null || span3 == NoopTrace.INSTANCE ? RootTrace.createRoot(state3) : span3;
		ListenableFuture transformSource = holder.delegate;
		ContextPropagatingCallback tracedTransformer = new ContextPropagatingCallback(parent3, transformer);
		// preprocess and convert run at this stage, through ResponseTransformer on this instance.
		ListenableFuture transformed = Futures.transform(transformSource, tracedTransformer, directExecutor);
		ListenableFutureAdapter holder2 = new ListenableFutureAdapter(transformed);
		ErrorFutureFunction errorFunction = new ErrorFutureFunction();
		ListenableFuture catchSource = holder2.delegate;
		TraceState state4 = (TraceState) stateHolder.get();
		TraceSpan span4 = state4.currentSpan;
		TraceSpan parent4 = span4 == null || span4 == NoopTrace.INSTANCE ? RootTrace.createRoot(state4) : span4;
		ContextCallable3 tracedError = new ContextCallable3(parent4, errorFunction);
		int catchingValue = 0;
		// Only failures of type TrafficException go to errorFunction.
		ListenableFuture catching = Futures.catchingAsync(catchSource, TrafficException.class, tracedError, directExecutor);
		// The caller receives the outermost future wrapped in a ListenableFutureAdapter.
		return new ListenableFutureAdapter(catching);
	}
}
