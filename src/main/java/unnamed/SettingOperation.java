/*
 * Settings operations, each tied to a non-empty string value.
 */
package unnamed;

import android.text.TextUtils;

public enum SettingOperation {
    SETTING_OPERATION_UNKNOWN("unknown"),
    SETTING_OPERATION_HOME_AREA("home_area"),
    SETTING_OPERATION_CANCEL_MEMBERSHIP("cancel_quit"),
    SETTING_OPERATION_RESTART_MEMBERSHIP("restart"),
    SETTING_OPERATION_CANCEL_CHOICE("cancel_choice");
    
    public final String value;

    private SettingOperation(String str) {
        // A null or empty value throws IllegalArgumentException during class initialization, which
        // makes the whole enum unusable.
        if (!TextUtils.isEmpty(str)) {
            this.value = str;
            return;
        }
        throw new IllegalArgumentException();
    }
}
