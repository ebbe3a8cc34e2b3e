/*
 * Holds one shared ElementsMessage, made once when this class initializes.
 */
package unnamed;

public final class EmptyViewFour {
   public static final ElementsMessage defaultInstance = new ElementsMessage();
}
