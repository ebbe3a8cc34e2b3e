/*
 * Turns a watch-next response into an offline load and returns its result for observable use. A
 * descriptor is resolved from the response, the stored descriptor and the router's config cache.
 * An OfflineLoadTask for that descriptor is queued on the offline manager's executor. The unset
 * future handed to the task is wrapped in an AsyncSource and then in a bwea, which is returned.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Provider;

public final class WatchNextLoadObservableFunction implements Scheduler3 {
    public final PlaybackSourceRouter playerLoader;
    public final PlaybackStartDescriptor descriptor;

    public WatchNextLoadObservableFunction(PlaybackSourceRouter playerLoader, PlaybackStartDescriptor descriptor) {
        this.playerLoader = playerLoader;
        this.descriptor = descriptor;
    }

    @Override // unnamed.Scheduler3
    public final Object apply(Object obj) {
        PlaybackSourceRouter playerLoader = this.playerLoader;
        Provider provider = playerLoader.offlineManagerProvider;
        WatchNextResponseModel model = (WatchNextResponseModel) obj;
        ConditionalProvider conditionalProvider = (ConditionalProvider) provider;
        // The provider must be a ConditionalProvider. useDelegate chooses between fetching from
        // the delegate and using the stored instance.
        Object manager = conditionalProvider.useDelegate ? conditionalProvider.delegate.get() : conditionalProvider.instance;
        PlaybackStartDescriptor descriptor = this.descriptor;
        ConfigCache configCache = playerLoader.configCache;
        OfflineManager offlineManager = (OfflineManager) manager;
        // The task loads this resolved descriptor, not the stored one. The stored descriptor only
        // feeds PlaybackHelper.descriptorFromWatchNext.
        PlaybackStartDescriptor resolved = PlaybackHelper.descriptorFromWatchNext(model, descriptor, configCache);
        FutureWrapper future = new FutureWrapper(SettableFuture.create());
        // Each apply call creates a new future and submits a new task before the wrapper is built,
        // so the load may already be running when the result is returned.
        offlineManager.executor.execute(TaskWrapper.wrap(new OfflineLoadTask(offlineManager, future, resolved)));
        AsyncSource source = new AsyncSource(future);
        bwea observable = new bwea(source);
        Scheduler3 assemblyHook = ErrorReporter6.o;
        return observable;
    }
}
