package unnamed;

/**
 * Maps any input to null. TimeoutSyncFuture uses it to discard the sync result.
 */
public final class NullFunction implements ValueTransform {
  @Override
  public final Object apply(Object unused) {
    return null;
  }
}
