/*
 * Holds a single BridgeProviderTwo, created once when the class initializes.
 */
package unnamed;

public final class BridgeHolderTwo {
    public static final BridgeProviderTwo instance = new BridgeProviderTwo();
}
