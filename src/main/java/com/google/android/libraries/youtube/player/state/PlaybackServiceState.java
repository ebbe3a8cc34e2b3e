package com.google.android.libraries.youtube.player.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.audiofocus.PlaybackAudioManager$RestorableState;

import unnamed.PlaybackServiceStateCreator;

/**
 * The playback service's state kept across activity re-creation. Without a player it carries only the
 * modality state and the audio state; with one, the start descriptor, the caller's parcelable and the
 * player's saved state, with no modality state. Any part may be null.
 */
public class PlaybackServiceState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackServiceStateCreator();

    /** The PlaybackStartDescriptor of the current playback. */
    public final Parcelable startDescriptor;
    /** The PlaybackModalityState. */
    public final Parcelable modalityState;
    public final Parcelable playerState;
    public final Parcelable savedState;
    public final PlaybackAudioManager$RestorableState audioState;

    public PlaybackServiceState(Parcelable startDescriptor, Parcelable modalityState,
            Parcelable playerState, Parcelable savedState, PlaybackAudioManager$RestorableState audioState) {
        this.startDescriptor = startDescriptor;
        this.modalityState = modalityState;
        this.playerState = playerState;
        this.savedState = savedState;
        this.audioState = audioState;
    }

    /** Reads the parts in the order writeToParcel writes them. */
    public PlaybackServiceState(Parcel parcel) {
        ClassLoader loader = PlaybackServiceState.class.getClassLoader();
        this.startDescriptor = parcel.readParcelable(loader);
        this.modalityState = parcel.readParcelable(loader);
        this.playerState = parcel.readParcelable(loader);
        this.savedState = parcel.readParcelable(loader);
        this.audioState = (PlaybackAudioManager$RestorableState) parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.startDescriptor, flags);
        parcel.writeParcelable(this.modalityState, flags);
        parcel.writeParcelable(this.playerState, flags);
        parcel.writeParcelable(this.savedState, flags);
        parcel.writeParcelable(this.audioState, flags);
    }
}
