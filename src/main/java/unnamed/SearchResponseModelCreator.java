/*
 * Rebuilds a SearchResponseModel by parsing a SearchResponseProto out of a Parcel, and creates
 * typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

public final class SearchResponseModelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    try {
      return new SearchResponseModel(
          (SearchResponseProto)
              InnerTubeResponseParser.parseFromParcel(source, SearchResponseProto.DEFAULT_INSTANCE));
    } catch (IllegalArgumentException e) {
      // A parse that throws IllegalArgumentException yields null instead of an exception.
      return null;
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new SearchResponseModel[size];
  }
}
