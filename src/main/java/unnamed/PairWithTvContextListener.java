/*
 * Performs one-time field injection of PairWithTvActivity when its context becomes available. It
 * reads the activity component from the holder and resolves the device picker settings and the
 * theme context, each from an injected override or else a default built from the component's
 * factories. It sets these, plus the themed contexts, the client and the client config, on the
 * activity. The injected flag makes later calls return at once, and a host that is not a
 * PairWithTvActivity fails the cast.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;

import j$.util.Optional;

final class PairWithTvContextListener implements OnContextAvailableListener {
    final InjectableActivity activity;

    public PairWithTvContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host = this.activity;

        // The flag is set before the work, so a repeated callback skips it.
        if (host.injected) return;
        host.injected = true;
        ActivityComponentRoot component = host.getNext().provider.getValue();
        final PairWithTvActivity _this = (PairWithTvActivity) host;

        final ActivityComponent2 mainComponent = (ActivityComponent2) component;
        final ParentComponentImpl parent = mainComponent.component;
        final FlagsHolder flagsHolder = (FlagsHolder) parent.bindings.flagsHolder;
        final FeatureFlagsFactory flagsFactory = (FeatureFlagsFactory) flagsHolder.defaultFlagsFactory;
        final UiSystemsClientGlobalConfig connection = ((UiSystemsClientGlobalConfigFactory) flagsFactory.systemsClientConfigProvider).get();
        final FlagValues clientConfig = ((ClientConfigFactory) flagsFactory.bootstrapProvider).get();
        final CreatorConfig creatorConfig = ((CreatorConfigFactory) flagsFactory.creatorConfigProvider).get();
        final ChannelSettings channel = ((ChannelSettingsFactory) flagsFactory.channelProvider).get();

        // The default flags combine four values, each fetched from its own factory.
        final FeatureFlags defaultFlags = new FeatureFlags(connection, clientConfig, creatorConfig, channel);

        // An injected override wins over the default flags.
        final DevicePickerSettings devicePickerSettings = (DevicePickerSettings) Optional.of(((OptionalFlagsProvider) flagsHolder.overrideProvider).provider.get()).orElse(defaultFlags);
        // getClass serves as a null check: a null value throws NullPointerException here.
        devicePickerSettings.getClass();
        _this.devicePickerSettings = devicePickerSettings;

        final ActivityProviders providers = mainComponent.providers;
        final ThemeContextFactory themeContextFactory = (ThemeContextFactory) providers.themeContextFactory;
        final ThemedActivityContexts defaultContexts = ((ThemedActivityContextsFactory) themeContextFactory.defaultProvider).get();
        // The override holder already holds an Optional, so an empty one selects the default
        // contexts.
        final ThemeContext themeContext = (ThemeContext) ((Optional) ((OptionalHolder2) themeContextFactory.overrideHolder).value).orElse(defaultContexts);
        themeContext.getClass();
        _this.themeContext = themeContext;

        _this.themedActivityContexts = ((ThemedActivityContextsFactory) providers.themedActivityContextsFactory).get();
        _this.cxClient = ((CxClientProviderFactory) parent.pageRenderHolder).get();

        _this.clientConfig = ((ClientConfigFactory) parent.clientConfigHolder).get();
    }
}
