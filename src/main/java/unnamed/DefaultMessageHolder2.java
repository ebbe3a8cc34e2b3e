/*
 * Holds one shared BuiltMessage instance, created through its constructor that ignores its int
 * argument.
 */
package unnamed;

public final class DefaultMessageHolder2 {
  public static final BuiltMessage defaultInstance =
      new BuiltMessage(0);
}
