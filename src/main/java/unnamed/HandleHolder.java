/*
 * Wraps one Handle in a final field set by the constructor.
 */
package unnamed;

public final class HandleHolder {
  public final Handle handle;

  public HandleHolder(Handle handle) {
    this.handle = handle;
  }
}
