/*
 * Holds a single invoke method whose empty body has no effect.
 */
package unnamed;

public class NoOpHook {
  public void invoke() {
  }
}
