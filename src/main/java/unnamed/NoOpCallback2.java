/*
 * A StrategyScope whose close does nothing, so closing it any number of times has no effect.
 */
package unnamed;

public final class NoOpCallback2 implements StrategyScope {

  @Override
  public void close() {}
}
