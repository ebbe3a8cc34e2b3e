package unnamed;

/**
 * The smart-downloads settings the account settings service is given; GetSettingRequest reports
 * isIdle() in the body of account/get_setting.
 */
public interface SmartDownloadsSettings {
    boolean isIdle();
}
