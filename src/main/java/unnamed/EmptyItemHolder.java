/*
 * Shared Item6 that ItemType2.parse returns for a null message.
 */
package unnamed;

public final class EmptyItemHolder {
    public static final Item6 defaultInstance = new Item6();
}
