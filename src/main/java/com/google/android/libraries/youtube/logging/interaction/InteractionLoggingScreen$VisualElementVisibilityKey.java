/*
 * Abstract Parcelable key of a visual element plus visibility criteria; writeToParcel stores both
 * as protobuf byte arrays with the element first, so whatever reads them back through CREATOR must
 * take them in that same order.
 */
package com.google.android.libraries.youtube.logging.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VisibilityCriteria;
import unnamed.VisualElementProto;
import unnamed.VisualElementVisibilityKeyCreator;

public abstract class InteractionLoggingScreen$VisualElementVisibilityKey implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VisualElementVisibilityKeyCreator();

    public abstract VisibilityCriteria getFvlCriteria();

    public abstract VisualElementProto getVisualElement();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(getVisualElement().toByteArray());
        parcel.writeByteArray(getFvlCriteria().toByteArray());
    }
}
