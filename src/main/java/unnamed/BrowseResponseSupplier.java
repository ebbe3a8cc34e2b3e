/*
 * Returns the wrapped model's response field on each get call, reading it at call time, so a later
 * change to that field is seen.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.function.Supplier;

public final class BrowseResponseSupplier implements Supplier {
    public final BrowseResponseModel model;

    public BrowseResponseSupplier(BrowseResponseModel model) {
        this.model = model;
    }

    @Override
    public final Object get() {
        return this.model.response;
    }
}
