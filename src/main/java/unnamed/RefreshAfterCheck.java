package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RefreshAfterCheck implements bbfm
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
