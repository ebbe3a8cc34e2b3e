/*
 * Holds the shared FactoryMessage that ExtensionFactory2.parse returns for a null message.
 */
package unnamed;

public final class DefaultHolderB {
    public static final FactoryMessage defaultInstance = new FactoryMessage();
}
