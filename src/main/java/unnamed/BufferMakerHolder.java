/*
 * Holds one shared BufferMaker, created at class load, in a static field.
 */
package unnamed;

public final class BufferMakerHolder {
  public static final BufferMaker PROVIDER = new BufferMaker();
}
