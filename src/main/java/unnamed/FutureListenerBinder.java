/*
 * Subscribes the owning repository to the future held in each request slot. Success goes to a
 * SuccessHandler and failure to a FailureHandler4, both built from the same repository, pending
 * request and item request. The pair is wrapped in a FutureCallbackAdapter, then in a
 * TracedFutureCallback bound to the current trace span, and is registered on the future.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class FutureListenerBinder implements BiConsumer {
    public final ItemRepository owner;

    public FutureListenerBinder(ItemRepository itemRepository) {
        this.owner = itemRepository;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PendingRequest pendingRequest = (PendingRequest) obj;
        ItemRequestSlot slot = (ItemRequestSlot) obj2;
        ListenableFuture future = slot.future;
        // A slot with no future has nothing to wait on, so no listener is attached.
        if (future != null) {
            ItemRepository itemRepository = this.owner;
            ItemRequest itemRequest = slot.request;
            Executor inlineExecutor = MoreExecutors.directExecutor();
            FailureHandler4 failureHandler = new FailureHandler4(itemRepository, pendingRequest, itemRequest);
            SuccessHandler successHandler = new SuccessHandler(itemRepository, pendingRequest, itemRequest);
            Executor background = MoreExecutors.directExecutor();
            FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, null, failureHandler);
            ThreadPolicyPair policies = ThreadPolicy.DEFAULTS;
            ThreadPolicy primary = policies.primary;
            ThreadPolicy secondary = policies.secondary;
            long origin = TaskWrapper.baseTime;
            TraceState frame = (TraceState) TraceRegistry.current.get();
            TraceSpan span = frame.currentSpan;
            // When the thread has no span, or only the no-op span, a root span is created from the
            // current trace state so the callback runs under a real span.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
            // With the direct executor the callback runs on whichever thread completes the future,
            // or at once on this thread if the future is already done.
            future.addListener(new CallbackDispatch(future, tracedCallback), inlineExecutor);
        }
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
