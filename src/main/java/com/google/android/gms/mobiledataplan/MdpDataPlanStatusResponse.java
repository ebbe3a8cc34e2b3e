/*
 * Holds one response describing a carrier's data plans: the plan and cellular-info arrays, an
 * extras Bundle, wallet balance, optional ids and timestamps, an expiration string and a list of
 * action tiles. It can be compared, hashed, printed and written into a Parcel, and CREATOR is the
 * object Android uses to read it back. Every field is set once in the constructor and never
 * reassigned, so equals, hashCode, toString and writeToParcel all read the same snapshot.
 * writeToParcel leaves out null fields entirely and backfills the lengths of the object and of
 * each variable-length field after writing them.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BundleUtils;
import unnamed.DataPlanStatusResponseCreator;
import unnamed.ParcelWriter;
import unnamed.bdlo;
import unnamed.ToStringHelper;

public final class MdpDataPlanStatusResponse extends AbstractSafeParcelable {
    /**
     * Android's Parcelable contract requires this public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new DataPlanStatusResponseCreator();
    public final String carrierPlanId;
    public final MdpDataPlanStatus[] dataPlans;
    public final Bundle extraInfo;
    public final String title;
    public final WalletBalanceInfo walletBalanceInfo;
    /**
     * The id and time fields are boxed so that null can mean "absent"; writeToParcel skips them
     * when null instead of writing a zero.
     */
    public final Integer eventFlowId;
    public final Long uniqueRequestId;
    public final Long updateTime;
    public final CellularInfo[] cellularInfo;
    public final String expirationTime;
    public final List actionTile;

    /**
     * References are stored as passed, so the arrays, Bundle and list stay shared with the caller,
     * and later changes to them show up in equals, hashCode, toString and the parcel.
     */
    public MdpDataPlanStatusResponse(String carrierPlanId, MdpDataPlanStatus[] dataPlans, Bundle extraInfo,
                                     String title, WalletBalanceInfo walletBalanceInfo, Integer eventFlowId,
                                     Long uniqueRequestId, Long updateTime, CellularInfo[] cellularInfo,
                                     String expirationTime, List actionTile) {
        this.carrierPlanId = carrierPlanId;
        this.dataPlans = dataPlans;
        this.extraInfo = extraInfo;
        this.title = title;
        this.walletBalanceInfo = walletBalanceInfo;
        this.eventFlowId = eventFlowId;
        this.uniqueRequestId = uniqueRequestId;
        this.updateTime = updateTime;
        this.cellularInfo = cellularInfo;
        this.expirationTime = expirationTime;
        this.actionTile = actionTile;
    }

    /**
     * Returns true for the same reference or when every field matches. Arrays are compared by
     * content, the Bundle through BundleUtils because Bundle does not override equals, and the
     * rest through null-tolerant Objects.equals.
     */
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MdpDataPlanStatusResponse) {
                MdpDataPlanStatusResponse response = (MdpDataPlanStatusResponse) obj;
                if (Objects.equals(this.carrierPlanId, response.carrierPlanId) && Arrays.equals(this.dataPlans, response.dataPlans) && BundleUtils.equals(this.extraInfo, response.extraInfo) && Objects.equals(this.title, response.title) && Objects.equals(this.walletBalanceInfo, response.walletBalanceInfo) && Objects.equals(this.eventFlowId, response.eventFlowId) && Objects.equals(this.uniqueRequestId, response.uniqueRequestId) && Objects.equals(this.updateTime, response.updateTime) && Arrays.equals(this.cellularInfo, response.cellularInfo) && Objects.equals(this.expirationTime, response.expirationTime) && Objects.equals(this.actionTile, response.actionTile)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // The two arrays are kept out of Objects.hash, which would hash them by identity, and are
        // XORed in by content instead. This keeps the hash consistent with the Arrays.equals
        // checks in equals.
        return Objects.hash(new Object[]{this.carrierPlanId, BundleUtils.hash(this.extraInfo), this.title, this.walletBalanceInfo, this.eventFlowId, this.uniqueRequestId, this.updateTime, this.actionTile}) ^ (Arrays.hashCode(this.dataPlans) ^ Arrays.hashCode(this.cellularInfo));
    }

    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("CarrierPlanId=" + this.carrierPlanId);
        arrayList.add("DataPlans=" + Arrays.toString(this.dataPlans));
        arrayList.add("ExtraInfo=" + this.extraInfo);
        arrayList.add("Title=" + this.title);
        arrayList.add("WalletBalanceInfo=" + this.walletBalanceInfo);
        arrayList.add("EventFlowId=" + this.eventFlowId);
        arrayList.add("UniqueRequestId=" + this.uniqueRequestId);
        Long l = this.updateTime;
        // The millisecond value is split into whole seconds and the leftover nanoseconds before
        // being passed to bdlo.a; for example, 1500 becomes 1 second and 500000000 nanoseconds.
        arrayList.add("UpdateTime=" + (l == null ? null : bdlo.a(l / 1000,  (int) ((l % 1000) * 1000000))));
        arrayList.add("CellularInfo=" + Arrays.toString(this.cellularInfo));
        List list = this.actionTile;
        arrayList.add("ExpirationTime=" + (this.expirationTime != null ? this.expirationTime : null));
        // A null action-tile list prints as an empty string, while other null fields print as
        // "null".
        arrayList.add("ActionTile=" + (list == null ? "" : list.toString()));
        return ToStringHelper.format(arrayList, this);
    }

    /**
     * Writes the fields in a fixed order, each under an int header. The object's own length is
     * left as a zero placeholder and patched once every field has been written.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // This is the offset just past the placeholder, so start - 4 is where the object length
        // must go.
        int start = parcel.dataPosition();

        // Variable-length fields: header with a length placeholder, then the value, then the length is patched
        String carrierPlanId = this.carrierPlanId;
        if (carrierPlanId != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(carrierPlanId);
            int fieldEnd = parcel.dataPosition();
            // Steps back over the zero placeholder and overwrites it with the number of bytes the
            // value used. For example, with fieldStart 16 and fieldEnd 40 it writes 24 at offset
            // 12, then returns to 40 so the next field is not overwritten.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The plan array is handed to ParcelWriter along with the flags received by this method.
        ParcelWriter.writeTypedArray(parcel, 2, this.dataPlans, i);
        Bundle extraInfo = this.extraInfo;
        if (extraInfo != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeBundle(extraInfo);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String title = this.title;
        if (title != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(title);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        WalletBalanceInfo walletBalanceInfo = this.walletBalanceInfo;
        if (walletBalanceInfo != null) {
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            walletBalanceInfo.writeToParcel(parcel, i);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // Fixed-size fields: header carries the size
        Integer eventFlowId = this.eventFlowId;
        if (eventFlowId != null) {
            parcel.writeInt(262150);
            // Auto-unboxing is safe here only because of the null check just above.
            parcel.writeInt(eventFlowId);
        }
        Long uniqueRequestId = this.uniqueRequestId;
        if (uniqueRequestId != null) {
            parcel.writeInt(524295);
            parcel.writeLong(uniqueRequestId);
        }
        Long updateTime = this.updateTime;
        if (updateTime != null) {
            parcel.writeInt(524296);
            parcel.writeLong(updateTime);
        }
        ParcelWriter.writeTypedArray(parcel, 9, this.cellularInfo, i);
        String expirationTime = this.expirationTime;
        if (expirationTime != null) {
            parcel.writeInt(-65526);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(expirationTime);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The action-tile list goes through ParcelWriter without the flags argument that the array
        // writes receive.
        ParcelWriter.writeTypedList(parcel, 11, this.actionTile);

        int end = parcel.dataPosition();
        // Patches the object-level placeholder in the same way as the per-field ones, so the
        // length covers every field written after start.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
