/*
 * Immutable holder for one Settings reference set at construction.
 */
package unnamed;

public final class SettingsHolder
{
    public final Settings settings;
    
    public SettingsHolder(final Settings settings) {
        this.settings = settings;
    }
}
