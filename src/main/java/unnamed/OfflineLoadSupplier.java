/*
 * Starts an offline load for a fixed descriptor on the offline manager's executor. It returns the
 * unset FutureWrapper that was handed to the load task, without any further wrapping.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.function.Supplier;

public final class OfflineLoadSupplier implements Supplier {
    public final PlaybackSourceRouter playerLoader;
    public final PlaybackStartDescriptor descriptor;

    public OfflineLoadSupplier(PlaybackSourceRouter playerLoader, PlaybackStartDescriptor descriptor) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ConditionalProvider provider = (ConditionalProvider) this.playerLoader.offlineManagerProvider;
        // useDelegate chooses between the delegate provider's get and the stored instance.
        Object manager = provider.useDelegate ? provider.delegate.get() : provider.instance;
        PlaybackStartDescriptor descriptor = this.descriptor;
        OfflineManager offlineManager = (OfflineManager) manager;
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // The task is submitted before get returns, so the load may already be under way when the
        // caller receives the future. Each call starts a new load.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, descriptor)));
        return future;
    }
}
