/*
 * Holds one shared TraceProvider, created once at class initialization.
 */
package unnamed;

public final class TraceProviderHolder {

    public static final TraceProvider INSTANCE = new TraceProvider();
}
