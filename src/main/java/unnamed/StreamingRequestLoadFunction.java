/*
 * Starts an offline load for the descriptor of each StreamingWatchRequest and returns the unset
 * future handed to the load task. The load runs on the offline manager's executor, which is taken
 * from the router's conditional provider.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Provider;
import com.google.common.base.Function;

public final class StreamingRequestLoadFunction implements Function {
    public final PlaybackSourceRouter playerLoader;

    public StreamingRequestLoadFunction(PlaybackSourceRouter playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        Provider provider = this.playerLoader.offlineManagerProvider;
        StreamingWatchRequest request = (StreamingWatchRequest) obj;
        ConditionalProvider conditionalProvider = (ConditionalProvider) provider;
        // The provider must be a ConditionalProvider. useDelegate chooses between fetching from
        // the delegate and using the stored instance.
        OfflineManager offlineManager = (OfflineManager) (conditionalProvider.useDelegate ? conditionalProvider.delegate.get() : conditionalProvider.instance);
        PlaybackStartDescriptor descriptor = request.getDescriptor();
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // Each call creates a new future and task, so applying this to the same request twice
        // starts two loads.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, descriptor)));
        return future;
    }
}
