/*
 * Holds one shared BufferProvider, created at class load, in a static field.
 */
package unnamed;

public final class BufferProviderHolder {
  public static final BufferProvider PROVIDER = new BufferProvider();
}
