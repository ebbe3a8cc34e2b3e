package unnamed;

/**
 * The offline settings the account settings service is given; GetSettingRequest reports isEnabled()
 * in the body of account/get_setting.
 */
public interface OfflineSettings {
    boolean isEnabled();
}
