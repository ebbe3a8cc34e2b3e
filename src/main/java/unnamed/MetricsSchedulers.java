package unnamed;

/**
 * Supplies a Scheduler for each of the three kinds of work named by its getters.
 */
public interface MetricsSchedulers {

  Scheduler getLightweightScheduler();

  Scheduler getBackgroundScheduler();

  Scheduler getBlockingScheduler();
}
