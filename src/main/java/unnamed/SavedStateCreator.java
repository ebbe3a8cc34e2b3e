/*
 * Parcelable creator that rebuilds FlowLayoutManager$SavedState from a parcel and allocates typed
 * arrays of it for Android parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager$SavedState;

public final class SavedStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new FlowLayoutManager$SavedState(parcel);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new FlowLayoutManager$SavedState[size];
  }
}
