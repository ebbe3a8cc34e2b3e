/*
 * Forwards each EntryStore call to a Transaction. put and getAlternate go to the metadata slot,
 * get returns the value, putPair writes both, and remove drops the key.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Transaction;

/** Adapts a Transaction to an EntryStore. */
final class TransactionBackedStore implements EntryStore {
  private final Transaction transaction;

  public TransactionBackedStore(Transaction transaction) {
    this.transaction = transaction;
  }

  @Override
  public final void remove(String key) {
    transaction.remove(key);
  }

  @Override
  public final void put(String str, byte[] d) {
    // Writes through setMetadata only, so applyUpdates can update a companion without touching the
    // entity bytes.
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
