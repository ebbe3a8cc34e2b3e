package unnamed;

/** Falls back to the default {@link AppConfigData} on error. */
public final class LoadErrorFallback implements Scheduler3 {

  @Override
  public final Object apply(Object obj) {
    // The error is ignored; every failure maps to the default data.
    Throwable th = (Throwable) obj;
    return AppConfigData.defaultInstance;
  }
}
