package unnamed;

/**
 * An item action that carries the TenxSettings it was built from; the item view holder looks the
 * action up by this type to set up the inline player.
 */
public interface TenxSettingsHolder {
    TenxSettings getSettings();
}
