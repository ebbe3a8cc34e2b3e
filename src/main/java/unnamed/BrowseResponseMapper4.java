/*
 * Maps a non-null BrowseResponseModel to a ResultPair of the model and a supplier of its response
 * data; null input throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResponseMapper4 implements Function {
    @Override
    public final Object apply(Object obj) {
        BrowseResponseModel model = (BrowseResponseModel) obj;
        model.getClass();
        return new ResultPair(model, new BrowseResponseSupplier(model));
    }
}
