/*
 * Supplies the model's response field, read at each get and not captured at construction, so it
 * reflects the field's value at call time.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

import java.util.function.Supplier;

public final class ResponseSupplier2 implements Supplier {
  public final SearchResponseModel model;

  public ResponseSupplier2(SearchResponseModel searchResponseModel) {
    this.model = searchResponseModel;
  }

  @Override
  public final Object get() {
    SearchResponseModel searchResponseModel = this.model;
    return searchResponseModel.response;
  }
}
