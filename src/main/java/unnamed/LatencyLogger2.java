package unnamed;

/**
 * Interface extending LatencyActionLogger with no methods of its own.
 */
public interface LatencyLogger2 extends LatencyActionLogger {
}
