/*
 * Builds an EntityStateViewModels on each get() from five injected sources. Each source is cast to
 * its concrete factory-provider type, and its inner provider is wrapped in a per-kind provider
 * factory. A handler is taken from that factory, checked for null and wrapped in a state view
 * model. The five models then go to the constructor.
 */
package unnamed;

import java.util.Objects;

public final class EntityStateViewModelsProvider implements Provider2 {
    private final InjectProvider dvrStateSource;
    private final InjectProvider bellFollowStateSource;
    private final InjectProvider watchedStateSource;
    private final InjectProvider spoilerModeStateSource;
    private final InjectProvider downloadStateSource;

    public EntityStateViewModelsProvider(InjectProvider dvrStateSource, InjectProvider bellFollowStateSource, InjectProvider watchedStateSource, InjectProvider spoilerModeStateSource, InjectProvider downloadStateSource) {
        this.dvrStateSource = dvrStateSource;
        this.bellFollowStateSource = bellFollowStateSource;
        this.watchedStateSource = watchedStateSource;
        this.spoilerModeStateSource = spoilerModeStateSource;
        this.downloadStateSource = downloadStateSource;
    }

    @Override
    public final StyleFactory get() {
        // Each source must be the concrete type it is cast to here; any other type makes get()
        // throw ClassCastException.
        InjectProvider dvrFactoryProvider = ((DvrRecordingHandlerFactoryProvider) dvrStateSource).handlerFactory;
        // A new provider factory is created on every get(); whether handlers are reused depends
        // only on the inner providers.
        DvrRecordingHandlerProviderFactory dvrProviderFactory = new DvrRecordingHandlerProviderFactory(dvrFactoryProvider);
        InjectProvider followFactoryProvider = ((BellFollowHandlerFactoryProvider) bellFollowStateSource).handlerFactory;
        BellFollowHandlerProviderFactory bellFollowProviderFactory = new BellFollowHandlerProviderFactory(followFactoryProvider);
        InjectProvider watchedFactoryProvider = ((ToggleConverterWrapperFactoryProvider) watchedStateSource).converterProvider;
        ToggleConverterWrapperFactory toggleConverterProviderFactory = new ToggleConverterWrapperFactory(watchedFactoryProvider);
        InjectProvider spoilerFactoryProvider = ((SpoilerModeHandlerFactoryProvider) spoilerModeStateSource).handlerFactory;
        SpoilerModeHandlerProviderFactory spoilerModeProviderFactory = new SpoilerModeHandlerProviderFactory(spoilerFactoryProvider);
        InjectProvider downloadFactoryProvider = ((CacheModuleFactory) downloadStateSource).provider;
        CacheModule cacheModuleHelperProviderFactory = new CacheModule(downloadFactoryProvider);
        // All wrappers are built first. Handlers are then fetched in the order dvr, bell follow,
        // watched, spoiler, download, so a failure stops before any later provider is asked.
        DvrRecordingHandler dvrHandler = (DvrRecordingHandler) dvrProviderFactory.handlerProvider.get();
        // A null handler throws NullPointerException here and aborts the whole get(), so a partly
        // filled EntityStateViewModels is never returned.
        Objects.requireNonNull(dvrHandler);
        DvrRecordingHandlerFactoryBinding dvrStateViewModel = new DvrRecordingHandlerFactoryBinding(dvrHandler);
        BellFollowHandler bellFollowHandler = (BellFollowHandler) bellFollowProviderFactory.handlerProvider.get();
        Objects.requireNonNull(bellFollowHandler);
        BellFollowHandlerFactoryBinding bellFollowStateViewModel = new BellFollowHandlerFactoryBinding(bellFollowHandler);
        ToggleConverter2 toggleConverter = (ToggleConverter2) toggleConverterProviderFactory.converterProvider.get();
        Objects.requireNonNull(toggleConverter);
        ToggleConverterWrapper watchStateViewModel = new ToggleConverterWrapper(toggleConverter);
        SpoilerModeHandler spoilerModeHandler = (SpoilerModeHandler) spoilerModeProviderFactory.handlerProvider.get();
        Objects.requireNonNull(spoilerModeHandler);
        SpoilerModeHandlerFactoryBinding spoilerStateViewModel = new SpoilerModeHandlerFactoryBinding(spoilerModeHandler);
        VideoDownloadHelper downloadHelper = (VideoDownloadHelper) cacheModuleHelperProviderFactory.helperProvider.get();
        Objects.requireNonNull(downloadHelper);
        MetadataCache downloadStateViewModel = new MetadataCache(downloadHelper);
        // Argument order follows the constructor, with the watched model third and the spoiler
        // model fourth; createFourthStyle and createThirdStyle return them respectively.
        return new EntityStateViewModels(dvrStateViewModel, bellFollowStateViewModel, watchStateViewModel, spoilerStateViewModel, downloadStateViewModel);
    }
}
