/*
 * Parcelable value for one video quality option: an integer rank for ordering, a format ordinal, a
 * display label, an HD flag and an optional set of format ids. Instances sort by rank and are
 * equal when rank, format, label and HD flag match. writeToParcel fixes the field order that
 * CREATOR must read back in the same sequence.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Collection$_EL;

import com.google.common.collect.ImmutableSet;
import unnamed.IntegerToIntFunction;
import unnamed.QualityOrdinal;
import unnamed.StartupConstants;
import unnamed.VideoQualityCreator;

public class VideoQuality implements Comparable, Parcelable {
    /**
     * Rebuilds instances from parcels produced by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new VideoQualityCreator();
    public final int rank;
    public final QualityOrdinal format;
    public final String label;
    public final boolean isHd;
    public final ImmutableSet formatIds;

    public VideoQuality(int rank, QualityOrdinal format, String label, boolean isHd, ImmutableSet formatIds) {
        this.rank = rank;
        this.format = format;
        int checksFlag = StartupConstants.VALUE;
        // The label must be present and non-empty.
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.label = label;
        this.isHd = isHd;
        this.formatIds = formatIds;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-VideoQuality argument throws ClassCastException here, while null sorts this
        // instance after it.
        VideoQuality that = (VideoQuality)other;
        if (that == null) {
            return 1;
        }
        // Ascending by rank: ranks 720 and 480 give 240, so the 720 entry sorts later.
        return this.rank - that.rank;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VideoQuality)) {
            return false;
        }

        VideoQuality other = (VideoQuality)obj;
        // formatIds plays no part in equality, and label is never null because the constructor
        // rejects it.
        return this.rank == other.rank && this.format == other.format && this.label.equals(other.label) && this.isHd == other.isHd;
    }

    @Override
    public final int hashCode() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeInt(this.format.value);
        dest.writeString(this.label);

        // The boolean is written as 1 or 0.
        int i = 0;
        if (this.isHd) i = 1;
        dest.writeInt(i);

        // Null and empty sets both write a count of 0 with no array following.
        if (this.formatIds == null || this.formatIds.isEmpty()) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.formatIds.size());
            // Unboxes the ids into an int array in the set's iteration order.
            int[] intArray = Collection$_EL.stream(this.formatIds).mapToInt(new IntegerToIntFunction()).toArray();
            dest.writeIntArray(intArray);
        }
    }
}
