/*
 * Holds one Optional in a public final field that is set once at construction.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalHolder {
  public final Optional optional;

  public OptionalHolder(Optional optional) {
    this.optional = optional;
  }
}
