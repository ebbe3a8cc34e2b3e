package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

/**
 * One step of collecting the network flow. Each value builds a new collector bound to its
 * continuation instead of changing this instance.
 */
final class NetworkStateCollector extends SuspendBlock implements BiPredicate2 {
    int networkType;
    final NetFetchFactory2 owner;
    final NetFetch fetch;

    public NetworkStateCollector(NetFetchFactory2 owner, NetFetch fetch, ResumeHandle continuation) {
        super(2, continuation);
        this.owner = owner;
        this.fetch = fetch;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        ResumeHandle continuation = (ResumeHandle) obj2;
        int type = value;
        NetworkStateCollector collector = new NetworkStateCollector(this.owner, this.fetch, continuation);
        collector.networkType = type;
        VoidResult result = VoidResult.VALUE;
        return collector.runStep(result);
    }

    /**
     * Does not call the fetch directly. It schedules a notifier on the owner's executor, so fetch
     * callbacks and lastNetworkType updates run there. A FailedResult rethrows its cause
     * unchecked.
     */
    @Override
    public final Object runStep(Object obj) {
        if (!(obj instanceof FailedResult)) {
            int type = this.networkType;
            NetFetchFactory2 owner = this.owner;
            MediaExecutor executor = owner.playerState;
            NetFetch netFetch = this.fetch;
            executor.schedule(new NetFetchStateNotifier(owner, netFetch, type));
            return VoidResult.VALUE;
        }
        throw sneakyThrow(((FailedResult) obj).cause);
    }

    @Override
    public final ResumeHandle copyWith(Object obj, ResumeHandle continuation) {
        NetworkStateCollector collector = new NetworkStateCollector(this.owner, this.fetch, continuation);
        collector.networkType = ((Number) obj).intValue();
        return collector;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
