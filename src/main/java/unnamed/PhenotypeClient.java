/*
 * Builds the phenotype API client from a context. It hands GoogleApi the phenotype API descriptor,
 * default no-option settings and a settings factory. Class initialization also completes a fresh
 * ResultTask with a null result.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class PhenotypeClient extends GoogleApi {
    public static final int apiVersion = 0;
    static {
        // Builds an already-completed task paired with a key; the pair is not kept.
        final PhenotypeClientKey key = new PhenotypeClientKey();
        final ResultTask task = new ResultTask();
        synchronized (task.lock) {
            if (task.completed) {
                throw IllegalStateHelper.alreadyCompletedException(task);
            }
            task.completed = true;
            task.result = null;
        }
        task.notificationHelper.dispatch(task);
        Pair.create(key, task);
    }

    /**
     * The second argument to GoogleApi is always passed as null.
     */
    public PhenotypeClient(final Context context) {
        super(context, null, PhenotypeApiConstants.API, NoOptions.DEFAULT_SETTINGS, GoogleApiSettings.FACTORY);
    }
}
