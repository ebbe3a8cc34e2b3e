package unnamed;

public final class DefaultProviders {
  /**
   * A single shared instance, although each get() still returns a new holder.
   */
  public static final DefaultSettingsProvider DEFAULT_PROVIDER =
      new DefaultSettingsProvider();
}
