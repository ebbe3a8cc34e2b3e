package unnamed;

import android.os.Bundle;

/**
 * A scheduled background task; runTask returns the task's result code.
 */
public interface BackgroundTaskRunner {
    int runTask(Bundle bundle);
}
