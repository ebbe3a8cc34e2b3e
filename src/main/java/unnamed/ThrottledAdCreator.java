/*
 * Rebuilds a ThrottledAd from a Parcel by passing each value to the constructor in the order it is
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.ThrottledAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class ThrottledAdCreator implements Parcelable.Creator<ThrottledAd> {
    @Override
    public final ThrottledAd createFromParcel(Parcel source) {
        // The argument order is the read order, so it must match the writer. Any nonzero byte
        // becomes true. Unlike the survey creators, the trailing long is passed on rather than
        // discarded.
        return new ThrottledAd(
                source.readString(),
                source.createByteArray(),
                source.readString(),
                source.readString(),
                source.readByte() != (byte) 0,
                (PlayerConfigModel) source.readParcelable(PlayerConfigModel.class.getClassLoader()),
                source.readString(),
                source.readLong());
    }

    @Override
    public final ThrottledAd[] newArray(int size) {
        return new ThrottledAd[size];
    }
}
