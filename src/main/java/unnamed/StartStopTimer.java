/*
 * Package-private interface for a timer that its implementers start and stop.
 */
package unnamed;

interface StartStopTimer {
  void start();

  void stop();
}
