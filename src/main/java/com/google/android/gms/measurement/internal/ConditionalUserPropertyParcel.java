package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A user property set under a condition: the app id it belongs to (a) and the property's value
 * (c). The parcel form is the app id, then the value preceded by 1 when present and replaced by 0
 * when null.
 */
public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String appId = parcel.readString();
            UserAttributeParcel value = parcel.readInt() == 0 ? null : (UserAttributeParcel) UserAttributeParcel.CREATOR.createFromParcel(parcel);
            return new ConditionalUserPropertyParcel(appId, value);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConditionalUserPropertyParcel[size];
        }
    };
    public final String a;
    public final UserAttributeParcel c;

    public ConditionalUserPropertyParcel(String appId, UserAttributeParcel value) {
        this.a = appId;
        this.c = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
        if (this.c == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.c.writeToParcel(parcel, flags);
        }
    }
}
