/*
 * Turns a watch-next response into an offline load. First it resolves a descriptor from the
 * response, the stored descriptor and the router's config cache. It then queues an OfflineLoadTask
 * for the resolved descriptor on the offline manager's executor. The unset future handed to that
 * task is returned as a ListenableFuture, so it can serve as an async step in a future chain.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Provider;
import com.google.common.util.concurrent.AsyncFunction;

public final class WatchNextLoadFunction implements AsyncFunction {
    public final PlaybackSourceRouter playerLoader;
    public final PlaybackStartDescriptor descriptor;

    public WatchNextLoadFunction(PlaybackSourceRouter playerLoader, PlaybackStartDescriptor descriptor) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
    }

    @Override // unnamed.bbfm
    public final ListenableFuture apply(Object obj) {
        PlaybackSourceRouter playerLoader = this.playerLoader;
        Provider provider = playerLoader.offlineManagerProvider;
        WatchNextResponseModel model = (WatchNextResponseModel) obj;
        ConditionalProvider conditionalProvider = (ConditionalProvider) provider;
        // The provider must be a ConditionalProvider. useDelegate chooses between the delegate's
        // get and the stored instance.
        Object manager = conditionalProvider.useDelegate ? conditionalProvider.delegate.get() : conditionalProvider.instance;
        PlaybackStartDescriptor descriptor = this.descriptor;
        ConfigCache configCache = playerLoader.configCache;
        OfflineManager offlineManager = (OfflineManager) manager;
        // The task loads the resolved descriptor, not the stored one. The stored descriptor is
        // only an input to PlaybackHelper.descriptorFromWatchNext, together with the response and
        // config cache.
        PlaybackStartDescriptor resolved = PlaybackHelper.descriptorFromWatchNext(model, descriptor, configCache);
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // Each apply call submits a new task, and the future it returns is still unset at that
        // point.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, resolved)));
        return future;
    }
}
