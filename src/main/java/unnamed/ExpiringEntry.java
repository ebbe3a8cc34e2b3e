/*
 * Entries expose an expiry time in milliseconds and an expired check.
 */
package unnamed;

public interface ExpiringEntry {
    long getExpiryMillis();

    boolean isExpired();
}
