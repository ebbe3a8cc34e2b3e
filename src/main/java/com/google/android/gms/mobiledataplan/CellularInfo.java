/*
 * Carries two nullable integers, a connection type and a meteredness value, as a SafeParcel
 * Parcelable, with null-safe equality and hashing and a text form built by ToStringHelper.
 * writeToParcel writes an object header with a length placeholder, then each non-null integer as a
 * fixed-size field, then back-fills the object length.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.CellularInfoCreator;
import unnamed.ToStringHelper;

public class CellularInfo extends AbstractSafeParcelable {
    /**
     * Both fields are private and have no getters here, so outside code sees them only through
     * toString, equals and the parcel.
     */
    private final Integer connectionType;

    private final Integer meteredness;
    public static final Parcelable.Creator CREATOR = new CellularInfoCreator();

    public CellularInfo(Integer connectionType, Integer meteredness) {
        this.connectionType = connectionType;
        this.meteredness = meteredness;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof CellularInfo) {
                CellularInfo cellularInfo = (CellularInfo) obj;
                if (!Objects.equals(this.connectionType, cellularInfo.connectionType) || !Objects.equals(this.meteredness, cellularInfo.meteredness)) {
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
        return Objects.hash(new Object[]{this.connectionType, this.meteredness});
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.format("connectionType=%s", this.connectionType));
        arrayList.add(String.format("meteredness=%s", this.meteredness));
        return ToStringHelper.format(arrayList, this);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // SafeParcel object header; the length placeholder is patched at the end
        out.writeInt(-45243);
        out.writeInt(0);
        int objectStart = out.dataPosition();
        // A null value is left out of the parcel entirely rather than written as a default such as
        // 0.
        if (this.connectionType != null) {
            // field 1, fixed size of 4 bytes
            out.writeInt(262145);
            out.writeInt(this.connectionType);
        }
        if (this.meteredness != null) {
            out.writeInt(262146);
            out.writeInt(this.meteredness);
        }
        int objectEnd = out.dataPosition();
        // The placeholder before objectStart receives the byte count of all fields; with both
        // present that is two 4-byte headers plus two 4-byte values, 16 bytes.
        out.setDataPosition(objectStart - 4);
        out.writeInt(objectEnd - objectStart);
        out.setDataPosition(objectEnd);
    }
}
