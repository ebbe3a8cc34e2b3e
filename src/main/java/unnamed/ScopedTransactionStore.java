/*
 * Routes EntryStore calls to a ScopedTransaction. put and getAlternate use the metadata slot,
 * putPair sets value and metadata together, and get and remove act on the entry itself.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ScopedTransaction;

/** Adapts a ScopedTransaction to an EntryStore. */
final class ScopedTransactionStore implements EntryStore {
  private final ScopedTransaction transaction;

  public ScopedTransactionStore(ScopedTransaction transaction) {
    this.transaction = transaction;
  }

  @Override
  public final void remove(String key) {
    transaction.remove(key);
  }

  @Override
  public final void put(String str, byte[] d) {
    // Only the metadata slot is written, which is how applyUpdates stores a companion on its own.
    transaction.setMetadata(str, d);
  }

  @Override
  public final void putPair(String key, byte[] v, byte[] y) {
    transaction.setWithMetadata(key, v, y);
  }

  @Override
  public final byte[] get(String key) {
    return transaction.get(key);
  }

  @Override
  public final byte[] getAlternate(String key) {
    return transaction.getMetadata(key);
  }
}
