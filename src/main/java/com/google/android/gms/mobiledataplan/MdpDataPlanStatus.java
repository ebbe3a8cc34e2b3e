package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.DataPlanStatusCreator;
import unnamed.ParcelWriter;

/**
 * One data plan in a MdpDataPlanStatusResponse. The fields are named after their types and field
 * ids as DataPlanStatusCreator reads them (1 to 13, then 20 to 32); a null field writes nothing to
 * the parcel.
 */
public final class MdpDataPlanStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataPlanStatusCreator();
    public final String string1;
    public final String string2;
    public final String string3;
    public final long long4;
    public final long long5;
    public final MdpFlexTimeWindow[] flexTimeWindows;
    public final int int7;
    public final String string8;
    public final String string9;
    public final String string10;
    public final String string11;
    public final int int12;
    public final List list13;
    public final long long20;
    public final long long21;
    public final long long22;
    public final String string23;
    public final String string24;
    public final boolean flag25;
    public final QoeMetrics qoeMetrics;
    public final DataPlanUsageHistory usageHistory;
    public final int int28;
    public final long long29;
    public final long long30;
    public final long long31;
    public final long long32;

    public MdpDataPlanStatus(String string1, String string2, String string3, long long4,
            long long5, MdpFlexTimeWindow[] flexTimeWindows, int int7, String string8,
            String string9, String string10, String string11, int int12, List list13, long long20,
            long long21, long long22, String string23, String string24, boolean flag25,
            QoeMetrics qoeMetrics, DataPlanUsageHistory usageHistory, int int28, long long29,
            long long30, long long31, long long32) {
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.long4 = long4;
        this.long5 = long5;
        this.flexTimeWindows = flexTimeWindows;
        this.int7 = int7;
        this.string8 = string8;
        this.string9 = string9;
        this.string10 = string10;
        this.string11 = string11;
        this.int12 = int12;
        this.list13 = list13;
        this.long20 = long20;
        this.long21 = long21;
        this.long22 = long22;
        this.string23 = string23;
        this.string24 = string24;
        this.flag25 = flag25;
        this.qoeMetrics = qoeMetrics;
        this.usageHistory = usageHistory;
        this.int28 = int28;
        this.long29 = long29;
        this.long30 = long30;
        this.long31 = long31;
        this.long32 = long32;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        writeString(parcel, 1, this.string1);
        writeString(parcel, 2, this.string2);
        writeString(parcel, 3, this.string3);
        // Fixed-size fields: the header carries the size in its high half and the id in its low
        // half, so 524292 is size 8, id 4.
        parcel.writeInt(524292);
        parcel.writeLong(this.long4);
        parcel.writeInt(524293);
        parcel.writeLong(this.long5);
        // The helper owns the header for the array, as in MdpDataPlanStatusResponse.
        ParcelWriter.writeTypedArray(parcel, 6, this.flexTimeWindows, flags);
        parcel.writeInt(262151);
        parcel.writeInt(this.int7);
        writeString(parcel, 8, this.string8);
        writeString(parcel, 9, this.string9);
        writeString(parcel, 10, this.string10);
        writeString(parcel, 11, this.string11);
        parcel.writeInt(262156);
        parcel.writeInt(this.int12);
        // Written as MdpUpsellPlan writes the list its creator reads with ParcelReader.createList.
        ParcelWriter.writeTypedList(parcel, 13, this.list13);
        parcel.writeInt(524308);
        parcel.writeLong(this.long20);
        parcel.writeInt(524309);
        parcel.writeLong(this.long21);
        parcel.writeInt(524310);
        parcel.writeLong(this.long22);
        writeString(parcel, 23, this.string23);
        writeString(parcel, 24, this.string24);
        parcel.writeInt(262169);
        parcel.writeInt(this.flag25 ? 1 : 0);
        writeParcelable(parcel, 26, this.qoeMetrics, flags);
        writeParcelable(parcel, 27, this.usageHistory, flags);
        parcel.writeInt(262172);
        parcel.writeInt(this.int28);
        parcel.writeInt(524317);
        parcel.writeLong(this.long29);
        parcel.writeInt(524318);
        parcel.writeLong(this.long30);
        parcel.writeInt(524319);
        parcel.writeLong(this.long31);
        parcel.writeInt(524320);
        parcel.writeLong(this.long32);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field with its own patched length; a null string is left out. */
    private static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        // 0xFFFF in the high half means a separate length int follows.
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        int valueStart = parcel.dataPosition();
        parcel.writeString(value);
        int valueEnd = parcel.dataPosition();
        parcel.setDataPosition(valueStart - 4);
        parcel.writeInt(valueEnd - valueStart);
        parcel.setDataPosition(valueEnd);
    }

    /** A nested object with its own patched length; a null object is left out. */
    private static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        int valueStart = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int valueEnd = parcel.dataPosition();
        parcel.setDataPosition(valueStart - 4);
        parcel.writeInt(valueEnd - valueStart);
        parcel.setDataPosition(valueEnd);
    }
}
