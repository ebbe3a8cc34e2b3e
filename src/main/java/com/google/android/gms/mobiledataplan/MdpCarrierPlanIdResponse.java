/*
 * Result of a carrier plan id lookup: plan id, time-to-live, carrier name, logo URL, carrier id,
 * carrier CPID, response source, an optional CarrierSupportInfo, and the event flow and request
 * ids. The constructor rejects any response source other than 0, 1 or 2, and the last four fields
 * stay mutable after construction. equals compares all ten values and toString lists them.
 * writeToParcel writes them in SafeParcel layout, nesting the support info's own parcel output
 * inside a length-prefixed field.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportInfo;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.MdpCarrierPlanIdResponseCreator;
import unnamed.ToStringHelper;

public class MdpCarrierPlanIdResponse extends AbstractSafeParcelable {
    public final String carrierPlanId;

    /**
     * Like carrierId and responseSource, this is a primitive with no null state, so writeToParcel
     * always writes it.
     */
    public final long ttlInSeconds;

    public final String carrierName;

    public final String carrierLogoImageUrl;

    public final long carrierId;

    public final String carrierCpid;

    /**
     * The constructor limits this to 0, 1 or 2, but as a non-final public field it can be set to
     * any int afterwards without a check.
     */
    public int responseSource;

    public CarrierSupportInfo carrierSupportInfo;

    public Integer eventFlowId;

    public Long uniqueRequestId;
    public static final Parcelable.Creator CREATOR = new MdpCarrierPlanIdResponseCreator();

    public MdpCarrierPlanIdResponse(String carrierPlanId, long ttlInSeconds, String carrierName, String carrierLogoImageUrl, long carrierId, String carrierCpid, int responseSource, CarrierSupportInfo carrierSupportInfo, Integer eventFlowId, Long uniqueRequestId) {
        this.carrierPlanId = carrierPlanId;
        this.ttlInSeconds = ttlInSeconds;
        this.carrierName = carrierName;
        this.carrierLogoImageUrl = carrierLogoImageUrl;
        this.carrierId = carrierId;
        this.carrierCpid = carrierCpid;
        // The range check runs after the first six fields are set; an out-of-range value such as 3
        // throws IllegalArgumentException, so no instance reaches the caller.
        if (responseSource == 0 || responseSource == 1 || responseSource == 2) {
            this.responseSource = responseSource;
            this.carrierSupportInfo = carrierSupportInfo;
            this.eventFlowId = eventFlowId;
            this.uniqueRequestId = uniqueRequestId;
            return;
        }
        throw new IllegalArgumentException("Response source must be a value in CpidResponseSource");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof MdpCarrierPlanIdResponse) {
                MdpCarrierPlanIdResponse mdpCarrierPlanIdResponse = (MdpCarrierPlanIdResponse) obj;
                // The primitive longs and the int are boxed so they go through the same
                // Objects.equals call as the reference fields.
                if (!Objects.equals(this.carrierPlanId, mdpCarrierPlanIdResponse.carrierPlanId) || !Objects.equals(Long.valueOf(this.ttlInSeconds), Long.valueOf(mdpCarrierPlanIdResponse.ttlInSeconds)) || !Objects.equals(this.carrierName, mdpCarrierPlanIdResponse.carrierName) || !Objects.equals(this.carrierLogoImageUrl, mdpCarrierPlanIdResponse.carrierLogoImageUrl) || !Objects.equals(Long.valueOf(this.carrierId), Long.valueOf(mdpCarrierPlanIdResponse.carrierId)) || !Objects.equals(this.carrierCpid, mdpCarrierPlanIdResponse.carrierCpid) || !Objects.equals(Integer.valueOf(this.responseSource), Integer.valueOf(mdpCarrierPlanIdResponse.responseSource)) || !Objects.equals(this.carrierSupportInfo, mdpCarrierPlanIdResponse.carrierSupportInfo) || !Objects.equals(this.eventFlowId, mdpCarrierPlanIdResponse.eventFlowId) || !Objects.equals(this.uniqueRequestId, mdpCarrierPlanIdResponse.uniqueRequestId)) {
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
        // carrierCpid is left out of the hash; equal objects still get equal hashes because equals
        // checks every field used here.
        return Objects.hash(new Object[]{this.carrierPlanId, Long.valueOf(this.ttlInSeconds), this.carrierName, this.carrierLogoImageUrl, Long.valueOf(this.carrierId), Integer.valueOf(this.responseSource), this.carrierSupportInfo, this.eventFlowId, this.uniqueRequestId});
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.format("CarrierPlanId=%s", this.carrierPlanId));
        arrayList.add(String.format("TTL-in-Seconds=%s", Long.valueOf(this.ttlInSeconds)));
        arrayList.add(String.format("CarrierName=%s", this.carrierName));
        arrayList.add(String.format("CarrierLogoImageURL=%s", this.carrierLogoImageUrl));
        arrayList.add(String.format("CarrierId=%s", Long.valueOf(this.carrierId)));
        arrayList.add(String.format("CarrierCpid=%s", this.carrierCpid));
        arrayList.add(String.format("ResponseSource=%s", Integer.valueOf(this.responseSource)));
        arrayList.add(String.format("CarrierSupportInfo=%s", this.carrierSupportInfo));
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
        // Only reference-typed fields are skipped when null; ttlInSeconds, carrierId and
        // responseSource are written on every call.
        if (this.carrierPlanId != null) {
            // field 1 with a length that follows the header
            out.writeInt(-65535);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.carrierPlanId);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // The long has a fixed 8-byte width, so it needs no length placeholder.
        out.writeInt(524290);
        out.writeLong(this.ttlInSeconds);
        if (this.carrierName != null) {
            out.writeInt(-65533);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.carrierName);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.carrierLogoImageUrl != null) {
            out.writeInt(-65532);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.carrierLogoImageUrl);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        out.writeInt(524293);
        out.writeLong(this.carrierId);
        if (this.carrierCpid != null) {
            out.writeInt(-65530);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.carrierCpid);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        out.writeInt(262151);
        out.writeInt(this.responseSource);
        // A null support info is omitted; otherwise its bytes sit inside a length-prefixed field
        // like the strings.
        if (this.carrierSupportInfo != null) {
            out.writeInt(-65528);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // The nested object writes itself at the current position, and flags is passed through
            // unchanged; the back-fill then records the bytes it used, for example fieldStart 100
            // and fieldEnd 164 store 64 at position 96.
            this.carrierSupportInfo.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // The optional ids come last and are written only when set.
        if (this.eventFlowId != null) {
            out.writeInt(262153);
            out.writeInt(this.eventFlowId);
        }
        if (this.uniqueRequestId != null) {
            out.writeInt(524298);
            out.writeLong(this.uniqueRequestId);
        }
        int objectEnd = out.dataPosition();
        // Back-fills the object length so the whole response, including the nested support info,
        // is covered by one size.
        out.setDataPosition(objectStart - 4);
        out.writeInt(objectEnd - objectStart);
        out.setDataPosition(objectEnd);
    }
}
