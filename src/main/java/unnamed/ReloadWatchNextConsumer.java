package unnamed;

import j$.util.Optional;

import java.util.function.Consumer;

public final class ReloadWatchNextConsumer implements Consumer {
    public final WatchNextRequest request;

    public ReloadWatchNextConsumer(WatchNextRequest watchNextRequest) {
        this.request = watchNextRequest;
    }

    @Override
    public final void accept(Object obj) {
        // Setting the reload flag also clears cachedKey. A null argument throws on unboxing.
        this.request.reloadWatchNext = Optional.of(Boolean.valueOf(((Boolean) obj).booleanValue()));
        this.request.cachedKey = null;
    }
}
