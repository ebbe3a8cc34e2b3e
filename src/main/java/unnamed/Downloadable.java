/*
 * Declares two operations: start() begins work, and getStatus() reports an integer status whose
 * meaning the implementer defines.
 */
package unnamed;

public interface Downloadable {
  void start();

  int getStatus();
}
