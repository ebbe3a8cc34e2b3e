package unnamed;

public final class SubscriptionContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the SubscriptionContext response context, or ResponseContext.DEFAULT_INSTANCE when
    // unset, so the result is never null.
    ResponseContext params = ((SubscriptionContext) message).params;
    return params == null ? ResponseContext.DEFAULT_INSTANCE : params;
  }
}
