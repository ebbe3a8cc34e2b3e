/*
 * Pairs a SearchResponseModel with a ResponseSupplier2 over the same model; a null input throws
 * NullPointerException via getClass.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

public final class SearchResponseMapper2 implements Function {
  @Override
  public final Object apply(Object obj) {
    SearchResponseModel searchResponseModel = (SearchResponseModel) obj;
    searchResponseModel.getClass();
    return new ResultPair(searchResponseModel, new ResponseSupplier2(searchResponseModel));
  }
}
