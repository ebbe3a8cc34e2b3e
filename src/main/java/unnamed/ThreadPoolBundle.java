/*
 * ExecutorBundle whose five slots each hold a BoundedExecutor. Parameter order fixes the
 * getExecutor keys, from loggingExecutor at key 1 to networkExecutor for any key outside 1 to 4.
 */
package unnamed;

/** Bundles together multiple executors, one for each "feature type." */
public final class ThreadPoolBundle extends ExecutorBundle {
  public ThreadPoolBundle(
      FlagBuffer flags,
      BoundedExecutor loggingExecutor,
      BoundedExecutor loggingSerialExecutor,
      BoundedExecutor prefetchBgExecutor,
      BoundedExecutor prefetchServicesExecutor,
      BoundedExecutor networkExecutor) {
    super(flags, loggingExecutor, loggingSerialExecutor, prefetchBgExecutor, prefetchServicesExecutor, networkExecutor);
  }
}
