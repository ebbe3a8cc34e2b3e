package unnamed;

import java.util.concurrent.Executor;

public final class LazyPlaybackTrackerProvider implements Provider2 {
    private final Factory executorFactory;
    private final Factory componentsFactory;
    private final Factory trackerFactory;

    public LazyPlaybackTrackerProvider(Factory factory, Factory factory2, Factory factory3) {
        this.executorFactory = factory;
        this.componentsFactory = factory2;
        this.trackerFactory = factory3;
    }

    @Override
    public final Object get() {
        // The third factory is passed through Lazies.lazy rather than resolved here with get.
        return new PlaybackTracker((Executor) this.executorFactory.get(), (AppComponents) this.componentsFactory.get(), ScopedProvider.lazy(this.trackerFactory));
    }
}
