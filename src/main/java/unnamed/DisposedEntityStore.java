/*
 * Store view whose error is an EntityStoreException (codes -1, 1, 5) wrapping a disposed-state
 * IllegalStateException.
 */
package unnamed;

final class DisposedEntityStore extends NoOpEntityStore {
  @Override
  public final Exception createError() {
    IllegalStateException ise = new IllegalStateException("Store has been disposed.");

    return new EntityStoreException(ise, -1, 1, 5);
  }

  public DisposedEntityStore() {}
}
