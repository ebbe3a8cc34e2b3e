package unnamed;

/**
 * The setting the DRCC state switches on and off: the stored preference and the player response
 * decide whether it is enabled.
 */
public interface SettingStore {
    void setEnabled(boolean enabled);
}
