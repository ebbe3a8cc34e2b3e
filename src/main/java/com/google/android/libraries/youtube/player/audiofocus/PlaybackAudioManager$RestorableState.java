package com.google.android.libraries.youtube.player.audiofocus;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RestorableStateCreator;

/**
 * The part of the playback audio manager's state kept across a service restart: whether audio
 * focus is requested for playback. It is saved with the playback service state and read back
 * through {@link RestorableStateCreator}.
 */
public final class PlaybackAudioManager$RestorableState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RestorableStateCreator();

    /** While true, the manager requests audio focus and pauses when audio becomes noisy. */
    public boolean audioFocusEnabled;

    /** A fresh state: audio focus is requested. */
    public PlaybackAudioManager$RestorableState() {
        this.audioFocusEnabled = true;
    }

    /** Reads the state in the order writeToParcel writes it; only 1 reads as true. */
    public PlaybackAudioManager$RestorableState(Parcel parcel) {
        this.audioFocusEnabled = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.audioFocusEnabled ? 1 : 0);
    }
}
