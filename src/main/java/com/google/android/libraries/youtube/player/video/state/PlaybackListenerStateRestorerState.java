package com.google.android.libraries.youtube.player.video.state;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlaybackListenerStateCreator;

/**
 * The saved state of the playback listener state restorer, as kept in a Parcel. Nothing in the tree reads or writes any of its
 * contents, so it carries none: it is read from and written to a parcel as empty.
 */
public final class PlaybackListenerStateRestorerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackListenerStateCreator();

    public PlaybackListenerStateRestorerState(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
