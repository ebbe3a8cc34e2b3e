/*
 * Parcelable.Creator for License: createFromParcel hands the parcel to License's parcel
 * constructor, and newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.licenses.License;

/** Rebuilds a License from the parcel that License.writeToParcel wrote. */
public final class LicenseCreator implements Parcelable.Creator<License> {
    @Override
    public final License createFromParcel(Parcel parcel) {
        return new License(parcel);
    }

    @Override
    public final License[] newArray(int size) {
        return new License[size];
    }
}
