/*
 * Fallback stage of ProviderFlow.load, run after ErrorSuppressor has turned a failure into null. A
 * non-null provider passes through as an already completed future. On null, it logs event kind 50
 * through the metrics logger, then repeats the selection and warm-up with the container's initial
 * provider type.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class ProviderFallbackFunction implements AsyncFunction {
    final ProviderContainer container;

    public ProviderFallbackFunction(ProviderContainer container) {
        this.container = container;
    }

    @Override
    public final ListenableFuture apply(Object eventProviderObj_) {
        EventProvider result_ = (EventProvider) eventProviderObj_;
        if (result_ != null) {
            return Futures.immediateFuture(result_);
        }

        ProviderContainer container_ = this.container;
        // Records the fallback with value -1 and neither an error nor a message.
        container_.metrics.logger.logEvent(50, -1L, null, null);

        int initialType_ = container_.initialProviderType;
        ProviderSelector selector_ = new ProviderSelector(container_, initialType_);

        // Runs on the container's executor like the first attempt; if this attempt fails too, the
        // returned future fails and no further fallback follows.
        ListenableFutureTask selectorTask_ = ListenableFutureTask.create(selector_);
        container_.executor.execute(selectorTask_);
        WarmUpFunction warmup_ = new WarmUpFunction();
        DirectExecutor directExecutor_ = DirectExecutor.INSTANCE;
        ListenableFuture transformedInit_ = Futures.transformAsync(selectorTask_, warmup_, directExecutor_);
        return transformedInit_;
    }
}
