/*
 * Wraps one SharedSource in a final field so it can be passed along.
 */
package unnamed;

public final class SharedSourceHolder {

  public final SharedSource source;

  public SharedSourceHolder(SharedSource source) {
    this.source = source;
  }
}
