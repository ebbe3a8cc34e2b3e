/*
 * Builds a new ActivityJankMetricCallbacks on each get() from three injected providers: the frame
 * metric service, wrapped so it resolves lazily; a flag taken from AppComponents2; and an executor
 * that is resolved at once.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class ActivityJankMetricCallbacksProvider implements Provider2 {
    private final InjectProvider frameMetricServiceProvider;
    private final InjectProvider componentsProvider;
    private final InjectProvider executorProvider;

    public ActivityJankMetricCallbacksProvider(InjectProvider frameMetricServiceProvider, InjectProvider componentsProvider, InjectProvider executorProvider) {
        this.frameMetricServiceProvider = frameMetricServiceProvider;
        this.componentsProvider = componentsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The cast requires componentsProvider to be an AppComponents2; its provider field is
        // wrapped in the Optional without being called.
        InjectProvider flagProvider = ((AppComponents2) this.componentsProvider).provider;
        // The Lazy wrapper defers resolving the service until the callbacks first call get(),
        // which they do only while active.
        Lazy lazyFrameMetricService = ScopedProvider.lazy(this.frameMetricServiceProvider);
        Optional flag = Optional.of(flagProvider);
        Executor executor = (Executor) this.executorProvider.get();
        return new ActivityJankMetricCallbacks(lazyFrameMetricService, flag, executor);
    }
}
