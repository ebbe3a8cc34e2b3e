/*
 * Declares three calls: an enabled check, a reset callback and an int rate limit.
 */
package unnamed;

public interface StatsProvider {
    boolean isEnabled();

    void onReset();

    int getRateLimitPerSecond();
}
