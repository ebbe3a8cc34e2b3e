/*
 * Parcelable.ClassLoaderCreator for Toolbar.SavedState; the overload without a loader passes null,
 * and newArray makes a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;

public final class SavedStateCreator3 implements Parcelable.ClassLoaderCreator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new Toolbar.SavedState(parcel, null);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Toolbar.SavedState[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
		return new Toolbar.SavedState(parcel, loader);
	}
}
