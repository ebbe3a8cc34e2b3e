package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * The ads playback task that PlaybackTaskProvider builds. Written as a holder of what the
 * provider passes: the task's own work appears nowhere.
 */
public final class PlaybackTask {
    /** Passed unresolved. */
    public final InjectProvider contextProvider;
    public final Executor executor;
    public final TaskScheduler clock;
    public final Lazy listener;
    public final AppComponents config;
    public final FeatureFlags flags;

    public PlaybackTask(InjectProvider contextProvider, Executor executor, TaskScheduler clock, Lazy listener, AppComponents config, FeatureFlags flags) {
        this.contextProvider = contextProvider;
        this.executor = executor;
        this.clock = clock;
        this.listener = listener;
        this.config = config;
        this.flags = flags;
    }
}
