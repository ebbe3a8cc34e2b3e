/*
 * Holds one shared BufferAllocator, created at class load, in a static field.
 */
package unnamed;

public final class BufferAllocatorHolder {
  public static final BufferAllocator PROVIDER = new BufferAllocator();
}
