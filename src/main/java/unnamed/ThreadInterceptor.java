package unnamed;

/**
 * Optional hook that the executors module installs on each new worker thread in place of the
 * default thread policy.
 */
public interface ThreadInterceptor {
  void install();
}
