/*
 * Holds one shared BufferBuilder, created at class load, in a static field.
 */
package unnamed;

public final class BufferBuilderHolder {
  public static final BufferBuilder PROVIDER = new BufferBuilder();
}
