package unnamed;

/**
 * Maps any input to null. TimeoutSyncFuture uses it to discard the sync result.
 */
public final class NullValueTransform implements ValueTransform {
  @Override
  public final Object apply(Object unused) {
    return null;
  }
}
