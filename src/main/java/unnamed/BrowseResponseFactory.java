package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

/**
 * Turns a BrowseResponse into a BrowseResponseModel; any other input throws
 * ClassCastException.
 */
public final class BrowseResponseFactory implements Converter {
  @Override
  public final Object convert(Object rawResponse) {
    return new BrowseResponseModel((BrowseResponse) rawResponse);
  }
}
