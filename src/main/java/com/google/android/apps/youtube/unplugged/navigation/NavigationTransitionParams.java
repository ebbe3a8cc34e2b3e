package com.google.android.apps.youtube.unplugged.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NavigationTransitionParamsCreator;

/**
 * The transition type that a navigation passes in its arguments under
 * "navigation_transition_params"; parcelled as its one int.
 */
public final class NavigationTransitionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NavigationTransitionParamsCreator();
    public final int a;

    public NavigationTransitionParams(int a) {
        this.a = a;
    }

    public NavigationTransitionParams(Parcel parcel) {
        this.a = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
    }
}
