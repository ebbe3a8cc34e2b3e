/*
 * Builds a new PlaybackTracker on each get, resolving the executor and app components from the
 * first two factories right then and handing over the third wrapped by ScopedProvider.lazy.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LazyPlaybackTrackerProvider implements Provider2 {
    private final InjectProvider executorFactory;
    private final InjectProvider componentsFactory;
    private final InjectProvider trackerFactory;

    /**
     * Argument order matters: get casts the first factory's value to Executor and the second's to
     * AppComponents.
     */
    public LazyPlaybackTrackerProvider(InjectProvider factory, InjectProvider factory2, InjectProvider factory3) {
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
