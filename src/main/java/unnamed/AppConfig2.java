/*
 * Process-wide mutable settings kept in volatile static fields, so a write on one thread is seen
 * by reads on others.
 */
package unnamed;

final class AppConfig2 {
    public static volatile boolean enabled;
    public static volatile long retryDelayMillis = 3000;
    public static volatile long maxDelayMillis = 30000;
    public static volatile int maxRetries = 3;
    public static volatile boolean loggingEnabled = true;
    public static volatile boolean analyticsEnabled = true;
    public static volatile boolean debugMode = false;
}
