/*
 * Builds a MediaRouteSelector with three control categories: the theme-specific MDX category, live
 * audio, and the Cast category for the configured cast app id. Two MDX configs are read through
 * the concrete provider types rather than via get() on the injected providers.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.CastMediaControlIntent;

public final class MediaRouteSelectorProvider implements Provider2 {
    private final InjectProvider configSourceProvider;
    private final InjectProvider categoryProvider;

    public MediaRouteSelectorProvider(InjectProvider configSourceProvider, InjectProvider categoryProvider) {
        this.configSourceProvider = configSourceProvider;
        this.categoryProvider = categoryProvider;
    }

    @Override
    public final Object get() {
        // configSourceProvider must be a CastAppIdProvider; its configProvider supplies the config
        // holding castAppId, and getClass() rejects a null config.
        MdxModuleConfig mdxConfig = (MdxModuleConfig) ((CastAppIdProvider) this.configSourceProvider).configProvider.get();
        mdxConfig.getClass();
        // The theme is reached through MediaRouteCategoryProvider's ThemeProvider, so the category
        // equals what that provider's get() builds: theme "cl" gives
        // "MDX_MEDIA_ROUTE_CONTROL_CATEGORY_cl".
        MdxModuleConfig mdxConfig2 = (MdxModuleConfig) ((ThemeProvider) ((MediaRouteCategoryProvider) this.categoryProvider).themeProvider).configProvider.get();
        mdxConfig2.getClass();
        MediaRouteSelector.Builder mediaRouteSelectorBuilder = new MediaRouteSelector.Builder();
        mediaRouteSelectorBuilder.addControlCategory("MDX_MEDIA_ROUTE_CONTROL_CATEGORY_".concat(mdxConfig2.theme));
        mediaRouteSelectorBuilder.addControlCategory("android.media.intent.category.LIVE_AUDIO");
        // The cast app id becomes a Cast control category through CastMediaControlIntent.categoryForCast.
        mediaRouteSelectorBuilder.addControlCategory(CastMediaControlIntent.categoryForCast(mdxConfig.castAppId, null));
        MediaRouteSelector build = mediaRouteSelectorBuilder.build();
        // A null selector is turned into NullPointerException rather than returned.
        if (build != null) {
            return build;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
