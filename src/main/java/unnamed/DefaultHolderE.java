/*
 * Holds one shared NodeConfig, created once when this holder class initializes.
 */
package unnamed;

public final class DefaultHolderE {
    public static final NodeConfig defaultInstance = new NodeConfig();
}
