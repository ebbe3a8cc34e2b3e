/*
 * Stateless token; the public constructor ignores its EmptyTokenHolder argument and delegates to
 * the private one.
 */
package unnamed;

public final class StubTokenOne {

  private StubTokenOne() {}

  public StubTokenOne(EmptyTokenHolder emptyTokenHolder) {
    this();
  }
}
