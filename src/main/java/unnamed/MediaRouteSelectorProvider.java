package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

public final class MediaRouteSelectorProvider implements Provider2 {
    private final UntypedValueSupplier configSourceProvider;
    private final UntypedValueSupplier categoryProvider;

    public MediaRouteSelectorProvider(UntypedValueSupplier configSourceProvider, UntypedValueSupplier categoryProvider) {
        this.configSourceProvider = configSourceProvider;
        this.categoryProvider = categoryProvider;
    }

    @Override
    public final Object get() {
        MdxModuleConfig mdxConfig = (MdxModuleConfig) ((ConfigSourceProvider) this.configSourceProvider).configProvider.get();
        mdxConfig.getClass();
        // Builds the same category string as MediaRouteCategoryProvider, reading its theme config
        // directly rather than calling its get.
        MdxModuleConfig mdxConfig2 = (MdxModuleConfig) ((ThemeProvider) ((MediaRouteCategoryProvider) this.categoryProvider).themeProvider).configProvider.get();
        mdxConfig2.getClass();
        MediaRouteSelectorBuilder mediaRouteSelectorBuilder = new MediaRouteSelectorBuilder();
        // Three categories in order: the theme control category, live audio, and the cast app id.
        mediaRouteSelectorBuilder.addCategory("MDX_MEDIA_ROUTE_CONTROL_CATEGORY_".concat(mdxConfig2.theme));
        mediaRouteSelectorBuilder.addCategory("android.media.intent.category.LIVE_AUDIO");
        // The cast app id goes through UrlEncoder.encode before it becomes a category.
        mediaRouteSelectorBuilder.addCategory(UrlEncoder.encode(mdxConfig.castAppId, null));
        MediaRouteSelector build = mediaRouteSelectorBuilder.build();
        if (build != null) {
            return build;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
