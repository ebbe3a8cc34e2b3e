package unnamed;

import java.util.concurrent.Executor;

public final class ActivityJankMetricCallbacksProvider implements bugp {
    private final bugu frameMetricServiceProvider;
    private final bugu componentsProvider;
    private final bugu executorProvider;

    public ActivityJankMetricCallbacksProvider(bugu frameMetricServiceProvider, bugu componentsProvider, bugu executorProvider) {
        this.frameMetricServiceProvider = frameMetricServiceProvider;
        this.componentsProvider = componentsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds new callbacks. The frame metric service goes in as the result of
        // bugo.a and is only fetched from it when an active activity starts or stops.
        bugu flagProvider = ((AppComponents2) this.componentsProvider).provider;
        budf lazyFrameMetricService = bugo.a(this.frameMetricServiceProvider);
        bact flag = new bact(flagProvider);
        Executor executor = (Executor) this.executorProvider.get();
        return new ActivityJankMetricCallbacks(lazyFrameMetricService, flag, executor);
    }
}
