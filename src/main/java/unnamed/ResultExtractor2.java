package unnamed;

/**
 * Unwraps the settings field; the input must be a SettingsFormatCache.
 */
public final class ResultExtractor2 implements FutureFunction {
  @Override
  public final Object apply(Object obj) {
    return ((SettingsFormatCache) obj).settings;
  }
}
