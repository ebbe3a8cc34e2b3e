/*
 * Runs a PipParamsUpdater for this PipController on the supplied executor. The scheduled flag
 * folds repeated requests into one pending submission.
 */
package unnamed;

import java.util.concurrent.Executor;

public class PipUpdateTask extends PipController {
    private final Executor executor;
    public final PreviewSettings state;
    public PipParams params;
    public boolean scheduled;
    public final Object lock;

    public PipUpdateTask(PictureInPictureHost2 host, Executor workExecutor) {
        super(host);
        executor = workExecutor;
        state = new PreviewSettings();
        lock = new Object();
        state.stabilized = false;
    }

    /**
     * Submits only while scheduled is false, and this method never clears the flag.
     */
    public final void scheduleRun() {
        if (!scheduled) {
            scheduled = true;
            executor.execute(new PipParamsUpdater(this));
        }
    }
}
