/*
 * Stateless token; the public constructor ignores its EmptyTokenHolder argument and delegates to
 * the private one.
 */
package unnamed;

public final class StubTokenThree {

  private StubTokenThree() {}

  public StubTokenThree(EmptyTokenHolder emptyTokenHolder) {
    this();
  }
}
