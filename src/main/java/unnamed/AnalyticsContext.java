package unnamed;

/**
 * The analytics services' shared context: every service built on Logger3 keeps it, and reads the
 * context's logger from it to report problems (UncaughtExceptionLogger logs failed jobs there).
 * The logger stays null until one is set; Logger3 and UncaughtExceptionLogger check for that.
 */
public final class AnalyticsContext {
    /** The logger shared by the analytics services, or null while none is set. */
    public ExtendedLogger logger;
}
