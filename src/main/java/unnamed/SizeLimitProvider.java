/*
 * Each get call returns a new SizeLimit built with zero.
 */
package unnamed;

public final class SizeLimitProvider implements Provider2 {
  @Override
  public final Object get() {
    return new SizeLimit(0);
  }
}
