/*
 * Parcelable.Creator that rebuilds a PlayerThreedRendererModel from the single int it reads from
 * the parcel, and allocates typed arrays of that model.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerThreedRendererModel;

public final class ThreedRendererModelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int rendererType = parcel.readInt();
        return new PlayerThreedRendererModel(rendererType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlayerThreedRendererModel[size];
    }
}
