/*
 * Wraps a SearchResponseProto in a SearchResponseModel; any other input throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

public final class SearchResponseFactory implements Converter {
  @Override
  public final Object convert(Object rawResponse) {
    return new SearchResponseModel((SearchResponseProto) rawResponse);
  }
}
