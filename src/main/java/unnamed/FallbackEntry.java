/*
 * Pairs a winning fallback stream's value with its elapsedRealtime expiry in milliseconds.
 */
package unnamed;

public final class FallbackEntry {
    public final Long flag;
    public final long expiryMillis;

    public FallbackEntry(Long flag, long expiryMillis) {
        this.flag = flag;
        this.expiryMillis = expiryMillis;
    }
}
