package unnamed;

/** Holder for the provider of the default {@link bwjr} instance of the settings state. */
public final class SecondarySettingsStateDefaults {
  /**
   * One shared provider instance, but each get() returns a new buffer.
   */
  public static final SecondaryDefaultSettingsStateProvider PROVIDER =
      new SecondaryDefaultSettingsStateProvider();
}
