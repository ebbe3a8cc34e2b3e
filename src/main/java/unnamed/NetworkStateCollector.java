package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Per-value handler for the owner's network stream. Each int network type becomes a
 * NetFetchStateNotifier scheduled on the owner's executor. invoke and create each build a fresh
 * copy that carries the value in networkType, so every value has its own instance; invoke then
 * runs invokeSuspend directly with Unit.
 */
final class NetworkStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    int networkType;
    final NetFetchFactory2 owner;
    final NetFetch fetch;

    public NetworkStateCollector(NetFetchFactory2 owner, NetFetch fetch, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.fetch = fetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a Number; intValue converts it to an int.
        int value = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        int type = value;
        NetworkStateCollector collector = new NetworkStateCollector(this.owner, this.fetch, continuation);
        collector.networkType = type;
        Unit result = Unit.INSTANCE;
        return collector.invokeSuspend(result);
    }

    /**
     * Does not call the fetch directly. It schedules a notifier on the owner's executor, so fetch
     * callbacks and lastNetworkType updates run there. A Result.Failure rethrows its cause
     * unchecked.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            int type = this.networkType;
            NetFetchFactory2 owner = this.owner;
            Executor executor = owner.playerState;
            NetFetch netFetch = this.fetch;
            executor.schedule(new NetFetchStateNotifier(owner, netFetch, type));
            return Unit.INSTANCE;
        }
        // Resuming with a Result.Failure rethrows its exception without declaring it.
        throw sneakyThrow(((Result.Failure) obj).exception);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkStateCollector collector = new NetworkStateCollector(this.owner, this.fetch, continuation);
        // Builds the same copy that invoke does, but does not run it.
        collector.networkType = ((Number) obj).intValue();
        return collector;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
