/*
 * Immutable key/value string pair with value equality, so it can serve as a map key or set
 * element.
 */
package unnamed;

import j$.util.Objects;

public final class StringPair {
  public final String key;
  public final String value;

  public StringPair(final String key, final String value) {
    this.key = key;
    this.value = value;
  }

  /**
   * Two pairs are equal when both fields match, with nulls allowed: ("a", null) equals ("a", null)
   * but not ("a", "b").
   */
  public final boolean equals(final Object obj) {
    boolean z = true;
    if (this != obj) {
      if (obj != null) {
        if (getClass() == obj.getClass()) {
          StringPair other = (StringPair) obj;
          if (Objects.equals(this.key, other.key)) {
            if (Objects.equals(this.value, other.value)) {
              return z;
            }
          }
        }
      }
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    return Objects.hash(new Object[]{this.key, this.value});
  }
}
