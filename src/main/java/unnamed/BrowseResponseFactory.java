package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * Turns a BrowseResponseProto into a BrowseResponseModel; any other input throws
 * ClassCastException.
 */
public final class BrowseResponseFactory implements Converter {
  @Override
  public final Object convert(Object rawResponse) {
    return new BrowseResponseModel((BrowseResponseProto) rawResponse);
  }
}
