/*
 * Holds the single default ChildExtensionMessage that ChildExtensionType.parse returns for a null
 * message.
 */
package unnamed;

public final class EmptyChildHolder {
    public static final ChildExtensionMessage instance = new ChildExtensionMessage();
}
