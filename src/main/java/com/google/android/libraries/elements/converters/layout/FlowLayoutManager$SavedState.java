package com.google.android.libraries.elements.converters.layout;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SavedStateCreator;

/**
 * Scroll anchor a FlowLayoutManager saves and restores: the adapter position of the anchor child,
 * its offset from the layout edge, and whether the anchor is taken from the end.
 */
public class FlowLayoutManager$SavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();

    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;

    /** Reads the fields in the order {@link #writeToParcel} writes them. */
    public FlowLayoutManager$SavedState(Parcel in) {
        this.anchorPosition = in.readInt();
        this.anchorOffset = in.readInt();
        this.anchorLayoutFromEnd = in.readInt() == 1;
    }

    /** Copies another saved state. */
    public FlowLayoutManager$SavedState(FlowLayoutManager$SavedState other) {
        this.anchorPosition = other.anchorPosition;
        this.anchorOffset = other.anchorOffset;
        this.anchorLayoutFromEnd = other.anchorLayoutFromEnd;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.anchorPosition);
        out.writeInt(this.anchorOffset);
        out.writeInt(this.anchorLayoutFromEnd ? 1 : 0);
    }
}
