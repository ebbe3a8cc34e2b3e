/*
 * Stateless token; the public constructor ignores its EmptyTokenHolder argument and delegates to
 * the private one.
 */
package unnamed;

public final class StubTokenTwo {

  private StubTokenTwo() {}

  public StubTokenTwo(EmptyTokenHolder emptyTokenHolder) {
    this();
  }
}
