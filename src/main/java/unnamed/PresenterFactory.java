/*
 * Assembles a Presenter from eight injected javax.inject Providers. The constructor rejects any
 * null provider with NullPointerException. createPresenter then casts each provider to the wrapper
 * type it expects and builds the icon map, session, holders, loggers, feature flags and device
 * config. It passes all of these, with the caller's flag, to the Presenter constructor. The
 * session and device providers are invoked directly, while most others only have their inner
 * providers wrapped.
 */
package unnamed;

import javax.inject.Provider;

public final class PresenterFactory {

  private final Provider configProvider;
  private final Provider sessionProvider;
  private final Provider cacheProvider;
  private final Provider prefsProvider;
  private final Provider networkProvider;
  private final Provider loggerProvider;
  /**
   * Must be a ConfigFlagsProvider whose sourceFactory is a ButtonModule of four config providers.
   */
  private final Provider imageProvider;
  private final Provider clockProvider;

  public PresenterFactory(
      Provider configProvider,
      Provider sessionProvider,
      Provider cacheProvider,
      Provider prefsProvider,
      Provider networkProvider,
      Provider loggerProvider,
      Provider imageProvider,
      Provider clockProvider) {

    // Checks run in parameter order, so the first null argument decides which check throws.
    if (configProvider == null) {
      throw new NullPointerException();
    }
    this.configProvider = configProvider;

    if (sessionProvider == null) {
      throw new NullPointerException();
    }
    this.sessionProvider = sessionProvider;

    if (cacheProvider == null) {
      throw new NullPointerException();
    }
    this.cacheProvider = cacheProvider;

    if (prefsProvider == null) {
      throw new NullPointerException();
    }
    this.prefsProvider = prefsProvider;

    if (networkProvider == null) {
      throw new NullPointerException();
    }
    this.networkProvider = networkProvider;

    if (loggerProvider == null) {
      throw new NullPointerException();
    }
    this.loggerProvider = loggerProvider;

    if (imageProvider == null) {
      throw new NullPointerException();
    }
    this.imageProvider = imageProvider;

    if (clockProvider == null) {
      throw new NullPointerException();
    }
    this.clockProvider = clockProvider;
  }

  /**
   * flagEnabled is forwarded unchanged as the Presenter's first argument. Every wrapper built with
   * new here is fresh for each call.
   */
  public final Presenter createPresenter(boolean flagEnabled) {
    // Get controlIconMap
    EnumMapSource colorMapSource = ((ProfileComponentProvider) ((HolderFactory) configProvider).provider).get();
    PlaybackIconMap controlIconMap = new PlaybackIconMap(colorMapSource);

    // Get session
    LiteConverterUtil session = (LiteConverterUtil) sessionProvider.get();
    // getClass() throws NullPointerException here if the session provider returns null, and the
    // same check guards the device below.
    session.getClass();

    // Get sessionHolder
    InjectProvider sessionRef = ((ProviderFactory) cacheProvider).provider;
    ProviderHolder21 sessionHolder = new ProviderHolder21(sessionRef);

    // Get logger
    InjectProvider logRef = ((ToggleConverterWrapperFactoryProvider) prefsProvider).converterProvider;
    ToggleConverterWrapperFactory logger = new ToggleConverterWrapperFactory(logRef);

    // Get transitionFactory
    InjectProvider transitionRef = ((CacheModuleFactory) networkProvider).provider;
    CacheModule transitionFactory = new CacheModule(transitionRef);

    // Get interactionLogger
    InjectProvider interLogRef = ((ConfigHolder) loggerProvider).provider;
    BindingFactory interactionLogger = new BindingFactory(interLogRef);

    // Get pointerController
    ButtonModule buttonModule = (ButtonModule) ((ConfigFlagsProvider) imageProvider).sourceFactory;
    UiSystemsClientGlobalConfig config = ((ProviderTriple) buttonModule.firstProvider).get();
    ContextHolder context = ((ContextConfigProvider) buttonModule.secondProvider).get();
    CreatorClientConfig flags = ((CreatorClientConfigProvider) buttonModule.thirdProvider).get();
    ChannelHolder channel = ((ChannelConfigProvider) buttonModule.fourthProvider).get();
    FeatureFlags featureFlags = new FeatureFlags(config, context, flags, channel);
    ConfigFlags2 pointerController = new ConfigFlags2(featureFlags);

    // Get device
    ClientConfig2 device = (ClientConfig2) clockProvider.get();
    device.getClass();

    return new Presenter(
        flagEnabled,
        controlIconMap,
        session,
        sessionHolder,
        logger,
        transitionFactory,
        interactionLogger,
        pointerController,
        device);
  }
}
