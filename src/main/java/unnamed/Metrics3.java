package unnamed;

/**
 * The signal service's metrics bundle, handed to its components; they log their events through
 * logger.
 */
public final class Metrics3 {
    public final Logger4 logger;
    public Timer3 timer;

    public Metrics3(Logger4 logger) {
        this.logger = logger;
    }
}
