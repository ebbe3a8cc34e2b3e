package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The PhenotypeFlags whose main-thread caches PhenotypeFlag.resolve refreshes on a worker thread.
 */
public final class SharedFlags {
    public static final List<PhenotypeFlag> flags = Collections.synchronizedList(new ArrayList<>());

    /**
     * Whether EventCounter also sums event durations. The flag's name and default appear nowhere
     * in the tree, so it has no name and no supplier, and reads its type's default, false.
     */
    public static final PhenotypeFlag TRACK_DURATIONS = new PhenotypeFlag(null, false, null);

    /**
     * The string setting that ConfigStringFetchTask fetches for the app. The flag's name and default
     * appear nowhere in the tree, so it has no name and no supplier, and reads its type's default, null.
     */
    public static final PhenotypeFlag configStringFlag = new PhenotypeFlag(null, null, null);
}
