/*
 * Each get() call returns a new Counter built with 0.
 */
package unnamed;

public final class IntCounterProvider implements Provider2 {

  @Override
  public final Object get() {
    return new Counter(0);
  }
}
