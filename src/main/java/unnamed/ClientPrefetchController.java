/*
 * Queues sequence items found at offsets from the current position and prefetches them one at a
 * time, picking a prefetcher from the registry by each item's type. enqueueOffset only adds
 * PrefetchItem requests to a FIFO queue. prefetchNext polls one request, starts its prefetch,
 * replaces the pending future (cancelling the old one unless a flag keeps it) and attaches traced
 * callbacks on the executor. PrefetchSuccessHandler and PrefetchErrorHandler call prefetchNext
 * again when isReady reports the pending future finished, so the queue drains in order as each
 * prefetch ends. reset clears the queue and sequence state and cancels any pending future;
 * PrefetchFutureConsumer also writes pendingFuture and pendingItem directly.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientPrefetchController implements PrefetchController {
    /**
     * The in-flight prefetch and the request it serves. prefetchNext and PrefetchFutureConsumer
     * set them together, reset clears them, and isPending and isReady read them.
     */
    public ListenableFuture pendingFuture;
    public PrefetchItem pendingItem;
    private final PrefetcherRegistry registry;
    public final ExecutorService executor;
    public final AppComponents context;
    /**
     * FIFO of PrefetchItem requests, filled by enqueueOffset and drained one request per
     * prefetchNext call.
     */
    public final Queue prefetchQueue;
    /**
     * isReady reports false while this is true, which holds back further prefetching; reset puts
     * it back to false.
     */
    public final AtomicBoolean consumed;
    /**
     * Sequence state used to find the current item; reset restores the empty list, index 0 and the
     * DEFAULT parameters.
     */
    public ImmutableList sequenceItems;
    public SequenceIndex currentIndex;
    public MutableSequenceParameters sequenceParameters;

    public ClientPrefetchController(PrefetcherRegistry registry, ExecutorService executor, AppComponents context) {
        this.registry = registry;
        this.executor = executor;
        this.context = context;
        new SerialExecutor(executor);
        this.prefetchQueue = new ArrayDeque<>();
        this.consumed = new AtomicBoolean(false);
        this.sequenceItems = ImmutableList.of();
        this.currentIndex = new SequenceIndex(0);
        this.sequenceParameters = MutableSequenceParameters.DEFAULT;
    }

    /**
     * Reached through PrefetchErrorHandler. A failed future counts as done, so after logging,
     * isReady lets the queue move on to the next request instead of stalling.
     */
    public final void onPrefetchFailed(Throwable throwable) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.atError(), "Failed to prefetch sequenceItem",
                "com/google/android/libraries/youtube/player/sequencerv2/ClientPrefetchController", "maybePrefetch",
                '\u00bf', "ClientPrefetchController.java", throwable);
        if (isReady()) {
            prefetchNext();
        }
    }

    public final void prefetchNext() {
        // Each call takes at most one request; with an empty queue the call does nothing.
        PrefetchItem pollItem = (PrefetchItem) prefetchQueue.poll();
        if (pollItem != null) {
            FlagValues flagValues = this.context.network;
            if (flagValues.startOffset + 555 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            FlagLoadState state = Flags.state;
            boolean enabled = state.enabled;
            ConfigSource configProvider = flagValues.snapshot;
            ExperimentFlag matchedFlag = null;
            if (configProvider != null) {
                ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // The flag counts as on only when it is present, holds the boolean case (valueCase
                // 1) and that value is true; a missing experimentConfig falls back to
                // DEFAULT_INSTANCE.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45879566L);
                if (flag == null) {
                    flag = null;
                }
                // With the flag on, an item that is already being prefetched is not requested again.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && isPending(pollItem.sequenceItem)) {
                    // The polled request is not put back, so a duplicate of the pending request is
                    // dropped from the queue.
                    return;
                }
            }
            PrefetcherRegistry registry = this.registry;
            SequenceIndex index = this.currentIndex;
            SequenceItems.getItemAt(index, sequenceItems);
            PrefetchCallbacks callbacks = sequenceParameters.prefetchCallbacks;
            index.getClass();
            SequenceItem item = pollItem.sequenceItem;
            // The prefetcher is looked up by the item's type. With no match the future stays null,
            // the Optional below is empty, and the request is dropped without anything starting.
            ItemPrefetcher prefetcher = (ItemPrefetcher) registry.prefetchers.get(item.getType());
            ListenableFuture future;
            if (prefetcher != null) {
                // Each shared PrefetchOptions default must be present; a null one ends the call
                // with a NullPointerException before any prefetch starts.
                PrebufferParameters parameters = PrefetchOptions.prefetchPrebufferParameters;
                if (parameters == null) {
                    throw new NullPointerException("Null prefetchPrebufferParameters");
                }
                if (PrefetchOptions.prefetchCallbacks == null) {
                    throw new NullPointerException("Null prefetchCallbacks");
                }
                if (PrefetchOptions.beforeQueuedVideoTransitionCallback == null) {
                    throw new NullPointerException("Null beforeQueuedVideoTransitionCallback");
                }
                PrebufferParametersBuilder parametersBuilder = new PrebufferParametersBuilder();
                parametersBuilder.bufferingMode = 1;
                parametersBuilder.bufferingConfig = ((AutoPrebufferParameters) parameters).bufferingConfig;
                parametersBuilder.prebufferMode = 2;
                parametersBuilder.build();
                future = prefetcher.prefetch();
            } else {
                future = null;
            }
            Optional optional = Optional.ofNullable(future);
            PrefetchFutureConsumer consumer = new PrefetchFutureConsumer(this, pollItem);
            // These are the same steps as PrefetchFutureConsumer.accept: replace the pending
            // prefetch, then attach callbacks to the new one.
            if (true == optional.isPresent()) {
                Object value = optional.get();
                ClientPrefetchController controller = consumer.controller;
                PrefetchItem request = consumer.item;
                ListenableFuture newFuture = (ListenableFuture) value;
                ListenableFuture pendingFuture = controller.pendingFuture;
                if (pendingFuture != null) {
                    // Submitting the same future again is ignored, so its callbacks are not
                    // attached twice.
                    if (pendingFuture == newFuture) {
                        return;
                    }
                    FlagValues controllerFlags = controller.context.network;
                    if (controllerFlags.startOffset + 555 >= 0) {
                        boolean controllerEnabled = state.enabled;
                    }
                    boolean controllerEnabled = state.enabled;
                    ConfigSource controllerConfigProvider = controllerFlags.snapshot;
                    if (controllerConfigProvider != null) {
                        ExperimentConfig experimentConfig = controllerConfigProvider.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45879566L);
                        if (flag != null) {
                            matchedFlag = flag;
                        }
                        // isPending still compares against the old pendingItem here. With the flag
                        // on, the old prefetch keeps running while it serves the current item;
                        // with the flag off, or with no config, the old prefetch is cancelled.
                        if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                            SequenceItem currentItem = SequenceItems.getItemAt(controller.currentIndex, controller.sequenceItems);
                            if (currentItem == null || !controller.isPending(currentItem)) {
                                // cancel(false) does not interrupt a task that is already running.
                                pendingFuture.cancel(false);
                            }
                        } else {
                            pendingFuture.cancel(false);
                        }
                    } else {
                        pendingFuture.cancel(false);
                    }
                }
                // The future is stored before its callback is attached, so a future that is
                // already done finds itself as pendingFuture when its callback runs.
                controller.pendingFuture = newFuture;
                controller.pendingItem = request;
                ExecutorService executor = controller.executor;
                PrefetchErrorHandler errorHandler = new PrefetchErrorHandler(controller);
                PrefetchSuccessHandler successHandler = new PrefetchSuccessHandler(controller);
                NoOpRunnable noOp = new NoOpRunnable();
                Executor defaultExecutor = CallbackDefaults.executor;
                FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, noOp, errorHandler);
                ThreadStateHolder contexts = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot first = contexts.first;
                ThreadStateSlot second = contexts.second;
                long baseTime = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan currentSpan = traceState.currentSpan;
                // The callback runs inside the current trace span, or inside a new root span when
                // there is no span or only the no-op one.
                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
                // Callbacks run on the controller's executor. Each success or failure can call
                // prefetchNext again, which keeps the queue draining.
                Futures.addCallback(newFuture, tracedCallback, executor);
            }
        }
    }

    /**
     * The queue is cleared before the pending future is cancelled, so a failure callback caused by
     * the cancellation finds no request to start.
     */
    public final void reset() {
        sequenceItems = ImmutableList.of();
        currentIndex = new SequenceIndex(0);
        sequenceParameters = MutableSequenceParameters.DEFAULT;
        prefetchQueue.clear();
        consumed.set(false);
        ListenableFuture pendingFuture = this.pendingFuture;
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
            this.pendingFuture = null;
        }
        pendingItem = null;
    }

    /**
     * True only while a prefetch is in flight (its future is not done) and its item is the same
     * object as item or has an equal identity. Identities are compared with Objects.equals, so two
     * null identities match.
     */
    public final boolean isPending(SequenceItem item) {
        ListenableFuture future = pendingFuture;
        if (future != null && !future.isDone()) {
            PrefetchItem request = this.pendingItem;
            if (request != null) {
                SequenceItem pendingItem = request.sequenceItem;
                if (pendingItem == item || Objects.equals(pendingItem.getIdentity(), item.getIdentity())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the controller. Returns true once the pending future has finished (by
     * success, failure or cancellation) and consumed is false. Returns false when no future has
     * been submitted.
     */
    public final boolean isReady() {
        boolean z;
        synchronized (this) {
            ListenableFuture future = this.pendingFuture;
            if (future != null && future.isDone() && !consumed.get()) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Queues the item at currentIndex + offset but does not start it; prefetchNext must run before
     * it is fetched. Nothing is queued when the list is empty, the current index is INVALID, the
     * target lies outside 0..size-1, or no item is found there.
     */
    public final void enqueueOffset(int offset) {
        SequenceIndex index = this.currentIndex;
        List descriptors = this.sequenceItems;
        index.getClass();
        descriptors.getClass();
        boolean empty = descriptors.isEmpty();
        SequenceIndex nextIndex = null;
        if (!empty) {
            int unsetValue = SequenceIndex.INVALID.value;
            int currentValue = index.value;
            if (currentValue != unsetValue) {
                int size = ((ImmutableList) descriptors).size();
                Number candidate = currentValue + offset;
                int candidateValue = candidate.intValue();
                // Example with size 5: current 4 plus offset 1 gives 5, which is above the last
                // index 4, so nothing is queued. Current 2 plus offset -1 gives 1, which is
                // queued.
                if (candidateValue < 0 || candidateValue > --size) {
                    candidate = null;
                }
                if (candidate != null) {
                    int value = candidate.intValue();
                    nextIndex = new SequenceIndex(value);
                }
            }
        }
        if (nextIndex != null) {
            SequenceItem item = SequenceItems.getItemAt(nextIndex, this.sequenceItems);
            boolean isAutoAdvance = true;
            // Only offset 1 marks the request as auto-advance; offsets such as -1 or 2 give false.
            if (offset != 1) {
                isAutoAdvance = false;
            }
            if (item != null) {
                prefetchQueue.add(new PrefetchItem(nextIndex, item, isAutoAdvance));
            }
        }
    }
}
