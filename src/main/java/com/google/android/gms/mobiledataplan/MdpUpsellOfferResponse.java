/*
 * Holds a carrier upsell offer: text fields, arrays of plans and payment forms, a filter list,
 * extras and optional request identifiers. equals and hashCode compare arrays element by element
 * and handle the Bundle through BundleUtils, so the two stay consistent with each other.
 * writeToParcel writes ids 1 to 10 in order inside a length-prefixed object, writing strings, the
 * Bundle and the boxed numbers inline and passing arrays and the list to ParcelWriter with their
 * ids. The MdpUpsellOfferResponseCreator in CREATOR is the Parcelable.Creator Android uses to read
 * instances back.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.mobiledataplan.payment.PaymentForm;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BundleUtils;
import unnamed.MdpUpsellOfferResponseCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringHelper;

/**
 * Carrier upsell offer with its plans, payment forms and filters.
 */
public class MdpUpsellOfferResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MdpUpsellOfferResponseCreator();

    public final String carrierName;
    public final String carrierLogoUrl;
    public final String promoMessage;
    public final String info;
    public final MdpUpsellPlan[] upsellPlans;
    public final Bundle extraInfo;
    public final Integer eventFlowId;
    public final Long uniqueRequestId;
    public final PaymentForm[] paymentForms;
    /**
     * The list is a raw List, and writeToParcel hands it to ParcelWriter.writeList as field 10;
     * toString prints it through the list's own toString.
     */
    public final List filters;

    public MdpUpsellOfferResponse(String carrierName,
                                  String carrierLogoUrl,
                                  String promoMessage,
                                  String info,
                                  MdpUpsellPlan[] upsellPlans,
                                  Bundle extraInfo,
                                  Integer eventFlowId,
                                  Long uniqueRequestId,
                                  PaymentForm[] paymentForms,
                                  List filters) {
        this.carrierName = carrierName;
        this.carrierLogoUrl = carrierLogoUrl;
        this.promoMessage = promoMessage;
        this.info = info;
        this.upsellPlans = upsellPlans;
        this.extraInfo = extraInfo;
        this.eventFlowId = eventFlowId;
        this.uniqueRequestId = uniqueRequestId;
        this.paymentForms = paymentForms;
        this.filters = filters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Arrays.equals compares upsellPlans and paymentForms element by element with each
            // element's equals, not by array identity, so separately built but equal arrays match.
            return other instanceof MdpUpsellOfferResponse
                    && Objects.equals(carrierName, ((MdpUpsellOfferResponse) other).carrierName)
                    && Objects.equals(carrierLogoUrl, ((MdpUpsellOfferResponse) other).carrierLogoUrl)
                    && Objects.equals(promoMessage, ((MdpUpsellOfferResponse) other).promoMessage)
                    && Objects.equals(info, ((MdpUpsellOfferResponse) other).info)
                    && Arrays.equals(upsellPlans, ((MdpUpsellOfferResponse) other).upsellPlans)
                    && BundleUtils.equals(extraInfo, ((MdpUpsellOfferResponse) other).extraInfo)
                    && Objects.equals(eventFlowId, ((MdpUpsellOfferResponse) other).eventFlowId)
                    && Objects.equals(uniqueRequestId, ((MdpUpsellOfferResponse) other).uniqueRequestId)
                    && Arrays.equals(paymentForms, ((MdpUpsellOfferResponse) other).paymentForms)
                    && Objects.equals(filters, ((MdpUpsellOfferResponse) other).filters);
        }
    }

    public final int hashCode() {
        // The arrays are hashed with Arrays.hashCode and the Bundle with BundleUtils.hash, so the
        // hash follows the contents that equals compares rather than object identity.
        return Objects.hash(carrierName, carrierLogoUrl, promoMessage, info, BundleUtils.hash(extraInfo), eventFlowId, uniqueRequestId, Arrays.hashCode(upsellPlans), Arrays.hashCode(paymentForms), filters);
    }

    public final String toString() {
        List<String> toStringFields = new ArrayList();
        toStringFields.add("CarrierName=" + carrierName);
        toStringFields.add("CarrierLogoUrl=" + carrierLogoUrl);
        toStringFields.add("PromoMessage=" + promoMessage);
        toStringFields.add("Info=" + info);
        // Arrays.toString prints each plan through MdpUpsellPlan.toString, and prints "null" when
        // the array is absent.
        toStringFields.add("UpsellPlans=" + Arrays.toString(upsellPlans));
        toStringFields.add("ExtraInfo=" + extraInfo);
        toStringFields.add("EventFlowId=" + eventFlowId);
        toStringFields.add("UniqueRequestId=" + uniqueRequestId);
        toStringFields.add("PaymentForms=" + Arrays.toString(paymentForms));
        // filters prints as "null" when absent, like every other null field.
        toStringFields.add("Filters=" + filters);
        return ToStringHelper.format(toStringFields, this);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length word that is filled in once all fields are written.
        parcel.writeInt(-45243);
        // This is the placeholder for the total object length, which is back-filled from begin at
        // the end of the method.
        parcel.writeInt(0);
        int begin = parcel.dataPosition();
        // Negative field headers carry the field id in the low 16 bits and are followed by a length word.
        if (carrierName != null) {
            // -65535 is 0xFFFF0001, field id 1; the string's byte length is written into the zero
            // word that follows, once the string has been written.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int beginObjectHeaderCarrierName = parcel.dataPosition();
            parcel.writeString(carrierName);
            int objectEnd = parcel.dataPosition();
            // Seeking back 4 bytes lands on the placeholder, which then receives the payload size
            // before the position returns to objectEnd.
            parcel.setDataPosition(beginObjectHeaderCarrierName - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderCarrierName);
            parcel.setDataPosition(objectEnd);
        }
        if (carrierLogoUrl != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int beginObjectHeaderCarrierLogoUrl = parcel.dataPosition();
            parcel.writeString(carrierLogoUrl);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderCarrierLogoUrl - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderCarrierLogoUrl);
            parcel.setDataPosition(objectEnd);
        }
        if (promoMessage != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int beginObjectHeaderPromoMessage = parcel.dataPosition();
            parcel.writeString(promoMessage);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderPromoMessage - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderPromoMessage);
            parcel.setDataPosition(objectEnd);
        }
        if (info != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int beginObjectHeaderInfo = parcel.dataPosition();
            parcel.writeString(info);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderInfo - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderInfo);
            parcel.setDataPosition(objectEnd);
        }
        // Field id 5 sits between info (id 4) and extraInfo (id 6), so the ids rise in the same
        // order the fields are written.
        ParcelWriter.<MdpUpsellPlan>writeArray(parcel, 5, upsellPlans, flags);
        if (extraInfo != null) {
            // -65530 is 0xFFFF0006, field id 6, and the Bundle payload is measured and back-filled
            // the same way as the strings.
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int beginObjectHeaderExtraInfo = parcel.dataPosition();
            parcel.writeBundle(extraInfo);
            int objectEnd = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeaderExtraInfo - 4);
            parcel.writeInt(objectEnd - beginObjectHeaderExtraInfo);
            parcel.setDataPosition(objectEnd);
        }
        // Fixed-size fields carry their size in the high 16 bits of the header.
        if (eventFlowId != null) {
            // 262151 is 0x00040007, field id 7 with an inline 4-byte int; when eventFlowId is
            // null, nothing is written.
            parcel.writeInt(262151);
            parcel.writeInt(eventFlowId);
        }
        if (uniqueRequestId != null) {
            // 524296 is 0x00080008, field id 8 with an inline 8-byte long, written only when
            // uniqueRequestId is non-null.
            parcel.writeInt(524296);
            parcel.writeLong(uniqueRequestId);
        }
        // Payment forms go out as field id 9 through ParcelWriter, using the same flags as the
        // plans.
        ParcelWriter.<PaymentForm>writeArray(parcel, 9, paymentForms, flags);
        // Filters go out as field id 10, the last field, so its bytes end right before the total
        // size is computed.
        ParcelWriter.writeList(parcel, 10, filters);
        int end = parcel.dataPosition();
        // For example, if begin is 8 and end is 200, then 192 is written at position 4, just
        // before the first field header.
        int size = end - begin;
        parcel.setDataPosition(begin - 4);
        parcel.writeInt(size);
        parcel.setDataPosition(end);
    }
}
