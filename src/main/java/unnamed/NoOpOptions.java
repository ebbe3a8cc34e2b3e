/*
 * Stateless options type; both constructors ignore their arguments and set nothing.
 */
package unnamed;

public final class NoOpOptions {
  public NoOpOptions() {}

  public NoOpOptions(int i) {}
}
