/*
 * Parcelable.Creator that rebuilds NavigationTransitionParams through its Parcel constructor.
 * newArray returns an array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;

public final class NavigationTransitionParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NavigationTransitionParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NavigationTransitionParams[i];
    }
}
