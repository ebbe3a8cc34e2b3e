/*
 * Builds an OverlayAnimationHelper for a given overlay container from injected providers. Each
 * call reads the global player config from the pair's first provider and assembles a
 * DefaultTypographyStyler from the second provider's module graph. Both go to a new helper
 * together with the caller's container and holders, so no helper or styler is shared between
 * calls.
 */
package unnamed;

import android.widget.FrameLayout;

import j$.util.Optional;

public final class VisibilityAnimatorFactory implements AnimationHelperFactory {
    private final InjectProviderPair pair;

    public VisibilityAnimatorFactory(InjectProviderPair pair) {
        this.pair = pair;
    }

    @Override
    public final OverlayAnimationHelper createHelper(FrameLayout frameLayout, SeekOverlayHolder seekOverlayHolder, ControllerHolder8 controllerHolder8) {
        InjectProviderPair dependencies = pair;
        // Each cast assumes the injected provider has that concrete type; any other type throws
        // ClassCastException.
        WatchPlayerClientGlobalConfig watchPlayerClientGlobalConfig = ((WatchPlayerClientGlobalConfigProvider) dependencies.first).get();
        TypographyStylerProvider typographyStylerProvider = ((TypographyStylerProvider) dependencies.second);
        ControllerComponents controllerComponents = (ControllerComponents) (typographyStylerProvider).moduleProvider;
        ButtonModule buttonModule = (ButtonModule) controllerComponents.buttonModuleProvider;
        FeatureFlags featureFlags = new FeatureFlags(((UiSystemsClientGlobalConfigProvider) buttonModule.firstProvider).get(),
                ((ConfigProvider) buttonModule.secondProvider).get(),
                ((CreatorClientConfigProvider) buttonModule.thirdProvider).get(),
                ((ChannelProviders) buttonModule.fourthProvider).get());
        // The provider's value wins, and FeatureFlags, built eagerly above, is the fallback only
        // when that value is absent. A null from the provider counts as absent.
        TypographyFeatures typographyFeatures = (TypographyFeatures) Optional.ofNullable(
                ((ProviderHolder13) controllerComponents.providerHolder).provider.get())
                .orElse(featureFlags);
        typographyFeatures.getClass();
        // The context provider is passed through LazyWrappers.lazy rather than read here, while
        // the settings value is read from its provider now.
        DefaultTypographyStyler defaultTypographyStyler = new DefaultTypographyStyler(
                typographyFeatures,
                LazyWrappers.lazy(typographyStylerProvider.contextProvider),
                (((ConfigProvider) typographyStylerProvider.settingsProvider).get()));
        return new OverlayAnimationHelper(watchPlayerClientGlobalConfig, defaultTypographyStyler, frameLayout, seekOverlayHolder, controllerHolder8);
    }
}
