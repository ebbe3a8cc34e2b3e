package unnamed;

/**
 * start marks a beginning and stop ends it. Implementations expect start to come first.
 */
interface Stopwatch {
  void start();

  void stop();
}
