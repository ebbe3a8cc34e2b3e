/*
 * Handles an error by starting an offline load for the descriptor held by its supplier. The
 * pending result is returned wrapped in AsyncSource, then bwea, then bwgb. The load is queued on
 * the offline manager's executor, and the unset future is handed to the task.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.function.Supplier;

public final class OfflineLoadFallbackFunction implements Scheduler3 {
    public final Supplier supplier;

    public OfflineLoadFallbackFunction(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override // unnamed.Scheduler3
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        // The supplier must be an ObservableFutureSupplier. Its router and descriptor are read
        // directly and its get is not called. Any other Supplier throws ClassCastException.
        ObservableFutureSupplier futureSupplier = (ObservableFutureSupplier) this.supplier;
        ConditionalProvider provider = (ConditionalProvider) futureSupplier.playerLoader.offlineManagerProvider;
        Object manager = provider.useDelegate ? provider.delegate.get() : provider.instance;
        PlaybackStartDescriptor descriptor = futureSupplier.descriptor;
        OfflineManager offlineManager = (OfflineManager) manager;
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // Each handled error creates a new future and submits a new task, so repeated errors start
        // repeated loads.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, descriptor)));
        AsyncSource source = new AsyncSource(future);
        bwea observable = new bwea(source);
        Scheduler3 assemblyHook = ErrorReporter6.o;
        bwgb result = new bwgb(observable);
        Scheduler3 resultHook = ErrorReporter6.l;
        return result;
    }
}
