/*
 * Builds each ThumbnailFetcher by pulling fresh dependencies from the injected component at create
 * time: channel config, clock, a flag-chosen load tracker, callback executor, flag buffer, startup
 * config provider and scheduler. The model loader's arguments pass straight through to the
 * fetcher.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ThumbnailFetcherFactory implements RequestFactory4 {
    private final ThumbnailComponent component;

    public ThumbnailFetcherFactory(ThumbnailComponent thumbnailComponent) {
        this.component = thumbnailComponent;
    }

    @Override
    public final ThumbnailFetcher create(BytesDataDecoder bytesDataDecoder, Provider requestQueueProvider, Provider identityProvider, Map map, GlideUrl glideUrl) {
        ThumbnailComponent thumbnailComponent = this.component;
        ChannelConfig channelConfig = ((ChannelConfigProvider) thumbnailComponent.channelProvider).get();
        TimeSource clock3 = (TimeSource) thumbnailComponent.clockProvider.get();
        FlagSwitchedProvider flagSwitchedProvider = (FlagSwitchedProvider) thumbnailComponent.flagSwitchedProvider;
        FlagHolder flagHolder = (FlagHolder) flagSwitchedProvider.flagProvider.get();
        Provider enabledProvider = flagSwitchedProvider.enabledProvider;
        Provider disabledProvider = flagSwitchedProvider.disabledProvider;
        // When the flag is enabled the tracker comes from enabledProvider, otherwise from
        // disabledProvider; the cast requires either provider to yield an ImageLoadTracker.
        ImageLoadTracker loadTracker = (ImageLoadTracker) (true != flagHolder.enabled ? disabledProvider : enabledProvider).get();
        loadTracker.getClass();
        Executor executor = (Executor) thumbnailComponent.executorProvider.get();
        InjectProvider delegate = ((DelegatingProvider) thumbnailComponent.holder).delegate;
        // The delegate must be set before the first create, or every create throws
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer protoBuffer = (FlagBuffer) delegate.get();
        // Kept as a provider rather than resolved here, so loadData reads the startup state when
        // the load begins.
        InjectProvider configProvider = thumbnailComponent.configProvider;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) thumbnailComponent.scheduler.get();
        return new ThumbnailFetcher(bytesDataDecoder, requestQueueProvider, identityProvider, map, glideUrl, channelConfig, clock3, loadTracker, executor, protoBuffer, configProvider, scheduledExecutorService);
    }
}
