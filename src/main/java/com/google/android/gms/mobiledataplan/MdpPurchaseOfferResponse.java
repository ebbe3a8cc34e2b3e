/*
 * Carries the outcome of a data-plan purchase as immutable public fields and writes it into a
 * Parcel as one length-prefixed object made of tagged fields. equals and hashCode compare the
 * fields one by one, and BundleUtils handles the extras Bundle. toString builds "Name=value"
 * entries and hands them to ToStringHelper. writeToParcel first writes an object header with a
 * placeholder length, then each field behind its own header, then seeks back to fill in the total
 * length. Null reference fields are left out of the output entirely, while the primitive
 * remainingBalance is always written.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.PurchaseOfferResponseCreator;
import unnamed.BundleUtils;
import unnamed.ToStringHelper;

public class MdpPurchaseOfferResponse extends AbstractSafeParcelable {
    /**
     * This is the Parcelable.Creator that Android uses to rebuild instances, so what it reads has
     * to match the field ids that writeToParcel emits.
     */
    public static final Parcelable.Creator CREATOR = new PurchaseOfferResponseCreator();

    public final String carrierName;
    public final String transactionId;
    public final String confirmationCode;
    public final String transactionMsg;
    /**
     * A primitive has no absent state, so this value is always written as field 5, unlike the
     * boxed eventFlowId and uniqueRequestId, which are written only when non-null.
     */
    public final long remainingBalance;
    public final String costCurrency;
    public final String planActivationTime;
    public final Bundle extraInfo;
    public final Integer eventFlowId;
    public final Long uniqueRequestId;

    public MdpPurchaseOfferResponse(String carrierName, String transactionId,
                                String confirmationCode, String transactionMsg,
                                long remainingBalance, String costCurrency, String planActivationTime,
                                Bundle extraInfo, Integer eventFlowId, Long uniqueRequestId) {
        this.carrierName = carrierName;
        this.transactionId = transactionId;
        this.confirmationCode = confirmationCode;
        this.transactionMsg = transactionMsg;
        this.remainingBalance = remainingBalance;
        this.costCurrency = costCurrency;
        this.planActivationTime = planActivationTime;
        this.extraInfo = extraInfo;
        this.eventFlowId = eventFlowId;
        this.uniqueRequestId = uniqueRequestId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Bundle does not override equals, so extraInfo goes through BundleUtils.equals; every
            // other field is compared with a null-tolerant Objects.equals, and the long is
            // autoboxed for it.
            return other instanceof MdpPurchaseOfferResponse
                    && Objects.equals(carrierName, ((MdpPurchaseOfferResponse) other).carrierName)
                    && Objects.equals(transactionId, ((MdpPurchaseOfferResponse) other).transactionId)
                    && Objects.equals(confirmationCode, ((MdpPurchaseOfferResponse) other).confirmationCode)
                    && Objects.equals(transactionMsg, ((MdpPurchaseOfferResponse) other).transactionMsg)
                    && Objects.equals(remainingBalance, ((MdpPurchaseOfferResponse) other).remainingBalance)
                    && Objects.equals(costCurrency, ((MdpPurchaseOfferResponse) other).costCurrency)
                    && Objects.equals(planActivationTime, ((MdpPurchaseOfferResponse) other).planActivationTime)
                    && BundleUtils.equals(extraInfo, ((MdpPurchaseOfferResponse) other).extraInfo)
                    && Objects.equals(eventFlowId, ((MdpPurchaseOfferResponse) other).eventFlowId)
                    && Objects.equals(uniqueRequestId, ((MdpPurchaseOfferResponse) other).uniqueRequestId);
        }
    }

    public final int hashCode() {
        // extraInfo is left out of the hash, so two responses that differ only in their extras get
        // the same hash; this is still consistent with equals, because every hashed field is also
        // compared there.
        return Objects.hash(carrierName, transactionId, confirmationCode, transactionMsg, remainingBalance, costCurrency, planActivationTime, eventFlowId, uniqueRequestId);
    }

    public final String toString() {
        List<String> toStringFields = new ArrayList();
        toStringFields.add("CarrierName=" + carrierName);
        toStringFields.add("TransactionId=" + transactionId);
        toStringFields.add("ConfirmationCode=" + confirmationCode);
        toStringFields.add("TransactionMsg=" + transactionMsg);
        toStringFields.add("RemainingBalance=" + remainingBalance);
        toStringFields.add("CostCurrency=" + costCurrency);
        toStringFields.add("PlanActivationTime=" + planActivationTime);
        toStringFields.add("ExtraInfo=" + extraInfo);
        toStringFields.add("EventFlowId=" + eventFlowId);
        toStringFields.add("UniqueRequestId=" + uniqueRequestId);
        // Field labels are fixed strings in declaration order, and a null field prints as "null".
        return ToStringHelper.format(toStringFields, this);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length word that is filled in once all fields are written.
        parcel.writeInt(-45243);
        // The zero is a placeholder for the object's byte length, which is patched at the end of
        // the method.
        parcel.writeInt(0);
        // begin is the first byte after the length word, so begin - 4 is where the total size is
        // written back.
        int begin = parcel.dataPosition();
        // Negative field headers carry the field id in the low 16 bits and are followed by a length word.
        if (carrierName != null) {
            // As a 32-bit word, -65535 is 0xFFFF0001, which means field id 1 followed by its own
            // length word.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            // The field's length is back-filled the same way as the object's: write a zero, write
            // the payload, seek back 4 bytes to store the payload size, then return to the end.
            // For example, if the string occupies 12 bytes, the word before it becomes 12.
            int objectHeader = parcel.dataPosition();
            parcel.writeString(carrierName);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeader - 4);
            parcel.writeInt(objectEnd - objectHeader);
            parcel.setDataPosition(objectEnd);
        }
        if (transactionId != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int objectHeaderTwo = parcel.dataPosition();
            parcel.writeString(transactionId);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderTwo - 4);
            parcel.writeInt(objectEnd - objectHeaderTwo);
            parcel.setDataPosition(objectEnd);
        }
        if (confirmationCode != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int objectHeaderThree = parcel.dataPosition();
            parcel.writeString(confirmationCode);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderThree - 4);
            parcel.writeInt(objectEnd - objectHeaderThree);
            parcel.setDataPosition(objectEnd);
        }
        if (transactionMsg != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int objectHeaderFour = parcel.dataPosition();
            parcel.writeString(transactionMsg);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeaderFour - 4);
            parcel.writeInt(objectEnd - objectHeaderFour);
            parcel.setDataPosition(objectEnd);
        }
        // Fixed-size fields carry their size in the high 16 bits of the header.
        parcel.writeInt(524293);
        // 524293 is 0x00080005, which means field id 5 with an inline size of 8, so the long
        // follows directly and has no length word.
        parcel.writeLong(remainingBalance);
        if (costCurrency != null) {
            // -65530 is 0xFFFF0006, field id 6; ids 1 to 10 follow the order of writing, and id 5
            // belongs to remainingBalance.
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int objectHeader5 = parcel.dataPosition();
            parcel.writeString(costCurrency);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(objectHeader5 - 4);
            parcel.writeInt(objectEnd - objectHeader5);
            parcel.setDataPosition(objectEnd);
        }
        if (planActivationTime != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int beginObjectHeaderPlanActivationTime = parcel.dataPosition();
            parcel.writeString(planActivationTime);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderPlanActivationTime - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderPlanActivationTime);
            parcel.setDataPosition(objectEnd);
        }
        if (extraInfo != null) {
            parcel.writeInt(-65528);
            parcel.writeInt(0);
            int beginObjectHeaderExtraInfo = parcel.dataPosition();
            // The Bundle payload is measured and back-filled just like the strings, under field id
            // 8 from -65528.
            parcel.writeBundle(extraInfo);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderExtraInfo - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderExtraInfo);
            parcel.setDataPosition(objectEnd);
        }
        // A null eventFlowId produces no bytes at all, so a reader sees the field as absent rather
        // than as zero.
        if (eventFlowId != null) {
            // 262153 is 0x00040009, which means field id 9 with an inline size of 4, for the
            // unboxed int.
            parcel.writeInt(262153);
            parcel.writeInt(eventFlowId);
        }
        if (uniqueRequestId != null) {
            // 524298 is 0x0008000A, which means field id 10 with an inline size of 8, for the
            // unboxed long.
            parcel.writeInt(524298);
            parcel.writeLong(uniqueRequestId);
        }
        int end = parcel.dataPosition();
        // size covers only the field bytes after the length word, excluding the object header and
        // the length word itself. For example, if begin is 8 and end is 60, then 52 is stored at
        // position 4.
        int size = end - begin;
        parcel.setDataPosition(begin - 4);
        parcel.writeInt(size);
        // Restoring the position to end leaves the Parcel ready for whatever the caller writes
        // next.
        parcel.setDataPosition(end);
    }
}
