/*
 * Holds one recurring time window: a recurrence type, start and end strings, and a discount
 * percentage. It supports value comparison, hashing, printing and writing into a Parcel, with
 * CREATOR used by Android to read it back. writeToParcel wraps the fields in an object header
 * whose length is filled in last, and uses a length placeholder for each string as well. Null
 * strings are left out of the parcel, while the int percentage is always written.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlexTimeWindowCreator;
import unnamed.ToStringHelper;

public class MdpFlexTimeWindow extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FlexTimeWindowCreator();
    public final String recurrenceType;
    public final String startTime;
    public final String endTime;
    /**
     * As a primitive, this field has no absent state, so it takes part in equals, hashCode and the
     * parcel even when it is zero.
     */
    public final int discountPercentage;

    /**
     * Stores the values as given, with no range check on discountPercentage, so negative values or
     * values above 100 are kept unchanged.
     */
    public MdpFlexTimeWindow(String recurrenceType, String startTime, String endTime, int discountPercentage) {
        this.recurrenceType = recurrenceType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.discountPercentage = discountPercentage;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MdpFlexTimeWindow) {
                MdpFlexTimeWindow window = (MdpFlexTimeWindow) obj;
                // Boxing both percentages and comparing them with Objects.equals gives the same
                // result as comparing the two ints directly.
                if (Objects.equals(this.recurrenceType, window.recurrenceType) && Objects.equals(this.startTime, window.startTime) && Objects.equals(this.endTime, window.endTime) && Objects.equals(Integer.valueOf(this.discountPercentage), Integer.valueOf(window.discountPercentage))) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal windows produce equal hashes.
        return Objects.hash(new Object[]{this.recurrenceType, this.startTime, this.endTime, Integer.valueOf(this.discountPercentage)});
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("RecurrenceType=" + this.recurrenceType);
        arrayList.add("StartTime=" + this.startTime);
        arrayList.add("EndTime=" + this.endTime);
        arrayList.add("DiscountPercentage=" + Integer.valueOf(this.discountPercentage));
        return ToStringHelper.format(arrayList, this);
    }

    /**
     * Writes the three strings and then the percentage in a fixed order, each under an int header,
     * and backfills the object length at the end.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        // String fields: header with a length placeholder, then the value, then the length is patched
        String recurrenceType = this.recurrenceType;
        if (recurrenceType != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(recurrenceType);
            int fieldEnd = parcel.dataPosition();
            // Goes back to the zero placeholder just before the string and writes the string's
            // byte count there. For example, with fieldStart 20 and fieldEnd 36 it writes 16 at
            // offset 16, then moves back to 36.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String startTime = this.startTime;
        if (startTime != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(startTime);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String endTime = this.endTime;
        if (endTime != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(endTime);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int discountPercentage = this.discountPercentage;
        // Unlike the strings, this header and value are written unconditionally, even when the
        // percentage is zero.
        parcel.writeInt(262148);
        parcel.writeInt(discountPercentage);

        int end = parcel.dataPosition();
        // Overwrites the object-level placeholder with the total size of every field written after
        // start, then restores the write position to the end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
