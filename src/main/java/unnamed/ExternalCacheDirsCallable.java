/*
 * Wraps Context.getExternalCacheDirs in a Callable, so the lookup of every external cache
 * directory can run wherever a Callable is accepted, returning the File array.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ExternalCacheDirsCallable implements Callable {
    public final Context context;

    public ExternalCacheDirsCallable(final Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        final int flags = StartupConstants.VALUE;
        return this.context.getExternalCacheDirs();
    }
}
