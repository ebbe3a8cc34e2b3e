/*
 * Request for a carrier plan id lookup: an API key, an extra-info Bundle, an event flow id and a
 * unique request id. All four are nullable public mutable fields, so a caller may fill them in
 * after using the no-argument constructor. Bundle has no value-based equals, so equality and
 * hashing go through BundleUtils for that field and Objects for the rest. toString masks the API
 * key, and writeToParcel emits the non-null fields in SafeParcel layout: the two variable-size
 * fields carry a length, and the two numbers are fixed-size.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.BundleUtils;
import unnamed.MdpCarrierPlanIdRequestCreator;
import unnamed.ToStringHelper;

public class MdpCarrierPlanIdRequest extends AbstractSafeParcelable {
    public String apiKey;

    public Bundle extraInfo;

    public Integer eventFlowId;

    public Long uniqueRequestId;
    public static final Parcelable.Creator CREATOR = new MdpCarrierPlanIdRequestCreator();

    public MdpCarrierPlanIdRequest() {
    }

    /**
     * Sets none of the fields, so every field stays null, as with the no-argument constructor.
     */
    public MdpCarrierPlanIdRequest(int i) {
        super(0);
    }

    public MdpCarrierPlanIdRequest(String apiKey, Bundle extraInfo, Integer eventFlowId, Long uniqueRequestId) {
        this.apiKey = apiKey;
        this.extraInfo = extraInfo;
        this.eventFlowId = eventFlowId;
        this.uniqueRequestId = uniqueRequestId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof MdpCarrierPlanIdRequest) {
                MdpCarrierPlanIdRequest mdpCarrierPlanIdRequest = (MdpCarrierPlanIdRequest) obj;
                if (!Objects.equals(this.apiKey, mdpCarrierPlanIdRequest.apiKey) || !BundleUtils.equals(this.extraInfo, mdpCarrierPlanIdRequest.extraInfo) || !Objects.equals(this.eventFlowId, mdpCarrierPlanIdRequest.eventFlowId) || !Objects.equals(this.uniqueRequestId, mdpCarrierPlanIdRequest.uniqueRequestId)) {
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
        // The Bundle is reduced to a BundleUtils hash so that hashing stays in step with the
        // BundleUtils comparison used in equals.
        return Objects.hash(new Object[]{this.apiKey, BundleUtils.hash(this.extraInfo), this.eventFlowId, this.uniqueRequestId});
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        String apiKey = this.apiKey;
        // only the last five characters of the key are shown
        arrayList.add(String.format("apiKey=%s", apiKey == null ? null : apiKey.substring(Math.max(apiKey.length() - 5, 0))));
        arrayList.add(String.format("ExtraInfo=%s", this.extraInfo));
        arrayList.add(String.format("EventFlowId=%s", this.eventFlowId));
        arrayList.add(String.format("UniqueRequestId=%s", this.uniqueRequestId));
        return ToStringHelper.format(arrayList, this);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // SafeParcel object header; the length placeholder is patched at the end
        out.writeInt(-45243);
        out.writeInt(0);
        int objectStart = out.dataPosition();
        if (this.apiKey != null) {
            // field 1 with a length that follows the header
            out.writeInt(-65535);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.apiKey);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.extraInfo != null) {
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // The size of a Bundle's parcel output depends on its contents, so it uses the same
            // placeholder and back-fill as the API key.
            out.writeBundle(this.extraInfo);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // The two numeric fields have known widths, 4 bytes for the Integer and 8 for the Long, so
        // they need no length placeholder.
        if (this.eventFlowId != null) {
            out.writeInt(262147);
            out.writeInt(this.eventFlowId);
        }
        if (this.uniqueRequestId != null) {
            out.writeInt(524292);
            out.writeLong(this.uniqueRequestId);
        }
        int objectEnd = out.dataPosition();
        // Writes the total size of all present fields into the object header, then returns to the
        // end.
        out.setDataPosition(objectStart - 4);
        out.writeInt(objectEnd - objectStart);
        out.setDataPosition(objectEnd);
    }
}
