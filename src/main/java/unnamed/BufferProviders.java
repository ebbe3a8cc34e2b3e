/*
 * Holds one shared DefaultBufferProvider, created when the class loads.
 */
package unnamed;

public final class BufferProviders {
    public static final DefaultBufferProvider BUFFER = new DefaultBufferProvider();
}
