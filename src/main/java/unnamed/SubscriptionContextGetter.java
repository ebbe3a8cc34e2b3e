package unnamed;

public final class SubscriptionContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the SubscriptionContext params, or Params.DEFAULT_INSTANCE when unset, so the result
    // is never null.
    Params params = ((SubscriptionContext) message).params;
    return params == null ? Params.DEFAULT_INSTANCE : params;
  }
}
