// Stand-in for Play services' AbstractSafeParcelable, the base of its parcelable value types. The
// stand-in value types built on it carry plain fields only and have no parcel form: writing one, or
// reading one through creatorWithoutParcelForm, throws. Subclasses that write themselves override
// writeToParcel.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public abstract class AbstractSafeParcelable implements Parcelable {
    protected AbstractSafeParcelable() {
    }

    /** A subclass calls this with an int it does not keep. */
    protected AbstractSafeParcelable(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        throw new UnsupportedOperationException(getClass().getName() + " has no parcel form in this stand-in");
    }

    /** The CREATOR of a stand-in value type that has no parcel form: it makes arrays only. */
    public static Parcelable.Creator creatorWithoutParcelForm(final Class<?> type) {
        return new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel in) {
                throw new UnsupportedOperationException(type.getName() + " has no parcel form in this stand-in");
            }

            @Override
            public Object[] newArray(int size) {
                return (Object[]) Array.newInstance(type, size);
            }
        };
    }
}
