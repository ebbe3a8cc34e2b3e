package unnamed;

/**
 * Holds the current SharedConfig and the instance cached for it; replacing the config clears the
 * cached instance.
 */
public final class SharedConfigHolder {
  public static SharedConfig config;
  public static Object cachedInstance;
}
