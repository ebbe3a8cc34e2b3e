/*
 * Holds one shared DefaultBufferCreator, created at class load, in a static field.
 */
package unnamed;

public final class BufferFactoryHolder {
  public static final DefaultBufferCreator PROVIDER = new DefaultBufferCreator();
}
