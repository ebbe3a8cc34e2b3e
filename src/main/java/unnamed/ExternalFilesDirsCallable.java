/*
 * Wraps Context.getExternalFilesDirs in a Callable; the null type argument asks for the top-level
 * external files directory on each storage volume, returned as a File array.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ExternalFilesDirsCallable implements Callable {
    public final Context context;

    public ExternalFilesDirsCallable(final Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        final int flags = StartupConstants.VALUE;
        return this.context.getExternalFilesDirs((String)null);
    }
}
