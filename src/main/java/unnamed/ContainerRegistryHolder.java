/*
 * Holds one shared provider that creates ContainerRegistry instances.
 */
package unnamed;

public final class ContainerRegistryHolder {
    public static final ContainerRegistryProvider PROVIDER = new ContainerRegistryProvider();
}
