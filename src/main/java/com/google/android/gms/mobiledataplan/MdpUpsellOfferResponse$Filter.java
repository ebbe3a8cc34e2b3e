/*
 * Pairs a filter tag with the text to show for it and gives the pair value semantics over both
 * strings. Unlike the other types here, writeToParcel writes just the two raw strings with no
 * safe-parcel headers or length words.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToStringHelper;
import unnamed.UpsellOfferResponseFilterCreator;

/** Represents {@link MdpUpsellOfferResponse} filter tags and corresponding text to display. */
public class MdpUpsellOfferResponse$Filter extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new UpsellOfferResponseFilterCreator();
    private final String tag;
    private final String displayText;

    public MdpUpsellOfferResponse$Filter(String tag, String displayText) {
        this.tag = tag;
        this.displayText = displayText;
    }

    public final int hashCode() {
        return Objects.hash(tag, displayText);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MdpUpsellOfferResponse$Filter)) return false;
        MdpUpsellOfferResponse$Filter other = (MdpUpsellOfferResponse$Filter) obj;
        // Both fields are compared with the null-tolerant Objects.equals, so two filters with null
        // tags and equal text are equal.
        return Objects.equals(tag, other.tag) && Objects.equals(displayText, other.displayText);
    }

    public final String toString() {
        List<String> toStringFields = new ArrayList();
        toStringFields.add("tag" + "=" + tag);
        // The labels use the snake_case names "tag" and "display_text", not the field names.
        toStringFields.add("display_text" + "=" + displayText);
        return ToStringHelper.format(toStringFields, this);
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The strings have no field ids, so position alone identifies them: a reader must take tag
        // first and displayText second.
        out.writeString(tag);
        out.writeString(displayText);
    }
}
