package unnamed;

/**
 * Sets up the default app from the given options. Both implementations ignore calls once their
 * flag is set.
 */
public interface FirebaseAppInitializer {
    public void initialize(FirebaseAppOptions options);
}
