package unnamed;

public final class CommerceContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the CommerceContext params, or Params.DEFAULT_INSTANCE when unset, so the result is
    // never null.
    Params params = ((CommerceContext) message).params;
    return params == null ? Params.DEFAULT_INSTANCE : params;
  }
}
