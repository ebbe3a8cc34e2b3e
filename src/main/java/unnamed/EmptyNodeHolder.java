/*
 * Holds one shared NodeMessage2 backed by its own empty message.
 */
package unnamed;

public final class EmptyNodeHolder {
    public static final NodeMessage2 DEFAULT = new NodeMessage2();
}
