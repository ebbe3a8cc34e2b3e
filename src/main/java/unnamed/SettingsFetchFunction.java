/*
 * Async step run for each AccountSession: builds a SettingsMergeFunction from the requested
 * enabled value and label, and passes it, bound to the session, to session.c.a on the direct
 * executor, returning that future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

public final class SettingsFetchFunction implements AsyncFunction {
    public final Optional enabled;
    public final String label;

    @Override
    public final ListenableFuture apply(Object o) {
        AccountSession session = (AccountSession) o;
        SettingsMergeFunction function = new SettingsMergeFunction(enabled, label);
        return session.c.a(new BoundFunction(session, function), DirectExecutor.INSTANCE);
    }

    public SettingsFetchFunction(Optional enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
