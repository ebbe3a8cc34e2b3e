package unnamed;

/**
 * The helper that ChimeSettingsHolderProvider takes from its settings source and keeps in a
 * ChimeSettingsHolder.
 */
public final class NotificationHelper2 {
}
