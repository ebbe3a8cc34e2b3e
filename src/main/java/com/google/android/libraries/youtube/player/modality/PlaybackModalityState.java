/*
 * An immutable snapshot of the player's display state that travels through a Parcel. Booleans are
 * written as 1/0 ints and read back by comparing with 1, followed by the size-mode flags, the
 * transition state's value and extraFlag. The Parcel constructor must read in exactly the order
 * writeToParcel writes, or every later field shifts.
 */
package com.google.android.libraries.youtube.player.modality;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlaybackModalityStateCreator;
import unnamed.ModalityFlags;
import unnamed.DisplayState;

public class PlaybackModalityState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackModalityStateCreator();
    public final boolean isBottomInset;
    public final boolean isDocked;
    @Deprecated
    public final boolean isFocused;
    public final boolean isInSplitOrMultiWindow;
    public final boolean isLandscape;
    public final boolean isMinimized;
    public final boolean isTabletLayout;
    public final boolean isVisible;
    public final ModalityFlags sizeMode;
    public final DisplayState transitionState;
    public final boolean extraFlag;

    /**
     * Invalid stored values never throw here: bad flags and unknown state values are replaced by
     * defaults.
     */
    public PlaybackModalityState(Parcel parcel) {
        DisplayState transitionState2;
        // Any int other than 1, not only 0, reads back as false.
        this.isVisible = parcel.readInt() == 1;
        this.isLandscape = parcel.readInt() == 1;
        this.isDocked = parcel.readInt() == 1;
        this.isInSplitOrMultiWindow = parcel.readInt() == 1;
        this.isFocused = parcel.readInt() == 1;
        this.isTabletLayout = parcel.readInt() == 1;
        this.isMinimized = parcel.readInt() == 1;
        this.isBottomInset = parcel.readInt() == 1;
        int readInt = parcel.readInt();
        // Only the low three bits are valid; anything else falls back to the default flags.
        if (readInt < 0 || readInt >> 3 > 0) {
            this.sizeMode = new ModalityFlags();
        } else {
            this.sizeMode = new ModalityFlags(readInt);
        }
        int readInt2 = parcel.readInt();
        // A linear search for the constant whose value equals the stored int; if none matches, the
        // loop ends with DisplayState.DEFAULT_VALUE.
        DisplayState[] values = DisplayState.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                transitionState2 = DisplayState.DEFAULT_VALUE;
                break;
            }
            DisplayState transitionState3 = values[index];
            if (transitionState3.value == readInt2) {
                transitionState2 = transitionState3;
                break;
            }
            index++;
        }
        this.transitionState = transitionState2;
        this.extraFlag = parcel.readInt() == 1;
    }

    /**
     * isTabletLayout and extraFlag have no parameters here, so they are always false for instances
     * built this way.
     */
    public PlaybackModalityState(boolean isVisible, boolean isLandscape, boolean isDocked, boolean isInSplitOrMultiWindow, boolean isFocused, boolean isMinimized, boolean isBottomInset, ModalityFlags modalityFlags, DisplayState transitionState2) {
        this.isVisible = isVisible;
        this.isLandscape = isLandscape;
        this.isDocked = isDocked;
        this.isInSplitOrMultiWindow = isInSplitOrMultiWindow;
        this.isFocused = isFocused;
        this.extraFlag = false;
        this.isTabletLayout = false;
        this.isMinimized = isMinimized;
        this.isBottomInset = isBottomInset;
        this.sizeMode = modalityFlags;
        this.transitionState = transitionState2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeInt(this.isLandscape ? 1 : 0);
        parcel.writeInt(this.isDocked ? 1 : 0);
        parcel.writeInt(this.isInSplitOrMultiWindow ? 1 : 0);
        parcel.writeInt(this.isFocused ? 1 : 0);
        parcel.writeInt(this.isTabletLayout ? 1 : 0);
        parcel.writeInt(this.isMinimized ? 1 : 0);
        parcel.writeInt(this.isBottomInset ? 1 : 0);
        // sizeMode and transitionState are dereferenced here, so a state built with null for
        // either cannot be written.
        parcel.writeInt(this.sizeMode.flags);
        parcel.writeInt(this.transitionState.value);
        parcel.writeInt(this.extraFlag ? 1 : 0);
    }
}
