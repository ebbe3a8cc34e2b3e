/*
 * Holds one shared ContainerItem backed by its own empty message.
 */
package unnamed;

final class EmptyContainerHolder {
    public static final ContainerItem DEFAULT = new ContainerItem();
}
