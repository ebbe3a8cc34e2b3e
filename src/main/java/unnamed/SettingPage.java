/*
 * Settings pages, each tied to a non-empty string value.
 */
package unnamed;

import android.text.TextUtils;

public enum SettingPage {
    SETTING_PAGE_UNKNOWN("unknown"),
    SETTING_PAGE_AREA("area");
    
    public final String value;

    private SettingPage(String str) {
        // A null or empty value throws IllegalArgumentException while the enum initializes.
        if (!TextUtils.isEmpty(str)) {
            this.value = str;
            return;
        }
        throw new IllegalArgumentException();
    }
}
