/*
 * Minimal transition contract with two calls, start and end.
 */
package unnamed;

public interface Transition2 {

  void start();

  void end();
}
