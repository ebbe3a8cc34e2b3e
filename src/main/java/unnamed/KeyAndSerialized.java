/*
 * Pairs a key with its serialized bytes; toString reports a hash of the bytes' contents in place
 * of the bytes themselves.
 */
package unnamed;

import java.util.Arrays;

final class KeyAndSerialized {
  public final String key;
  public final byte[] serialized;

  public KeyAndSerialized(String key, byte[] serialized) {
    this.key = key;
    this.serialized = serialized;
  }

  @Override
  public final String toString() {
    int hashCode = Arrays.hashCode(this.serialized);
    return (new StringBuilder(String.valueOf(this.key).length() + 41)).append("KeyAndSerialized: key = ").append(this.key).append(" serialized hash = ").append(hashCode).toString();
  }
}
