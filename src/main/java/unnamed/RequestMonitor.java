package unnamed;

/**
 * The request monitor a RequestConfig hands out through getRequestMonitor. No caller uses its
 * members yet.
 */
public interface RequestMonitor {
}
