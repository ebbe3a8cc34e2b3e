/*
 * Second stage after a ProviderSelector task. It starts the selected provider's warm-up and yields
 * a future of that same provider that completes only when the warm-up does. A failed warm-up fails
 * the returned future, so later stages never see a provider whose warm-up failed.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class WarmUpFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object eventProvider) {
        EventProvider eventProvider_ = (EventProvider) eventProvider;
        ListenableFuture warmupFuture = eventProvider_.warmUp();
        ProviderExtractor extractor = new ProviderExtractor(eventProvider_);
        DirectExecutor executor_ = DirectExecutor.INSTANCE;
        return Futures.transform(warmupFuture, extractor::apply, executor_);
    }
}
