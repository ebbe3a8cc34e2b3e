package unnamed;

import java.util.List;

public final class CloudScreenFinder {
    /**
     * Returns the first matching screen, or null; items must be CloudPairedScreen.
     */
    public static CloudPairedScreen findById(final List list, final String str) {
        for (final Object item : list) {
            final CloudPairedScreen screen = (CloudPairedScreen) item;
            if (screen.cloudScreenInfo.id.equals(str)) {
                return screen;
            }
        }
        return null;
    }
}
