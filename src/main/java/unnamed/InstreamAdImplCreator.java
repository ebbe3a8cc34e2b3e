/*
 * Parcelable creator for InstreamAdImpl. The parcel holds a single PlayerAd, which is read with
 * PlayerAd's class loader and wrapped in a new InstreamAdImpl. newArray returns typed arrays of
 * the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public final class InstreamAdImplCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new InstreamAdImpl[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new InstreamAdImpl((PlayerAd) parcel.readParcelable(PlayerAd.class.getClassLoader()));
    }
}
