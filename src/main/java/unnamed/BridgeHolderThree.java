/*
 * Holds a single BridgeProviderThree, created once when the class initializes.
 */
package unnamed;

public final class BridgeHolderThree {
    public static final BridgeProviderThree instance = new BridgeProviderThree();
}
