/*
 * Value type that pairs a key with an incognito flag. Equality and hashing go through the stored
 * Pair, so two instances match when both the key and the flag are equal.
 */
package unnamed;

import android.util.Pair;

/** A key paired with an incognito flag. */
@Deprecated
public final class IdentityKey {
  public final String key;

  public final boolean isIncognito;

  protected final Pair<String, Boolean> pair;

  public IdentityKey(String key, boolean isIncognito) {
    this.key = key;
    this.isIncognito = isIncognito;
    this.pair = new Pair<>(key, isIncognito);
  }

  @Override
  public final boolean equals(Object obj) {
    // Requires exactly the same class, then compares the pairs.
    return obj != null && obj.getClass() == this.getClass() && ((IdentityKey) obj).pair.equals(pair);
  }

  @Override
  public final int hashCode() {
    return this.pair.hashCode();
  }
}
