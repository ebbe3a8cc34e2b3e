/*
 * Describes one purchasable data plan: identifiers and names, cost and currency, duration and
 * quota, offer details, filter tags, a payment URL and payment-related lists. equals and hashCode
 * cover all fifteen fields, and toString labels each of them. writeToParcel writes field ids 1 to
 * 15 in declaration order inside a length-prefixed object. Non-null strings and the string list
 * each get a back-filled length word, the longs and the int are written inline, and the last two
 * lists are delegated to ParcelWriter. MdpUpsellOfferResponse writes arrays of these plans as its
 * field 5.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.MdpUpsellPlanCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringHelper;

public class MdpUpsellPlan extends AbstractSafeParcelable implements ReflectedParcelable {
    /**
     * MdpUpsellPlanCreator is the Parcelable.Creator for this class, so what it reads has to match
     * ids 1 to 15 as written below.
     */
    public static final Parcelable.Creator CREATOR = new MdpUpsellPlanCreator();

    public final String planId;
    public final String planName;
    public final String planType;
    /**
     * cost, durationInSeconds, quotaBytes and offerType are primitives, so they are always
     * written, even when zero; only the reference fields can be absent from the parcel.
     */
    public final long cost;
    public final String costCurrency;
    public final String connectionType;
    public final long durationInSeconds;
    public final long quotaBytes;
    public final String offerContext;
    public final String planDescription;
    public final int offerType;
    /**
     * This list is written with Parcel.writeStringList, so its elements are handled as strings
     * when parceled.
     */
    public final List filterTags;
    public final String paymentUrl;
    public final List fundSources;
    public final List paymentGatewayConfig;

    public MdpUpsellPlan(String planId, String planName, String planType, long cost,
                     String costCurrency, String connectionType,
                     long durationInSeconds, long mQuotaBytes, String mOfferContext, String planDescription,
                     int offerType, List filterTags, String paymentUrl, List fundSources,
                     List paymentGatewayConfig) {
        this.planId = planId;
        this.planName = planName;
        this.planType = planType;
        this.cost = cost;
        this.costCurrency = costCurrency;
        this.connectionType = connectionType;
        this.durationInSeconds = durationInSeconds;
        // The constructor parameters mQuotaBytes and mOfferContext are stored in quotaBytes and
        // offerContext.
        this.quotaBytes = mQuotaBytes;
        this.offerContext = mOfferContext;
        this.planDescription = planDescription;
        this.offerType = offerType;
        this.filterTags = filterTags;
        this.paymentUrl = paymentUrl;
        this.fundSources = fundSources;
        this.paymentGatewayConfig = paymentGatewayConfig;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The long and int fields are autoboxed for Objects.equals, which then compares them
            // by value through Long.equals and Integer.equals; the lists are compared with
            // List.equals, element by element and in order.
            return other instanceof MdpUpsellPlan
                    && Objects.equals(planId, ((MdpUpsellPlan) other).planId)
                    && Objects.equals(planName, ((MdpUpsellPlan) other).planName)
                    && Objects.equals(planType, ((MdpUpsellPlan) other).planType)
                    && Objects.equals(cost, ((MdpUpsellPlan) other).cost)
                    && Objects.equals(costCurrency, ((MdpUpsellPlan) other).costCurrency)
                    && Objects.equals(connectionType, ((MdpUpsellPlan) other).connectionType)
                    && Objects.equals(durationInSeconds, ((MdpUpsellPlan) other).durationInSeconds)
                    && Objects.equals(quotaBytes, ((MdpUpsellPlan) other).quotaBytes)
                    && Objects.equals(offerContext, ((MdpUpsellPlan) other).offerContext)
                    && Objects.equals(planDescription, ((MdpUpsellPlan) other).planDescription)
                    && Objects.equals(offerType, ((MdpUpsellPlan) other).offerType)
                    && Objects.equals(filterTags, ((MdpUpsellPlan) other).filterTags)
                    && Objects.equals(paymentUrl, ((MdpUpsellPlan) other).paymentUrl)
                    && Objects.equals(fundSources, ((MdpUpsellPlan) other).fundSources)
                    && Objects.equals(paymentGatewayConfig, ((MdpUpsellPlan) other).paymentGatewayConfig);
        }
    }

    public final int hashCode() {
        // Every field that equals compares is hashed here, so equal plans always produce equal
        // hashes.
        return Objects.hash(planId, planName, planType, cost, costCurrency, connectionType, durationInSeconds, quotaBytes, offerContext, planDescription, offerType, filterTags, paymentUrl, fundSources, paymentGatewayConfig);
    }

    public final String toString() {
        List<String> toStringFields = new ArrayList();
        toStringFields.add("PlanId=" + planId);
        toStringFields.add("PlanName=" + planName);
        toStringFields.add("PlanType=" + planType);
        toStringFields.add("Cost=" + cost);
        toStringFields.add("CostCurrency=" + costCurrency);
        toStringFields.add("ConnectionType=" + connectionType);
        toStringFields.add("DurationInSeconds=" + durationInSeconds);
        // The labels for these two fields use "mQuotaBytes" and "mOfferContext", and the ones
        // after them are lower camel case, so log output does not mirror the field names exactly.
        toStringFields.add("mQuotaBytes=" + quotaBytes);
        toStringFields.add("mOfferContext=" + offerContext);
        toStringFields.add("planDescription=" + planDescription);
        toStringFields.add("offerType=" + offerType);
        toStringFields.add("filterTags=" + filterTags);
        toStringFields.add("paymentUrl=" + paymentUrl);
        toStringFields.add("fundSources=" + fundSources);
        toStringFields.add("paymentGatewayConfig=" + paymentGatewayConfig);
        return ToStringHelper.format(toStringFields, this);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length word that is filled in once all fields are written.
        parcel.writeInt(-45243);
        // This is the placeholder for the whole object's byte length, which is patched from begin
        // at the end.
        parcel.writeInt(0);
        int begin = parcel.dataPosition();
        // Negative field headers carry the field id in the low 16 bits and are followed by a length word.
        if (planId != null) {
            // -65535 is 0xFFFF0001, field id 1, followed by a length word that is filled in after
            // writeString.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int objectHeader = parcel.dataPosition();
            parcel.writeString(planId);
            int objectEnd = parcel.dataPosition();
            // Going back 4 bytes from the payload start reaches the zero word, which then receives
            // objectEnd minus the start. For example, a 12-byte string stores 12 there.
            parcel.setDataPosition(objectHeader - 4);
            parcel.writeInt(objectEnd - objectHeader);
            parcel.setDataPosition(objectEnd);
        }
        if (planName != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int objectHeaderTwo = parcel.dataPosition();
            parcel.writeString(planName);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderTwo - 4);
            parcel.writeInt(objectEnd - objectHeaderTwo);
            parcel.setDataPosition(objectEnd);
        }
        if (planType != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int objectHeaderThree = parcel.dataPosition();
            parcel.writeString(planType);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderThree - 4);
            parcel.writeInt(objectEnd - objectHeaderThree);
            parcel.setDataPosition(objectEnd);
        }
        // Fixed-size fields carry their size in the high 16 bits of the header.
        parcel.writeInt(524292);
        // 524292 is 0x00080004, field id 4 with an inline size of 8, so cost follows directly as a
        // long.
        parcel.writeLong(cost);
        if (costCurrency != null) {
            // -65531 is 0xFFFF0005, field id 5, and the next string takes id 6 (-65530).
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int objectHeaderSix = parcel.dataPosition();
            parcel.writeString(costCurrency);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderSix - 4);
            parcel.writeInt(objectEnd - objectHeaderSix);
            parcel.setDataPosition(objectEnd);
        }
        if (connectionType != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int beginObjectHeader = parcel.dataPosition();
            parcel.writeString(connectionType);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeader - 4);
            parcel.writeInt(objectEnd - beginObjectHeader);
            parcel.setDataPosition(objectEnd);
        }
        // 524295 is 0x00080007 (id 7) and 524296 is 0x00080008 (id 8); both longs are written
        // inline without length words.
        parcel.writeInt(524295);
        parcel.writeLong(durationInSeconds);
        parcel.writeInt(524296);
        parcel.writeLong(quotaBytes);
        if (offerContext != null) {
            // -65527 is 0xFFFF0009, field id 9, and planDescription follows as id 10 (-65526).
            parcel.writeInt(-65527);
            parcel.writeInt(0);
            int offerContextStart = parcel.dataPosition();
            parcel.writeString(offerContext);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(offerContextStart - 4);
            parcel.writeInt(objectEnd - offerContextStart);
            parcel.setDataPosition(objectEnd);
        }
        if (planDescription != null) {
            parcel.writeInt(-65526);
            parcel.writeInt(0);
            int planDescriptionStart = parcel.dataPosition();
            parcel.writeString(planDescription);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(planDescriptionStart - 4);
            parcel.writeInt(objectEnd - planDescriptionStart);
            parcel.setDataPosition(objectEnd);
        }
        // 262155 is 0x0004000B, field id 11 with an inline 4-byte int.
        parcel.writeInt(262155);
        parcel.writeInt(offerType);
        if (filterTags != null) {
            // -65524 is 0xFFFF000C, field id 12; the whole string list is measured as a single
            // payload.
            parcel.writeInt(-65524);
            parcel.writeInt(0);
            int filterTagsStart = parcel.dataPosition();
            parcel.writeStringList(filterTags);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(filterTagsStart - 4);
            parcel.writeInt(objectEnd - filterTagsStart);
            parcel.setDataPosition(objectEnd);
        }
        if (paymentUrl != null) {
            // -65523 is 0xFFFF000D, field id 13, written only when paymentUrl is non-null.
            parcel.writeInt(-65523);
            parcel.writeInt(0);
            int paymentUrlStart = parcel.dataPosition();
            parcel.writeString(paymentUrl);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(paymentUrlStart - 4);
            parcel.writeInt(objectEnd - paymentUrlStart);
            parcel.setDataPosition(objectEnd);
        }
        // fundSources goes out as field id 14 through ParcelWriter.writeTypedList, and
        // paymentGatewayConfig as id 15 through writeList.
        ParcelWriter.writeTypedList(parcel, 14, fundSources);
        ParcelWriter.writeList(parcel, 15, paymentGatewayConfig);
        int end = parcel.dataPosition();
        // size spans from just after the length word to the end of field 15; writing it at begin -
        // 4 closes the object header, and the position then returns to end.
        int size = end - begin;
        parcel.setDataPosition(begin - 4);
        parcel.writeInt(size);
        parcel.setDataPosition(end);
    }
}
