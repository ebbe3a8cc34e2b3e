/*
 * Holds one shared BufferDescriptor, created at class load, in a static field.
 */
package unnamed;

public final class BufferDescriptorHolder {
  public static final BufferDescriptor PROVIDER = new BufferDescriptor();
}
