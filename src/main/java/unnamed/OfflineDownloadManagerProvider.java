/*
 * Assembles a PlayerFactory from the player context and the four providers inside a
 * ProviderBundle. The first gives the Context, the second the PlayerLoader and the fourth the
 * PlayerSettings. The third is handed to the factory unresolved.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class OfflineDownloadManagerProvider implements Provider2 {
    private final InjectProvider playerContextProvider;
    private final InjectProvider bundleProvider;

    public OfflineDownloadManagerProvider(InjectProvider playerContextProvider,
                                          InjectProvider bundleProvider) {
        this.playerContextProvider = playerContextProvider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        PlayerContext playerContext = (PlayerContext) this.playerContextProvider.get();
        // The bundle provider is cast, not called; its four inner providers are read directly, so
        // it must be a ProviderBundle.
        ProviderBundle bundle = (ProviderBundle) this.bundleProvider;
        InjectProvider fourth = bundle.fourth;
        InjectProvider third = bundle.third;
        InjectProvider second = bundle.second;
        InjectProvider first = bundle.first;
        ProviderQuad quad = new ProviderQuad(first, second, third, fourth);

        Provider contextSource;
        Provider loaderSource;
        Provider thirdSource;
        Provider settingsSource;

        // The ProviderQuad keeps the bundle's order, so contextSource is bundle.first and
        // settingsSource is bundle.fourth.
        contextSource = quad.first;
        loaderSource = quad.second;
        thirdSource = quad.third;
        settingsSource = quad.fourth;

        PlayerLoader playerLoader = ((PlayerLoaderProvider) loaderSource).get();
        PlayerSettings settings = (PlayerSettings) settingsSource.get();

        // These getClass calls act as null checks: a null settings or player context throws
        // NullPointerException before the factory is built.
        settings.getClass();
        playerContext.getClass();
        Context context = ((ContextHolder) contextSource).appHolder.context;

        return new PlayerFactory(context, playerLoader, thirdSource, settings, playerContext);
    }
}
