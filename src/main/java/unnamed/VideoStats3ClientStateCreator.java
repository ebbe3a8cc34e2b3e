/*
 * Parcelable.Creator that rebuilds VideoStats3Client$VideoStats3ClientState objects from a Parcel
 * and allocates typed arrays of them when Android unparcels that state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.VideoStats3Client$VideoStats3ClientState;

public final class VideoStats3ClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VideoStats3Client$VideoStats3ClientState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoStats3Client$VideoStats3ClientState[i];
    }
}
