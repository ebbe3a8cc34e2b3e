package unnamed;

public final class PauseContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the PauseContext params, or Params.DEFAULT_INSTANCE when unset, so the result is
    // never null.
    Params params = ((PauseContext) message).params;
    return params == null ? Params.DEFAULT_INSTANCE : params;
  }
}
