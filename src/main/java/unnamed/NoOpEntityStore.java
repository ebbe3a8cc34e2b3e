/*
 * Subclasses supply createError(). Each observe() or observeAll() call wraps a fresh error in a
 * new ErrorObservable. filterById returns this same store, so filtered queries behave identically.
 * observeWith throws UnsupportedOperationException, and the write and delete methods ignore their
 * arguments.
 */
package unnamed;

/**
 * An entity store whose writes do nothing and whose observations fail with {@link #createError()}.
 */
public abstract class NoOpEntityStore implements EntityStore2 {

  @Override
  public final EntityQuery filterById(String entityId) {
    return this;
  }

  @Override
  public final bvjr observe() {
    // The error reaches observers through the returned observable rather than being thrown by
    // observe().
    ErrorObservable observable = new ErrorObservable(createError());
    Scheduler3 hook = ErrorReporter6.assemblyHook;
    return observable;
  }

  @Override
  public final bvjr observeWith(EntityObserver observer) {
    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public final bvjr observeAll() {
    ErrorObservable observable = new ErrorObservable(createError());
    Scheduler3 hook = ErrorReporter6.assemblyHook;
    return observable;
  }

  @Override
  public final void delete(EntityKeyHolder key) {
    // no-op
  }

  @Override
  public final void putWithMetadata(EntityKeyHolder key, EntityMetadata metadata) {
    // no-op
  }

  @Override
  public final void putBytes(String entityId, byte[] bytes) {
    // no-op
  }

  @Override
  public final void putMetadata(String entityId, EntityMetadata metadata) {
    // no-op
  }

  @Override
  public final void deleteById(String entityId) {
    // no-op
  }

  @Override
  public final void deleteByKey(EntityKeyHolder key) {
    // Even here the key must be a StoredEntity, or the cast throws ClassCastException.
    String entityId = ((StoredEntity) key).proto.key;
    // no-op
  }

  @Override
  public final void applyEdit(String entityKey, StepRequest editStepRequest, byte[] feedback) {
    // no-op
  }

  @Override
  public final void deleteEntries(ClickLogEvent event) {
    // no-op
  }

  @Override
  public final void putEntries(ClickLogEvent event, EntityMetadata metadata) {
    // no-op
  }

  /**
   * Called once per observe() or observeAll() call; the result is never cached.
   */
  protected abstract Exception createError();
}
