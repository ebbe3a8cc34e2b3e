/*
 * Span-event callbacks plus size queries, an emptiness check, a trim request and a file-start
 * notification.
 */
package unnamed;

public interface CacheEvictor extends CacheListener2 {

    void trim();

    boolean isEmpty();

    void onStartFile(ContentSpanCache cache,long n);

    long getCurrentSize();

    long getMaxSize();
}
