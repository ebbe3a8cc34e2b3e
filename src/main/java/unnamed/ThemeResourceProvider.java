/*
 * Chooses one of four style ids for a ThemeStyle from two conditions. The first is whether the
 * device picker settings report being both supported and available. The second is whether the
 * activity's UI theme is the dark one.
 */
package unnamed;

import j$.util.Optional;

public final class ThemeResourceProvider
    implements Provider2 {
  
  private final InjectProvider settingsProvider;
  private final InjectProvider componentsProvider;
  
  public ThemeResourceProvider(final InjectProvider settingsProvider,
      final InjectProvider componentsProvider) {
    this.settingsProvider = settingsProvider;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public final java.lang.Object get() {
    final ActivityComponent settings =
        (ActivityComponent) settingsProvider.get();
    final ControllerComponents components = (ControllerComponents) componentsProvider;
    ButtonModule module = (ButtonModule) components.buttons;
    // These four values come from providers held by the button module, and they feed only the
    // fallback FeatureFlags.
    UiSystemsClientGlobalConfig connectionFactory = ((ConnectionFactoryProvider) module.connectionFactoryProvider).get();
    ConfigHolder configHolder = ((ConfigHolderProvider) module.configHolderProvider).get();
    CreatorClientConfig creatorClientConfig = ((CreatorClientConfigProvider) module.creatorConfigProvider).get();
    Channel channel = ((ChannelProvider) module.channelProvider).get();
    // Fallback used when no settings instance is bound
    FeatureFlags defaultSettings = new FeatureFlags(connectionFactory, configHolder, creatorClientConfig, channel);
    final DevicePickerSettings deviceSettings = (DevicePickerSettings) Optional.of(((ProviderHolder13) components.flagHolder).provider.get())
        .orElse(defaultSettings);
    boolean isSupportedAndAvailable = deviceSettings.isSupported() && deviceSettings.isAvailable();
    // Any theme other than USER_INTERFACE_THEME_DARK takes the non-dark id.
    boolean isDarkTheme = settings.getUiTheme().equals(ThemeRequest.USER_INTERFACE_THEME_DARK);
    int themeId;
    // Supported and available gives 2132083411 for dark and 2132083412 otherwise; any other case
    // gives 2132083410 for dark and 2132083409 otherwise.
    if (isSupportedAndAvailable) {
      themeId = isDarkTheme ? 2132083411 : 2132083412;
    } else {
      themeId = isDarkTheme ? 2132083410 : 2132083409;
    }
    return new ThemeStyle(themeId);
  }
}
