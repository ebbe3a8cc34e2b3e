package unnamed;

/**
 * One shared provider. Each get still returns a new bwjr.
 */
public final class DefaultBufferHolder {
    // Eagerly created singleton provider.
    public static final DefaultBufferProvider INSTANCE = new DefaultBufferProvider();
}
