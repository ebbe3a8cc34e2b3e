/*
 * Streamz base whose supplier is a lambda built from the background executor and context.
 * StreamzBase memoizes it, so the lambda runs at most once, on first use.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.onegoogle.logger.streamz.ClearcutOneGoogleStreamz$$ExternalSyntheticLambda0;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ScheduledStreamzBase extends StreamzBase {
    public ScheduledStreamzBase(final Context context, final ScheduledExecutorService backgroundExecutor) {
        super(new ClearcutOneGoogleStreamz$$ExternalSyntheticLambda0(backgroundExecutor, context));
    }
}
