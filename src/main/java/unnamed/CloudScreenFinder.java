package unnamed;

import java.util.List;

public final class CloudScreenFinder {
    /**
     * Returns the first matching screen, or null; items must be CloudScreen.
     */
    public static CloudScreen findById(final List list, final String str) {
        for (final Object item : list) {
            final CloudScreen screen = (CloudScreen) item;
            if (screen.info.id.equals(str)) {
                return screen;
            }
        }
        return null;
    }
}
