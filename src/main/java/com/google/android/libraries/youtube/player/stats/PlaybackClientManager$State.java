package com.google.android.libraries.youtube.player.stats;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlaybackClientManagerStateCreator;

/**
 * The saved state of the playback client manager, as kept in a Parcel. Nothing in the tree reads or writes any of its
 * contents, so it carries none: it is read from and written to a parcel as empty.
 */
public final class PlaybackClientManager$State implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackClientManagerStateCreator();

    public PlaybackClientManager$State(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
