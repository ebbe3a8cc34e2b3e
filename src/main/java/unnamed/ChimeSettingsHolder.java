/*
 * Immutable holder that carries one NotificationHelper2 in a public final field.
 */
package unnamed;

public final class ChimeSettingsHolder
{
    public final NotificationHelper2 settings;
    
    public ChimeSettingsHolder(final NotificationHelper2 settings) {
        this.settings = settings;
    }
}
