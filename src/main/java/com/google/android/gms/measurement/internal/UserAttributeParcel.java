package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A user property's value. Its readers take the value from d, then g, then e, and clear the
 * property when all three are null. The parcel form is the three values in that order.
 */
public final class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ClassLoader classLoader = UserAttributeParcel.class.getClassLoader();
            Object d = parcel.readValue(classLoader);
            Object g = parcel.readValue(classLoader);
            Object e = parcel.readValue(classLoader);
            return new UserAttributeParcel(d, g, e);
        }

        @Override
        public final Object[] newArray(int size) {
            return new UserAttributeParcel[size];
        }
    };
    public final Object d;
    public final Object g;
    public final Object e;

    public UserAttributeParcel(Object d, Object g, Object e) {
        this.d = d;
        this.g = g;
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.d);
        parcel.writeValue(this.g);
        parcel.writeValue(this.e);
    }
}
