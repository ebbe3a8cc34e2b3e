package unnamed;

/**
 * One shared FalseProvider instance.
 */
public final class FalseProviderInstance {
    public static final FalseProvider INSTANCE = new FalseProvider();
}
