/*
 * Supplies a ConfigHolder9 holding device-picker settings. get() builds a FeatureFlags from the
 * button module's global config, flag source, flag reader and flag store, then wraps the settings
 * holder's value, with the FeatureFlags as the orElse alternative.
 */
package unnamed;

import j$.util.Optional;

public final class ButtonConfigProvider implements Provider2 {
    public final InjectProvider controllerProvider;

    public ButtonConfigProvider(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        // The injected provider is used as the ControllerComponents instance itself, so the cast
        // fails for any other provider type.
        Object models = this.controllerProvider;
        ControllerComponents components = (ControllerComponents) models;

        ButtonModule buttonModule = (ButtonModule) components.buttonModule;
        UiSystemsClientGlobalConfigProvider configProvider = (UiSystemsClientGlobalConfigProvider) buttonModule.configProvider;
        UiSystemsClientGlobalConfig config = configProvider.get();
        FlagSourceProvider flagSourceProvider = (FlagSourceProvider) buttonModule.flagSourceProvider;
        FlagSource flagSource = flagSourceProvider.get();
        FlagReaderProvider flagReaderProvider = (FlagReaderProvider) buttonModule.flagReaderProvider;
        CreatorClientConfig flagReader = flagReaderProvider.get();
        FlagStoreProvider flagStoreProvider = (FlagStoreProvider) buttonModule.flagStoreProvider;
        FlagStore flagStore = flagStoreProvider.get();
        FeatureFlags flags = new FeatureFlags(config, flagSource, flagReader, flagStore);

        ProviderHolder13 holder = (ProviderHolder13) components.settingsHolder;
        Object settings = holder.provider.get();
        DevicePickerSettings config2 = (DevicePickerSettings) Optional.of(settings).orElse(flags);
        config2.getClass();

        return new ConfigHolder9(config2);
    }
}
