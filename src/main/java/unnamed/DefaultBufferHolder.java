package unnamed;

/**
 * One shared provider. Each get still returns a new DefaultBuffer.
 */
public final class DefaultBufferHolder {
    // Eagerly created singleton provider.
    public static final DefaultBufferProvider INSTANCE = new DefaultBufferProvider();
}
