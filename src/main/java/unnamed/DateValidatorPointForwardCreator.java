package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointForward;

/**
 * Parcel creator of DateValidatorPointForward: reads back the one long (the minimum date) that
 * writeToParcel writes.
 */
public final class DateValidatorPointForwardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new DateValidatorPointForward(source.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new DateValidatorPointForward[size];
    }
}
