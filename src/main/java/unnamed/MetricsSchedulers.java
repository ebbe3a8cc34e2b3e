package unnamed;

/**
 * Supplies a Scheduler2 for each of the three kinds of work named by its getters.
 */
public interface MetricsSchedulers {

  Scheduler2 getLightweightScheduler();

  Scheduler2 getBackgroundScheduler();

  Scheduler2 getBlockingScheduler();
}
