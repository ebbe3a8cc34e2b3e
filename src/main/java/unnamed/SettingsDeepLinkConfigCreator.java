/*
 * Parcelable.Creator that rebuilds a settings deep-link configuration from three enum names read
 * in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.navigation.AutoValue_SettingsDeepLinkConfig;

public final class SettingsDeepLinkConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AutoValue_SettingsDeepLinkConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The three strings must be read in the same order they were written. Enum.valueOf matches
        // constant names, not the value field, so "SETTING_OPERATION_HOME_AREA" works but
        // "home_area" throws IllegalArgumentException, and a null string throws
        // NullPointerException.
        return new AutoValue_SettingsDeepLinkConfig(Enum.valueOf(MobileTypeEnum.class, parcel.readString()), Enum.valueOf(SecondaryEnum.class, parcel.readString()), Enum.valueOf(SettingOperation.class, parcel.readString()), 0);
    }
}
