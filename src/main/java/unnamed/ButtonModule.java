package unnamed;

/**
 * The button module of a ControllerComponents: the four providers FeatureFlags is built from (the global
 * UI config and the three flag groups).
 */
public class ButtonModule {
  /** A UiSystemsClientGlobalConfigProvider. */
  public final Object configProvider;
  /** A FlagSourceProvider. */
  public final Object flagSourceProvider;
  /** A FlagReaderProvider. */
  public final Object flagReaderProvider;
  /** A FlagStoreProvider. */
  public final Object flagStoreProvider;

  public ButtonModule(Object configProvider, Object flagSourceProvider, Object flagReaderProvider,
      Object flagStoreProvider) {
    this.configProvider = configProvider;
    this.flagSourceProvider = flagSourceProvider;
    this.flagReaderProvider = flagReaderProvider;
    this.flagStoreProvider = flagStoreProvider;
  }
}
