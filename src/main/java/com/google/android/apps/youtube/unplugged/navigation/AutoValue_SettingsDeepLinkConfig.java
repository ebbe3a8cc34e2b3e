/*
 * Adds Android Parcelable support to the value class. It passes its values to the parent
 * constructor and writes each enum as its name string: category first, then item, then operation.
 * The CREATOR field is what Android uses to rebuild instances from a parcel.
 */
package com.google.android.apps.youtube.unplugged.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MobileTypeEnum;
import unnamed.SecondaryEnum;
import unnamed.SettingOperation;
import unnamed.SettingsDeepLinkConfigCreator;

public final class AutoValue_SettingsDeepLinkConfig
extends $AutoValue_SettingsDeepLinkConfig {
    public static final Parcelable.Creator CREATOR = new SettingsDeepLinkConfigCreator();

    public AutoValue_SettingsDeepLinkConfig(MobileTypeEnum categoryId, SecondaryEnum itemId, SettingOperation operationId) {
        super(categoryId, itemId, operationId);
    }

    /**
     * The int argument is not read. SettingsDeepLinkConfig's static initializer calls this form
     * with 0.
     */
    public AutoValue_SettingsDeepLinkConfig(MobileTypeEnum categoryId, SecondaryEnum itemId, SettingOperation operationId, int n) {
        super(categoryId, itemId, operationId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The three strings must be read back in this same order, because a parcel has no field
        // names.
        parcel.writeString(this.getCategoryId().name());
        parcel.writeString(this.getItemId().name());
        parcel.writeString(this.getOperationId().name());
    }
}
