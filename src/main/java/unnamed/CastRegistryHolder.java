/*
 * Holds one shared CastRegistryProvider, created when the class is first initialized.
 */
package unnamed;

public final class CastRegistryHolder
{
    public static final CastRegistryProvider provider;
    
    static {
        provider = new CastRegistryProvider();
    }
}
