/*
 * Receives per-URL reports of a load's start, its result and any error code.
 */
package unnamed;

public interface LoadTracker {
    void recordError(String url, int errorCode);

    void recordResult(String url, int resultCode, boolean success, String message);

    void recordStart(String url);
}
