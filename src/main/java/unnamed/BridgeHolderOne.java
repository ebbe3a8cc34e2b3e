/*
 * Holds a single BridgeProviderOne, created once when the class initializes.
 */
package unnamed;

public final class BridgeHolderOne {
    public static final BridgeProviderOne instance = new BridgeProviderOne();
}
