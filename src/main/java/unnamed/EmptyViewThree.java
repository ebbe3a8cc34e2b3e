/*
 * Holds one shared ZeroMessage, made once when this class initializes.
 */
package unnamed;

public final class EmptyViewThree {
   public static final ZeroMessage defaultInstance = new ZeroMessage();
}
