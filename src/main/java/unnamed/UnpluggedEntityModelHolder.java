/*
 * Holds one shared UnpluggedEntityTypeProvider, created at class initialization.
 */
package unnamed;

public final class UnpluggedEntityModelHolder
{
    public static final UnpluggedEntityTypeProvider TYPE_PROVIDER;
    
    static {
        TYPE_PROVIDER = new UnpluggedEntityTypeProvider();
    }
}
