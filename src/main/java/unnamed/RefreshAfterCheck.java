/*
 * Runs after ResponseValidator2 has accepted the stored settings: it ignores the Boolean result
 * and starts resetStore, whose future feeds ConfigApplier.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class RefreshAfterCheck implements AsyncFunction
{
    public final SignalProviderImpl manager;

    public RefreshAfterCheck(SignalProviderImpl manager)
    {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o)
    {
        Boolean value = (Boolean) o;
        return manager.store.resetStore();
    }
}
