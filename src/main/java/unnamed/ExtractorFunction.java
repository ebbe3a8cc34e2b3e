/*
 * Unwraps a Guava Optional into a PageDelegate; get throws on an absent Optional.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ExtractorFunction implements Scheduler3 {
    @Override
    public final Object apply(Object panelUpdate) {
        return (PageDelegate) ((Optional) panelUpdate).get();
    }
}
