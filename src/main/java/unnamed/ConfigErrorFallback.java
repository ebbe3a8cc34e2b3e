package unnamed;

/** Falls back to the default {@link ClientConfig} on error.  */
public final class ConfigErrorFallback implements Scheduler3 {

  @Override
  public final Object apply(Object obj) {
    // The error is ignored; every failure maps to the default config.
    Throwable th = (Throwable) obj;
    return ClientConfig.DEFAULT_INSTANCE;
  }
}
