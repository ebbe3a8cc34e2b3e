/*
 * Chooses, warms up and publishes an EventProvider asynchronously. load runs a ProviderSelector on
 * the container's executor and warms the chosen provider through WarmUpFunction. It can then retry
 * with the container's initial type, stores the result in currentProvider and finally notifies the
 * listener on this flow's executor. The stages after selection are chained with
 * DirectExecutor.INSTANCE.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderFlow implements LoadFlow {
    private final ServiceConfig2 config;
    public final ProviderListener listener;
    public final AtomicReference<EventProvider> currentProvider = new AtomicReference();
    private final ExecutorService executor;
    private final ProviderContainer container;

    public ProviderFlow(ServiceConfig2 config, ProviderContainer container, ProviderListener listener, ExecutorService executor) {
        this.config = config;
        this.container = container;
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture load() {
        ServiceConfig2 config_ = this.config;

        int modeIdx = EnumValues.mapIndex(config_.h);
        int selectedType = 1;

        // A mapped mode of 0 becomes type 1; ProviderSelector throws IllegalArgumentException for
        // type 1, so that selection fails unless the fallback below replaces it.
        if (modeIdx != 0) {
            selectedType = modeIdx;
        }

        ProviderContainer container_ = this.container;
        boolean enableLogging_ = config_.w;
        ProviderSelector selector_ = new ProviderSelector(container_, selectedType);
        ListenableFutureTask selectorTask_ = ListenableFutureTask.create(selector_);
        container_.executor.execute(selectorTask_);
        WarmUpFunction warmUpInit_ = new WarmUpFunction();
        DirectExecutor directExecutor_ = DirectExecutor.INSTANCE;
        ListenableFuture transformedInit_ = Futures.transformAsync(selectorTask_, warmUpInit_, directExecutor_);
        ListenableFuture future_ = transformedInit_;

        // fall back to the container's initial provider when the selected one fails
        if (enableLogging_) {
            int defaultType_ = container_.initialProviderType;
            // There is no fallback when the selected type already equals the initial one, since
            // retrying would select the same provider.
            if (selectedType != defaultType_) {
                ErrorSuppressor suppressor_ = new ErrorSuppressor();
                // Any failure in selection or warm-up becomes null here, which
                // ProviderFallbackFunction takes as the signal to retry.
                ListenableFuture catchingInit_ = Futures.catching(future_, Throwable.class, suppressor_::apply, directExecutor_);
                ProviderFallbackFunction fallback_ = new ProviderFallbackFunction(container_);
                ListenableFuture transformedFallback_ = Futures.transformAsync(catchingInit_, fallback_, directExecutor_);
                future_ = transformedFallback_;
            }
        }

        ProviderStoreFunction storeFn_ = new ProviderStoreFunction(this);
        ListenableFuture chainedInit_ = Futures.transform(future_, storeFn_::apply, directExecutor_);
        ProviderCallback callback_ = new ProviderCallback(this);
        ExecutorService contextExecutor_ = this.executor;
        // The listener is notified on this flow's executor. A failure reaches
        // ProviderCallback.onFailure, which does nothing, but callers still see it through the
        // returned future.
        Futures.addCallback(chainedInit_, callback_, contextExecutor_);
        return chainedInit_;
    }
}
