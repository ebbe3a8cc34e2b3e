/*
 * Immutable key and value pair whose equality compares both parts and treats two null values as
 * equal.
 */
package unnamed;

import java.util.Arrays;

final class KeyValuePair3 {
  public final String key;
  public final Object value;

  public KeyValuePair3(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof KeyValuePair3))
      return false;

    KeyValuePair3 pair = (KeyValuePair3) other;
    boolean valuesEqual = (this.value == null) ? (pair.value == null) : this.value.equals(pair.value);

    return this.key.equals(pair.key) && valuesEqual;
  }

  @Override
  public final int hashCode() {
    // The value must not be null here.
    if (this.value == null)
      throw new NullPointerException("null reference");

    // Combines both hashes as Arrays.hashCode does: with key hash 1 and value hash 2 the result is
    // 31*(31+1)+2 = 994. A null key or value throws, so pairs used in hashed collections need both
    // set.
    return Arrays.hashCode(new Integer[] {key.hashCode(), value.hashCode()});
  }

  @Override
  public final String toString() {
    String stringValue = String.valueOf(this.value);
    return (new StringBuilder(String.valueOf(this.key).length() + 20 + stringValue.length())).append("Key: ").append(this.key).append(" value: ").append(stringValue).toString();
  }
}
