package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.DrmInitData;

/**
 * Rebuilds DrmInitData.SchemeData from parcels; newArray returns that exact array type.
 */
public final class SchemeDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return DrmInitData.SchemeData.CREATOR.createFromParcel(source);
    }
}
