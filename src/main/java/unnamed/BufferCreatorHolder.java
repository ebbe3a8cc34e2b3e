/*
 * Holds one shared BufferCreator, created at class load, in a static field.
 */
package unnamed;

public final class BufferCreatorHolder {
  public static final BufferCreator PROVIDER = new BufferCreator();
}
