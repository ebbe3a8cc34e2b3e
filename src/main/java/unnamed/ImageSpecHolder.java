/*
 * Holds one shared value built lazily: Suppliers.memoize runs the wrapped lambda on the first
 * get() call and returns that same result afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.glide.GlideImageSpec$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ImageSpecHolder {

    static {
        specSupplier = Suppliers.memoize(new GlideImageSpec$$ExternalSyntheticLambda0());
    }

    public static final Supplier specSupplier;
}
