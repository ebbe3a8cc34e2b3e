/*
 * Builds a new UnpluggedUserBasePackageRendererConverter on each get() call. It takes the renderer
 * state from controllerProvider and assembles ConfigFlags2 from four config objects read through
 * the dependencies provider.
 */
package unnamed;

public final class UnpluggedUserBasePackageRendererConverterFactory implements Provider2 {
  private final InjectProvider controllerProvider;
  private final InjectProvider dependenciesProvider;

  public UnpluggedUserBasePackageRendererConverterFactory(InjectProvider controllerProvider, InjectProvider dependenciesProvider) {
    this.controllerProvider = controllerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final Object get() {
    ResumeMembershipBuilder rendererState = (ResumeMembershipBuilder) this.controllerProvider.get();

    // dependenciesProvider must be a ConfigFlagsProvider whose sourceFactory is a
    // ConfigGeneratedFlagContainer, and each of its four providers must have the cast type, or
    // ClassCastException is thrown. Each get() calls all four providers again and wraps their
    // results in a new FeatureFlags.
    ConfigGeneratedFlagContainer configGeneratedFlagContainer = (ConfigGeneratedFlagContainer) ((ConfigFlagsProvider) dependenciesProvider).sourceFactory;

    UiSystemsClientGlobalConfig containerA = ((UiSystemsClientGlobalConfigProvider) configGeneratedFlagContainer.globalConfigProvider).get();

    ClientFlagConfig containerB = ((ClientFlagConfigProvider) configGeneratedFlagContainer.clientFlagConfigProvider).get();

    ExperimentConfig containerC = ((ExperimentConfigProvider) configGeneratedFlagContainer.experimentConfigProvider).get();
    ServerFlagConfig containerD = ((ServerFlagConfigProvider) configGeneratedFlagContainer.serverFlagConfigProvider).get();

    FeatureFlags featureFlags = new FeatureFlags(containerA, containerB, containerC, containerD);
    ConfigFlags2 configFlags = new ConfigFlags2(featureFlags);
    UnpluggedUserBasePackageRendererConverter unpluggedUserBasePackageRendererConverter = new UnpluggedUserBasePackageRendererConverter(rendererState, configFlags);
    return unpluggedUserBasePackageRendererConverter;
  }
}
