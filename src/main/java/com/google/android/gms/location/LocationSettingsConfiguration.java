/*
 * Writes three nullable strings into a Parcel as one length-prefixed object, with each non-null
 * field written as its own header-plus-value block. Each block and the whole object reserve a zero
 * size slot before their data, then seek back and fill it in once the data's length is known. The
 * Parcelable framework obtains instances through CREATOR.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.LocationSettingsConfigurationCreator;

@Deprecated
public final class LocationSettingsConfiguration extends AbstractSafeParcelable
{
    /**
     * Android's Parcel looks up a public static field named exactly CREATOR when unmarshalling, so
     * this name must not change.
     */
    public static final Parcelable.Creator CREATOR = new LocationSettingsConfigurationCreator();
    public final String thirdString;
    public final String firstString;
    public final String secondString;

    /**
     * Parameters arrive as third, first, second, which differs from the order the fields are
     * written.
     */
    public LocationSettingsConfiguration(final String thirdString, final String firstString, final String secondString) {
        this.thirdString = thirdString;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Object header: marker, then a size slot that is filled in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // The size slot sits 4 bytes before this position, which is why the patch later seeks to
        // beginObjectHeader - 4.
        final int beginObjectHeader = parcel.dataPosition();
        // A null field is skipped entirely, so it is absent from the stream rather than written as
        // a null.
        if (this.firstString != null) {
            // Field 1 header with a size slot patched after the value
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            final int beginObjectHeader2 = parcel.dataPosition();
            parcel.writeString(this.firstString);
            final int endPosition2 = parcel.dataPosition();
            // Example: a value starting at 100 and ending at 120 makes this seek to 96 and write
            // 20, then return to 120 so later writes append after the value.
            parcel.setDataPosition(beginObjectHeader2 - 4);
            parcel.writeInt(endPosition2 - beginObjectHeader2);
            parcel.setDataPosition(endPosition2);
        }
        if (this.secondString != null) {
            // Field 2
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            final int beginObjectHeader3 = parcel.dataPosition();
            parcel.writeString(this.secondString);
            final int endPosition3 = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeader3 - 4);
            parcel.writeInt(endPosition3 - beginObjectHeader3);
            parcel.setDataPosition(endPosition3);
        }
        if (this.thirdString != null) {
            // Field 5
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            final int beginObjectHeader4 = parcel.dataPosition();
            parcel.writeString(this.thirdString);
            final int endPosition4 = parcel.dataPosition();
            parcel.setDataPosition(beginObjectHeader4 - 4);
            parcel.writeInt(endPosition4 - beginObjectHeader4);
            parcel.setDataPosition(endPosition4);
        }
        // The object's size counts only the field blocks, not its own marker and size slot.
        final int endPosition = parcel.dataPosition();
        parcel.setDataPosition(beginObjectHeader - 4);
        parcel.writeInt(endPosition - beginObjectHeader);
        parcel.setDataPosition(endPosition);
    }
}
