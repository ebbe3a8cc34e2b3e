/*
 * Builds a new DefaultTypographyStyler on each get call from components reached through the
 * supplied objects. Each supplier is cast to its concrete type, so a supplier of another type
 * throws ClassCastException.
 */
package unnamed;

import dagger.Lazy;
import j$.util.Optional;

public final class TypographyStylerProvider implements Provider2 {
    public final ComponentSupplier componentsSupplier;
    public final InjectProvider fontManagerSupplier;
    public final InjectProvider flagValuesSupplier;
    
    public TypographyStylerProvider(final ComponentSupplier componentsSupplier, final InjectProvider fontManagerSupplier, final InjectProvider flagValuesSupplier) {
        this.componentsSupplier = componentsSupplier;
        this.fontManagerSupplier = fontManagerSupplier;
        this.flagValuesSupplier = flagValuesSupplier;
    }
    
    @Override
    public final Object get() {
        final ControllerComponents controllerComponents = (ControllerComponents)this.componentsSupplier;
        final ButtonModule buttonModule = (ButtonModule)controllerComponents.buttonModule;
        final UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig = ((UiSystemsConfigProvider)buttonModule.uiSystemsProvider).get();
        final FlagValues flagValues = ((FlagValuesProvider)buttonModule.flagValuesProvider).get();
        final CreatorClientConfig creatorClientConfig = ((CreatorClientConfigProvider)buttonModule.creatorConfigProvider).get();
        final ChannelConfig channelConfig = ((ChannelConfigProvider)buttonModule.channelConfigProvider).get();
        // FeatureFlags is built on every call from four configs fetched through the button
        // module's providers.
        final FeatureFlags featureFlags = new FeatureFlags(uiSystemsClientGlobalConfig, flagValues, creatorClientConfig, channelConfig);
        final OverrideProviderHolder overrideProviderHolder = (OverrideProviderHolder)controllerComponents.providerHolder;
        // The value from the override holder's provider is used as the settings, cast to
        // DevicePickerSettings.
        final DevicePickerSettings settings = (DevicePickerSettings)Optional.of(overrideProviderHolder.provider.get()).orElse(featureFlags);
        settings.getClass();
        // Wrapping the font-manager supplier in a Lazy means the styler resolves it only when
        // resolveTypeface reaches its font-manager branch.
        final Lazy lazy = ScopedProvider.lazy(this.fontManagerSupplier);
        // The flag values handed to the styler come from this provider's third constructor
        // argument, not from the button module.
        final FlagValuesProvider flagValuesProvider = (FlagValuesProvider)this.flagValuesSupplier;
        return new DefaultTypographyStyler(settings, lazy, flagValuesProvider.get());
    }
}
