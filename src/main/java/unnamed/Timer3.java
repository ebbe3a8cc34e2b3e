package unnamed;

/**
 * The signal service's timer, held in Metrics3 beside the logger.
 */
public final class Timer3 {
}
