/*
 * Abstract base holding a target component and a job ID pinned to 1000; subclasses implement
 * handleWork.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public abstract class JobIntentBase {
    final ComponentName component;
    int jobId;
    boolean hasJobId = false;
    /**
     * The first call records 1000. Later calls throw IllegalArgumentException if jobId has since
     * been set to anything else.
     */
    public final void ensureJobId() {
        if (!this.hasJobId) {
            this.hasJobId = true;
            this.jobId = 1000;
            return;
        }
        int i = this.jobId;
        if (i != 1000) {
            throw new IllegalArgumentException("Given job ID 1000 is different than previous " + i);
        }
    }

    public JobIntentBase(ComponentName componentName) {
        this.component = componentName;
    }

    public abstract void handleWork(Intent intent);
}
