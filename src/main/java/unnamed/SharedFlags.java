package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The PhenotypeFlags whose main-thread caches PhenotypeFlag.resolve refreshes on a worker thread.
 */
public final class SharedFlags {
    public static final List<PhenotypeFlag> flags = Collections.synchronizedList(new ArrayList<>());
}
