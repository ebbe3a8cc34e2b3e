/*
 * Supplies, without throwing, a new IllegalStateException on each call, reporting that the AdIntro
 * ad player response could not be parsed.
 */
package unnamed;

import java.util.function.Supplier;

public final class AdIntroErrorSupplier implements Supplier {
    @Override
    public final Object get() {
        return new IllegalStateException("Unable to parse the ad player response from the AdIntro renderer.");
    }
}
