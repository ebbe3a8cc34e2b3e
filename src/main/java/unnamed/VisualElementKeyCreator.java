package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.logging.interaction.VisualElementKey;

public final class VisualElementKeyCreator implements Parcelable.Creator {
    /**
     * Restores a key from the parcel in the order writeToParcel wrote it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VisualElementKey(parcel);
    }

    /**
     * Returns an array of the given size with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new VisualElementKey[size];
    }
}
