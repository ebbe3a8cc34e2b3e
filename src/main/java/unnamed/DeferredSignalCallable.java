package unnamed;

import java.util.concurrent.Callable;

public final class DeferredSignalCallable implements Callable {
    public final Optional optional;

    public DeferredSignalCallable(Optional optional) {
        this.optional = optional;
    }

    @Override
    public final Object call() {
        ClientInfoSource primaryClientInfoSource = (ClientInfoSource)((ClientInfoSourcePair)((LazyInstance)optional.get()).get()).getPrimary();
        if (primaryClientInfoSource != null) {
            primaryClientInfoSource.reset();
        } else {
            primaryClientInfoSource = null;
        }
        return primaryClientInfoSource;
    }
}
