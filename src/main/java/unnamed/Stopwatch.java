/*
 * Pausable timer contract, where NONE is a shared instance that reports -1.
 */
package unnamed;

public interface Stopwatch {
  static final Stopwatch NONE = new NullStopwatch();

  void pause();

  void resume();

  long elapsed();
}
