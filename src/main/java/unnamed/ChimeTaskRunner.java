/*
 * Declares a blocking and a suspending way to run a task by key with a bundle.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface ChimeTaskRunner {
    public abstract AuthTokenResult runTask(String key, Bundle bundle);

    public abstract Object runTaskSuspend(String key, Bundle bundle, Continuation continuation);
}
