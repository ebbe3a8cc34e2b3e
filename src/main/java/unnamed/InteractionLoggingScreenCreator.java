package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

/**
 * Rebuilds an InteractionLoggingScreen through its Parcel constructor, which reads the identity
 * fields in the order writeToParcel wrote them.
 */
public final class InteractionLoggingScreenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new InteractionLoggingScreen(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InteractionLoggingScreen[size];
    }
}
