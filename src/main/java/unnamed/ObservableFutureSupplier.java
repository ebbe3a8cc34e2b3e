/*
 * Starts an offline load for a fixed descriptor on the offline manager's executor. Returns the
 * pending result wrapped in AsyncSource, then bwea, then bwgb. The future is created unset and
 * handed to the load task, so get returns without waiting for the load.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.function.Supplier;

public final class ObservableFutureSupplier implements Supplier {
    public final PlaybackSourceRouter playerLoader;
    public final PlaybackStartDescriptor descriptor;

    public ObservableFutureSupplier(PlaybackSourceRouter playerLoader, PlaybackStartDescriptor descriptor) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ConditionalProvider provider = (ConditionalProvider) this.playerLoader.offlineManagerProvider;
        // useDelegate chooses between fetching the manager from the delegate provider and using
        // the stored instance.
        Object manager = provider.useDelegate ? provider.delegate.get() : provider.instance;
        PlaybackStartDescriptor descriptor = this.descriptor;
        OfflineManager offlineManager = (OfflineManager) manager;
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // Each get call creates a new future and submits a new task. No result is kept between
        // calls, so two calls start two loads.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, descriptor)));
        AsyncSource source = new AsyncSource(future);
        bwea observable = new bwea(source);
        Scheduler3 assemblyHook = ErrorReporter6.o;
        bwgb result = new bwgb(observable);
        Scheduler3 resultHook = ErrorReporter6.l;
        return result;
    }
}
