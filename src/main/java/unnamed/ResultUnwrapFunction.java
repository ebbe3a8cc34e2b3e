/*
 * Unwraps a Lazy by calling get and casting the result to BrowseRequestController.
 */
package unnamed;

import dagger.Lazy;
import com.google.common.base.Function;

public final class ResultUnwrapFunction implements Function {
    @Override
    public final Object apply(Object supplier) {
        // Anything that is not a Lazy of that controller throws ClassCastException.
        return (BrowseRequestController) ((Lazy) supplier).get();
    }
}
