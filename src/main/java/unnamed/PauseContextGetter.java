package unnamed;

public final class PauseContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the PauseContext response context, or ResponseContext.DEFAULT_INSTANCE when
    // unset, so the result is never null.
    ResponseContext params = ((PauseContext) message).params;
    return params == null ? ResponseContext.DEFAULT_INSTANCE : params;
  }
}
