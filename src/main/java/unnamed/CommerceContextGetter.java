package unnamed;

public final class CommerceContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the CommerceContext response context, or ResponseContext.DEFAULT_INSTANCE when
    // unset, so the result is never null.
    ResponseContext params = ((CommerceContext) message).params;
    return params == null ? ResponseContext.DEFAULT_INSTANCE : params;
  }
}
