/*
 * Pairs an optional record duration with a list of usage entries and moves them across processes
 * as a SafeParcel Parcelable. equals and hashCode compare the list through its own equals and
 * hashCode, so the list implementation decides when two histories match. writeToParcel writes the
 * duration as a fixed-size int field when it is set, then hands the list to
 * ParcelWriter.writeList, then back-fills the object length.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataPlanUsageHistoryCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringHelper;

public class DataPlanUsageHistory extends AbstractSafeParcelable {
    private final Integer dataRecordDuration;

    /**
     * Raw List whose element type is not fixed here; the constructor stores the caller's reference
     * as given, so later changes to that list show up in equals, toString and the parcel.
     */
    private final List dataUsage;
    public static final Parcelable.Creator CREATOR = new DataPlanUsageHistoryCreator();

    public DataPlanUsageHistory(Integer dataRecordDuration, List dataUsage) {
        this.dataRecordDuration = dataRecordDuration;
        this.dataUsage = dataUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof DataPlanUsageHistory) {
                DataPlanUsageHistory dataPlanUsageHistory = (DataPlanUsageHistory) obj;
                if (!Objects.equals(this.dataRecordDuration, dataPlanUsageHistory.dataRecordDuration) || !Objects.equals(this.dataUsage, dataPlanUsageHistory.dataUsage)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.dataRecordDuration, this.dataUsage});
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.format("dataRecordDuration=%s", this.dataRecordDuration));
        arrayList.add(String.format("dataUsage=%s", this.dataUsage));
        return ToStringHelper.format(arrayList, this);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // SafeParcel object header; the length placeholder is patched at the end
        out.writeInt(-45243);
        out.writeInt(0);
        int objectStart = out.dataPosition();
        // Only a non-null duration gets a header and value; the list below is written whether or
        // not the duration is present.
        if (this.dataRecordDuration != null) {
            // field 1, fixed size of 4 bytes
            out.writeInt(262145);
            out.writeInt(this.dataRecordDuration);
        }
        // Unlike the duration, the list is written without a null check here, so handling of a
        // null list is left to ParcelWriter.writeList, which receives 2 alongside the list.
        ParcelWriter.writeList(out, 2, this.dataUsage);
        int objectEnd = out.dataPosition();
        out.setDataPosition(objectStart - 4);
        // Back-fills the total size, which covers whatever bytes writeList appended, so the length
        // stays correct for any list size.
        out.writeInt(objectEnd - objectStart);
        out.setDataPosition(objectEnd);
    }
}
