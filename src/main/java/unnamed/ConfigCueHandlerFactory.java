package unnamed;

/**
 * A factory used to create a new ConfigCueHandler each call to #get.
 */
public final class ConfigCueHandlerFactory implements Provider2 {

  public ConfigCueHandlerFactory() {}

  @Override
  public final Object get() {
    // Each call returns a new handler whose configHolder starts null.
    return new ConfigCueHandler(0);
  }
}
